/*
 * Dialog click handler that creates a new sticker pack and hands it, with the pending action, to
 * createNewPack on the fragment's view lifecycle scope. onClick fills a StickerPack with a random
 * UUID identifier, the localized default name and publisher, and fixed defaults. It copies the
 * animated flag from the sticker in the fragment's args, then points the tray image at tray.webp
 * inside that pack. Any exception while building the pack or launching the coroutine is printed
 * and swallowed, so no pack is created and nothing is shown to the user.
 */
package app.listeners;

import android.content.DialogInterface;

import java.util.ArrayList;
import java.util.Date;
import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;
import stickers.emojis.util.StickerPackLoader;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import stickers.emojis.R;
import stickers.emojis.data.StickerPack;
import stickers.emojis.frg.MyStickerDetailsFragment;
import stickers.emojis.util.Actions;

public final class CreateStickerPackClickListener implements DialogInterface.OnClickListener {
    public final MyStickerDetailsFragment fragment;
    public final Actions action;

    public CreateStickerPackClickListener(MyStickerDetailsFragment myStickerDetailsFragment, Actions actions) {
        this.fragment = myStickerDetailsFragment;
        this.action = actions;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        MyStickerDetailsFragment fragment = this.fragment;
        Actions action = this.action;
        int i2 = MyStickerDetailsFragment.DEFAULT_CODE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(action, "$action");
        try {
            String uuid = java.util.UUID.randomUUID().toString();
            Intrinsics.checkNotNullExpressionValue(uuid, "randomUUID().toString()");
            // The format argument is always 1, so every pack created here starts with the same
            // default name.
            String string = fragment.getString(R.string.default_pack_name, 1);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.default_pack_name,1)");
            String string2 = fragment.getString(R.string.default_publisher);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.default_publisher)");
            StickerPack stickerPack = new StickerPack(uuid, string, string2, "", "https://app-home.example", "https://app-policies.example/PrivacyPolicy", "https://app-policies.example/PrivacyPolicy", "1", false, "-", "tray.webp", "https://play.google.com/store/apps/details?id=com.example.packs", "", true, fragment.getArgs().sticker.getAnimated(), false, "", 0L, 0L, 0L, new Date(), new Date(), new ArrayList(), new ArrayList(), "", "", "0", true, false, "", "");
            // The tray URI is derived from the new identifier, so it must be built after the pack
            // exists and before the pack is passed to createNewPack.
            String uri = StickerPackLoader.getStickerUri(stickerPack.getIdentifier(), "tray.webp").toString();
            Intrinsics.checkNotNullExpressionValue(uri, "StickerPackLoader.getSti…r,\"tray.webp\").toString()");
            stickerPack.setTrayImageUrl(uri);
            // getViewLifecycleOwner throws when the fragment has no view, and the catch below
            // absorbs that case.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> CreateNewPackCoroutineKt.createNewPack(fragment, stickerPack, action, cont));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
