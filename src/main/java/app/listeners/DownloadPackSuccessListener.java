/*
 * Handles a finished storage download for DownloadMyPackFragment. If the fragment's download
 * handle exists, is not cancelled, and the task is both successful and complete, it builds the
 * pack directory under the app's files folder. It then launches a coroutine on the IO dispatcher
 * that passes the downloaded file, that directory and the fragment to downloadPackLambda. Without
 * an active handle it dismisses the fragment instead.
 */
package app.listeners;

import android.content.Context;

import com.google.android.gms.tasks.OnSuccessListener;

import java.io.File;
import com.google.firebase.storage.FileDownloadTask;

import stickers.emojis.frg.DownloadMyPackFragment;

public final class DownloadPackSuccessListener implements OnSuccessListener {
   public final DownloadMyPackFragment fragment;
   public final File file;

   public DownloadPackSuccessListener(DownloadMyPackFragment fragment, File file) {
      this.fragment = fragment;
      this.file = file;
   }

   @Override
   public final void onSuccess(Object result) {
      FileDownloadTask.TaskSnapshot taskSnapshot = (FileDownloadTask.TaskSnapshot) result;
      DownloadMyPackFragment fragment = this.fragment;
      FileDownloadTask downloadTask = fragment.getHandle();
      // A null or cancelled handle counts as inactive, which sends control to the dismiss branch
      // instead of processing the file.
      boolean active = downloadTask != null && !downloadTask.isCanceled();

      if (active) {
         if (taskSnapshot.getTask().isSuccessful() && taskSnapshot.getTask().isComplete()) {
            Context context = fragment.getContext();
            File filesDir;
            String absolutePath;
            if (context != null && (filesDir = context.getFilesDir()) != null) {
               absolutePath = filesDir.getAbsolutePath();
            } else {
               absolutePath = null;
            }

            // Example: with files directory /data/x/files and identifier 12, packDir becomes
            // /data/x/files/stickerpacks/12.
            String packsPath = absolutePath + "/stickerpacks";
            String identifier = fragment.getArgs().pack.getIdentifier();
            File packDir = new File(packsPath, identifier);
            kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getIO();
            File file = this.file;
            kotlinx.coroutines.BuildersKt.launch(fragment.scope, dispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> DownloadPackLambdaKt.downloadPackLambda(file, packDir, fragment, cont));
         }
      } else {
         fragment.dismissAllowingStateLoss();
      }
   }
}
