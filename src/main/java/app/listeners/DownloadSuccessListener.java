package app.listeners;

import android.os.Bundle;

import com.google.android.gms.tasks.OnSuccessListener;

import java.io.File;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import stickers.emojis.data.StickerPack;

/**
 * Success callback for the pack download. It either hands the file to DownloadCompleteCoroutine or
 * closes the dialog with a false camera_result_key.
 */
public final class DownloadSuccessListener implements OnSuccessListener {
    public final DownloadPackFragment fragment;
    public final File file;

    public DownloadSuccessListener(DownloadPackFragment downloadPackFragment, File file2) {
        this.fragment = downloadPackFragment;
        this.file = file2;
    }

    @Override
    public final void onSuccess(Object obj) {
        xd.q_2.b_2 taskSnapshot = (xd.b_2.a_2) obj;
        int i = DownloadPackFragment.INITIAL_VALUE;
        DownloadPackFragment this$0 = this.fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        xd.q_2 downloadTask = this$0.downloadTask;
        boolean isActive = downloadTask != null && !downloadTask.isCanceled();
        StickerPack pack = this$0.pack;
        Bundle build;
        // The task must report both successful and complete before the file counts as finished.
        // Any other state falls through to the same close path as a cancelled download.
        if (isActive) {
            taskSnapshot.this$0.getClass();
            xd.q_2 task = taskSnapshot.this$0;
            if (task.isSuccessful() && task.isComplete()) {
                DownloadCompleteCoroutine coroutine = new DownloadCompleteCoroutine(this$0, this.file, null);
                ge.b_2.u(this$0.scope, null, 0, coroutine, 3);
                return;
            }
            // With binding null, no result bundle is built and the dialog is left open.
            if (this$0.binding == null) {
                return;
            }
            build = m0.d_2.a(new Pair[]{new Pair("camera_result_key", Boolean.FALSE), new Pair("PACK", pack)});
        } else {
            if (this$0.binding == null) {
                return;
            }
            build = m0.d_2.a(new Pair[]{new Pair("camera_result_key", Boolean.FALSE), new Pair("PACK", pack)});
        }
        k6.n_2.y(build, this$0, "download_tag");
        this$0.dismissDialog(false, false);
    }
}
