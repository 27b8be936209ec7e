/*
 * Counts down the given milliseconds in 1-second ticks and then dismisses the dialog. Ticks do
 * nothing, and any exception from dismiss is swallowed.
 */
package app.asyncwork;

import android.os.CountDownTimer;

import androidx.appcompat.app.AlertDialog;

public final class DialogDismissTimer extends CountDownTimer {
    public final AlertDialog dialog;

    public DialogDismissTimer(long j, AlertDialog alertDialog) {
        super(j, 1000L);
        this.dialog = alertDialog;
    }

    @Override
    public final void onFinish() {
        try {
            this.dialog.dismiss();
        } catch (Exception unused) {
        }
    }

    @Override
    public final void onTick(long j) {
    }
}
