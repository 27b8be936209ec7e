/*
 * A dialog button listener that cancels its dialog whichever button was pressed; onClick never
 * reads the public kind field.
 */
package ui;

import android.content.DialogInterface;

/** A dialog's cancel button: cancels the dialog. */
public final class CancelClickListener implements DialogInterface.OnClickListener {
    public final int kind;

    public CancelClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
