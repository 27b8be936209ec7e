package app.listeners;

import android.content.Context;

import databinding.DownloadMyPackBinding;
import stickers.emojis.R;
import stickers.emojis.frg.DownloadMyPackFragment;

public final class DownloadProgressListener implements xd.g_2 {
   public final DownloadMyPackFragment fragment;

   public DownloadProgressListener(DownloadMyPackFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void a(xd.q_2.a_2 snapshot) {
      xd.b_2.a_2 taskSnapshot = (xd.b_2.a_2) snapshot;
      DownloadMyPackFragment fragment = this.fragment;

      try {
         // Integer percent of c over p: c=512 and p=2048 give 25. A p of 0 throws
         // ArithmeticException, which is caught below.
         long progress = taskSnapshot.c * 100 / taskSnapshot.this$0$.p;
         xd.q_2 downloadTask = fragment.downloadTask;

         if (downloadTask != null && !downloadTask.isCanceled()) {
            Context context = fragment.m();
            // 0% is never shown, so the status text keeps its earlier value until the first
            // non-zero percent.
            if (context != null && progress > 0L) {
               DownloadMyPackBinding binding = fragment.binding;
               binding.statusText.setText(context.getString(R.string.downloading_pack, "... " + progress + "\u066a"));
            }
         } else {
            fragment.dismissProgress(false, false);
         }
      } catch (Exception e) {
         e.printStackTrace();
      }
   }
}
