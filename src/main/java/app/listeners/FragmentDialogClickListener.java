/*
 * A dialog button listener. dialogKind chooses between reading a constant from
 * MyPackDetailsFragment (kind 0) and one from MyStickerDetailsFragment (any other kind), and
 * neither branch takes any other action.
 */
package app.listeners;

import android.content.DialogInterface;

import stickers.emojis.frg.MyPackDetailsFragment;
import stickers.emojis.frg.MyStickerDetailsFragment;

public final class FragmentDialogClickListener implements DialogInterface.OnClickListener {

    /**
     * Only 0 is told apart; every other value takes the default branch.
     */
    public final int dialogKind;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.dialogKind) {
            case 0:
                int packCode = MyPackDetailsFragment.DEFAULT_CODE;
                break;
            default:
                int stickerCode = MyStickerDetailsFragment.DEFAULT_CODE;
                break;
        }
    }

    public FragmentDialogClickListener(int dialogKind) {
        this.dialogKind = dialogKind;
    }
}
