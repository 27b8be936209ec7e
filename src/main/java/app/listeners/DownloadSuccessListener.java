/*
 * Completion callback for DownloadPackFragment's Firebase Storage download into file. When the
 * fragment's task is still live and the snapshot's task finished successfully, it launches
 * downloadPackFile in the fragment's scope to continue with the file. In every other case it posts
 * camera_result_key false with the pack under "download_tag" and dismisses the dialog, unless the
 * binding is already null.
 */
package app.listeners;

import android.os.Bundle;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.storage.FileDownloadTask;
import com.google.firebase.storage.StorageTask;
import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import java.io.File;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import stickers.emojis.data.StickerPack;

public final class DownloadSuccessListener implements OnSuccessListener {
    public final DownloadPackFragment fragment;
    public final File file;

    public DownloadSuccessListener(DownloadPackFragment downloadPackFragment, File file2) {
        this.fragment = downloadPackFragment;
        this.file = file2;
    }

    @Override
    public final void onSuccess(Object obj) {
        FileDownloadTask.TaskSnapshot taskSnapshot = (FileDownloadTask.TaskSnapshot) obj;
        int i = DownloadPackFragment.INITIAL_VALUE;
        DownloadPackFragment this$0 = this.fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        FileDownloadTask downloadTask = this$0.downloadTask;
        // Active means a task exists and was not cancelled; a cancelled task skips processing the
        // file.
        boolean isActive = downloadTask != null && !downloadTask.isCanceled();
        StickerPack pack = this$0.pack;
        Bundle build;
        if (isActive) {
            // Throws NullPointerException early if the snapshot carries no task.
            taskSnapshot.getTask().getClass();
            StorageTask task = taskSnapshot.getTask();
            if (task.isSuccessful() && task.isComplete()) {
                // Returning here skips the result and dismissal below.
                BuildersKt.launch(this$0.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> PackDownloadContinuationKt.downloadPackFile(this$0, this.file, cont));
                return;
            }
            // A null binding returns without posting any result for this download.
            if (this$0.binding == null) {
                return;
            }
            build = BundleKt.bundleOf(new Pair[]{new Pair("camera_result_key", Boolean.FALSE), new Pair("PACK", pack)});
        } else {
            if (this$0.binding == null) {
                return;
            }
            build = BundleKt.bundleOf(new Pair[]{new Pair("camera_result_key", Boolean.FALSE), new Pair("PACK", pack)});
        }
        FragmentKt.setFragmentResult(this$0, "download_tag", build);
        this$0.dismissDialog(false, false);
    }
}
