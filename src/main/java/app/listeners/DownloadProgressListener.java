/*
 * Shows storage download progress as a whole percentage in DownloadMyPackFragment's status text.
 * It dismisses the fragment once the download handle is gone or cancelled. Any exception during
 * the update is printed and ignored.
 */
package app.listeners;

import android.content.Context;

import stickers.emojis.databinding.DownloadMyPackBinding;
import com.google.firebase.storage.FileDownloadTask;
import com.google.firebase.storage.OnProgressListener;
import stickers.emojis.R;
import stickers.emojis.frg.DownloadMyPackFragment;

public final class DownloadProgressListener implements OnProgressListener<FileDownloadTask.TaskSnapshot> {
   public final DownloadMyPackFragment fragment;

   public DownloadProgressListener(DownloadMyPackFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onProgress(FileDownloadTask.TaskSnapshot snapshot) {
      FileDownloadTask.TaskSnapshot taskSnapshot = snapshot;
      DownloadMyPackFragment fragment = this.fragment;

      try {
         // Integer percentage: 512 of 2048 bytes gives 51200 / 2048 = 25. A zero total throws
         // ArithmeticException, which the catch below absorbs.
         long progress = taskSnapshot.getBytesTransferred() * 100 / taskSnapshot.getTotalByteCount();
         FileDownloadTask downloadTask = fragment.getHandle();

         if (downloadTask != null && !downloadTask.isCanceled()) {
            Context context = fragment.getContext();
            // A progress of 0 leaves the previous text, so the label first changes at 1 percent.
            if (context != null && progress > 0L) {
               DownloadMyPackBinding binding = fragment.binding;
               binding.statusText.setText(context.getString(R.string.downloading_pack, "... " + progress + "\u066a"));
            }
         } else {
            fragment.dismissAllowingStateLoss();
         }
      } catch (Exception e) {
         e.printStackTrace();
      }
   }
}
