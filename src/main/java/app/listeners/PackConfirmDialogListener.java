/*
 * Reacts to a click on a dialog by launching a coroutine that runs
 * RemoveFavPackCoroutine.removeFav for the captured pack and fragment. The which argument is not
 * checked, so any button that reaches this listener starts it.
 */
package app.listeners;

import android.content.DialogInterface;

import stickers.emojis.data.StickerPack;
import stickers.emojis.frg.FavPacksFragment;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class PackConfirmDialogListener implements DialogInterface.OnClickListener {
    public final FavPacksFragment fragment;
    public final StickerPack pack;

    public PackConfirmDialogListener(FavPacksFragment favPacksFragment, StickerPack stickerPack) {
        this.fragment = favPacksFragment;
        this.pack = stickerPack;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        int i = FavPacksFragment.defaultFlag;
        FavPacksFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        StickerPack stickerPack = this.pack;
        Intrinsics.checkNotNullParameter(stickerPack, "$pack");
        // The view-lifecycle scope cancels the coroutine once the fragment's view is destroyed,
        // and getViewLifecycleOwner throws if it is called while the fragment has no view.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new RemoveFavPackCoroutine(stickerPack, fragment).removeFav(continuation));
    }
}
