/*
 * Dialog click handler that ignores both the dialog and the index of the clicked button.
 */
package app.listeners;

import android.content.DialogInterface;

public final class FavStickersDialogClickListener2 implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
    }
}
