/*
 * Waits 3500 ms, with 1000 ms ticks that do nothing, and then closes the given dialog only if the
 * pack details fragment's binding is still set. An exception thrown while dismissing is caught and
 * ignored.
 */
package app.listeners;

import android.os.CountDownTimer;

import stickers.emojis.frg.MyPackDetailsFragment;

public final class PackDetailsDismissTimer extends CountDownTimer {
    public final androidx.appcompat.app.AlertDialog dialog;
    public final MyPackDetailsFragment fragment;

    public PackDetailsDismissTimer(MyPackDetailsFragment myPackDetailsFragment, androidx.appcompat.app.AlertDialog dialog) {
        // Total time and tick interval are in milliseconds; the binding is checked when the
        // countdown ends, not when the timer is created.
        super(3500L, 1000L);
        this.fragment = myPackDetailsFragment;
        this.dialog = dialog;
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        try {
            if (this.fragment.binding != null) {
                this.dialog.dismiss();
            }
        } catch (Exception ignored) {
        }
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long millisUntilFinished) {
    }
}
