/*
 * Counts down for a caller-chosen time. When it finishes, it calls j0(false, false) on the
 * ToastFragment if the fragment's R0 is not null. Ticks do nothing, and any exception thrown when
 * the count finishes is swallowed.
 */
package app.listeners;

import android.os.CountDownTimer;

import stickers.emojis.frg.ToastFragment;

public final class ToastTimer extends CountDownTimer {
    public final ToastFragment fragment;

    @Override
    public final void onFinish() {
        try {
            ToastFragment toastFragment = this.fragment;
            if (toastFragment.R0 != null) {
                toastFragment.j0(false, false);
            }

        }
        catch (Exception e) {

        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {

    }

    public ToastTimer(ToastFragment toastFragment, long millisInFuture) {
        // Ticks every 1000 ms, but onTick is empty, so only the total duration matters.
        super(millisInFuture, 1000L);
        this.fragment = toastFragment;
    }
}
