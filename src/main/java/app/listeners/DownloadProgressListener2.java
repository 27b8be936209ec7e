/*
 * Progress callback for a Firebase Storage file download run by DownloadPackFragment. While the
 * fragment's task is live it shows the percentage in the progress text; once the task is missing
 * or cancelled it posts camera_result_key false with the pack under "download_tag" and closes the
 * dialog.
 */
package app.listeners;

import android.content.Context;

import kotlin.Pair;
import com.google.firebase.storage.FileDownloadTask;
import com.google.firebase.storage.OnProgressListener;
import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentKt;
import kotlin.jvm.internal.Intrinsics;
import stickers.emojis.R;
import stickers.emojis.data.StickerPack;

public final class DownloadProgressListener2 implements OnProgressListener<FileDownloadTask.TaskSnapshot> {
    public final DownloadPackFragment fragment;

    public DownloadProgressListener2(DownloadPackFragment downloadPackFragment) {
        this.fragment = downloadPackFragment;
    }

    @Override
    public final void onProgress(FileDownloadTask.TaskSnapshot snapshot) {
        FileDownloadTask.TaskSnapshot taskSnapshot = snapshot;
        int i = DownloadPackFragment.INITIAL_VALUE;
        DownloadPackFragment this$0 = this.fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(taskSnapshot, "taskSnapshot");
        try {
            // Skips all work when the fragment has no binding.
            if (this$0.binding != null) {
                // Integer percent, e.g. 2500 of 10000 bytes gives 25; a zero total makes the long
                // division throw ArithmeticException, which the catch below absorbs.
                long progress = (taskSnapshot.getBytesTransferred() * 100) / taskSnapshot.getTotalByteCount();
                FileDownloadTask downloadTask = this$0.downloadTask;
                if ((downloadTask == null || downloadTask.isCanceled()) ? false : true) {
                    Context context = this$0.getContext();
                    // Below one percent, e.g. 50 of 10000 bytes giving 0, or with no context, the
                    // text is left unchanged.
                    if (context != null && progress > 0) {
                        this$0.binding.progressText.setText(context.getString(R.string.downloading_pack, "... " + progress + "\u066a"));
                    }
                } else if (this$0.binding != null) {
                    StickerPack pack = this$0.pack;
                    FragmentKt.setFragmentResult(this$0, "download_tag", BundleKt.bundleOf(new Pair[]{new Pair("camera_result_key", Boolean.FALSE), new Pair("PACK", pack)}));
                    this$0.dismissDialog(false, false);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
