package app.listeners;

import android.content.DialogInterface;

import stickers.emojis.data.StickerPack;
import stickers.emojis.frg.FavPacksFragment;
import uf.Intrinsics;

/**
 * Removes a pack from favourites when the dialog button it is attached to is pressed.
 */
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
        Intrinsics.f(fragment, "this$0");
        StickerPack stickerPack = this.pack;
        Intrinsics.f(stickerPack, "$pack");
        // The which argument is not checked, so any button this listener is set on triggers
        // removal. Removal runs in a coroutine.
        ge.b_2.u(androidx.activity.q_2.F(fragment.y()), null, 0, new RemoveFavPackCoroutine(null, stickerPack, fragment), 3);
    }
}
