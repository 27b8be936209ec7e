package app.listeners;

import android.content.DialogInterface;

import builders.BuildersKt;
import dialogs.StickerActionResult;
import stickers.emojis.frg.MyStickerDetailsFragment;

/**
 * Every button starts sticker deletion because `which` is ignored. The dialog builder is handed to
 * the deletion coroutine.
 */
public final class StickerDetailsDialogClickListener implements DialogInterface.OnClickListener {
    public final MyStickerDetailsFragment fragment;
    public final StickerActionResult dialogBuilder;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        MyStickerDetailsFragment myStickerDetailsFragment = this.fragment;
        StickerActionResult stickerActionResult = this.dialogBuilder;
        // This runs on the fragment's own scope field, not on the view lifecycle scope.
        BuildersKt.launch(myStickerDetailsFragment.scope, null, 0, new MyStickerDetailsDeleteCoroutine(myStickerDetailsFragment, stickerActionResult, null), 3);
    }

    public StickerDetailsDialogClickListener(MyStickerDetailsFragment fragment, StickerActionResult dialogBuilder) {
        this.fragment = fragment;
        this.dialogBuilder = dialogBuilder;
    }
}
