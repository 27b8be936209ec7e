/*
 * Dialog click listener that reads FavPacksFragment.defaultFlag and does not use the dialog or the
 * button index it is given.
 */
package app.listeners;

import android.content.DialogInterface;

import stickers.emojis.frg.FavPacksFragment;

public final class FavPacksDialogClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = FavPacksFragment.defaultFlag;
    }
}
