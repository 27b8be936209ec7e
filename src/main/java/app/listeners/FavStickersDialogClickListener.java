/*
 * Dialog button listener that starts ToggleFavoriteCoroutine for the fragment and the sticker
 * position captured at construction.
 */
package app.listeners;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;
import stickers.emojis.frg.FavStickersFragment;

public final class FavStickersDialogClickListener implements DialogInterface.OnClickListener {
    public final FavStickersFragment fragment;
    public final int position;

    public FavStickersDialogClickListener(FavStickersFragment favStickersFragment, int position) {
        this.fragment = favStickersFragment;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int i = FavStickersFragment.DEFAULT_POSITION;
        FavStickersFragment this$0 = this.fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The which argument is ignored, so every button of the dialog triggers the same action
        // with the stored position.
        ge.b_2.u(androidx.activity.q_2.F(this$0.y()), null, 0, new ToggleFavoriteCoroutine(this$0, this.position, null), 3);
    }
}
