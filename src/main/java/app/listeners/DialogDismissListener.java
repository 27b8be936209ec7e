/*
 * A dialog button listener whose click only reads a constant from MyStickerDetailsFragment and
 * takes no other action.
 */
package app.listeners;

import android.content.DialogInterface;

import stickers.emojis.frg.MyStickerDetailsFragment;

public final class DialogDismissListener implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int stickerCode = MyStickerDetailsFragment.DEFAULT_CODE;
    }
}
