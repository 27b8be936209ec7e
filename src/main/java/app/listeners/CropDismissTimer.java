/*
 * Counts down 2000 ms with 1000 ms ticks that do nothing. On finish it closes the given dialog
 * only while the crop fragment's binding is still set, and any exception from dismiss is
 * swallowed.
 */
package app.listeners;

import android.os.CountDownTimer;

import stickers.emojis.frg.CropFragment;

public final class CropDismissTimer extends CountDownTimer {
    public final androidx.appcompat.app.AlertDialog dialog;
    public final CropFragment fragment;

    public CropDismissTimer(CropFragment cropFragment, androidx.appcompat.app.AlertDialog dialog) {
        // Total time and tick interval are in milliseconds; only the end of the countdown has an
        // effect.
        super(2000L, 1000L);
        this.fragment = cropFragment;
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
