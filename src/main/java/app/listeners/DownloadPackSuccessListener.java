package app.listeners;

import android.content.Context;

import com.google.android.gms.tasks.OnSuccessListener;

import java.io.File;

import stickers.emojis.frg.DownloadMyPackFragment;

/**
 * When the pack download succeeds, the file and its target pack folder are handed to
 * DownloadPackLambda, launched in the fragment's coroutineScope.
 */
public final class DownloadPackSuccessListener implements OnSuccessListener {
   public final DownloadMyPackFragment fragment;
   public final File file;

   public DownloadPackSuccessListener(DownloadMyPackFragment fragment, File file) {
      this.fragment = fragment;
      this.file = file;
   }

   @Override
   public final void onSuccess(Object result) {
      xd.q_2.b_2 taskSnapshot = (xd.b_2.a_2) result;
      DownloadMyPackFragment fragment = this.fragment;
      xd.q_2 downloadTask = fragment.downloadTask;
      // If the task is null or cancelled, the progress UI is closed instead of processing the
      // file.
      boolean active = downloadTask != null && !downloadTask.isCanceled();

      if (active) {
         // If the task is active but not both successful and complete, nothing happens and the
         // progress UI stays open.
         if (taskSnapshot.this$0.isSuccessful() && taskSnapshot.this$0.isComplete()) {
            Context context = fragment.p();
            File filesDir;
            String absolutePath;
            if (context != null && (filesDir = context.getFilesDir()) != null) {
               absolutePath = filesDir.getAbsolutePath();
            } else {
               absolutePath = null;
            }

            String packsPath = androidx.datastore.preferences.protobuf.e_2.f(absolutePath, "/stickerpacks");
            String identifier = fragment.getPackInfo().pack.getIdentifier();
            // The pack folder is <filesDir>/stickerpacks/<pack identifier>.
            File packDir = new File(packsPath, identifier);
            kotlinx.coroutines.scheduling.b_2 dispatcher = ki.l0_2.b;
            File file = this.file;
            DownloadPackLambda block = new DownloadPackLambda(file, packDir, fragment, null);
            ge.b_2.u(fragment.coroutineScope, dispatcher, 0, block, 2);
         }
      } else {
         fragment.dismissProgress(false, false);
      }
   }
}
