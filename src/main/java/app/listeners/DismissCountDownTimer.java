/*
 * Counts down the given number of milliseconds, ticking once per second, and dismisses the dialog
 * when time runs out. Ticks do nothing.
 */
package app.listeners;

import android.os.CountDownTimer;

public final class DismissCountDownTimer extends CountDownTimer {
   public final androidx.appcompat.app.AlertDialog dialog;

   public DismissCountDownTimer(long millisInFuture, androidx.appcompat.app.AlertDialog dialog) {
      super(millisInFuture, 1000L);
      this.dialog = dialog;
   }

   @Override
   public final void onFinish() {
      // Any exception thrown by dismiss is swallowed, so finishing never propagates an error.
      try {
         dialog.dismiss();
      } catch (Exception e) {
      }
   }

   @Override
   public final void onTick(long millisUntilFinished) {
   }
}
