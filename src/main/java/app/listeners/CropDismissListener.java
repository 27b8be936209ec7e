/*
 * Dismiss callback that only reads CropAdjustFragment.DEFAULT_VALUE into a local and does no other
 * work when the dialog is dismissed.
 */
package app.listeners;

import android.content.DialogInterface;

import stickers.emojis.frg.CropAdjustFragment;

public final class CropDismissListener implements DialogInterface.OnDismissListener {
    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        int i = CropAdjustFragment.DEFAULT_VALUE;
    }
}
