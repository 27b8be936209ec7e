/*
 * Watches the WorkInfo of one draw-image job and acts on its end state. On SUCCEEDED it launches
 * DrawImageDownloadAction, and on FAILED it launches DrawImageRefreshAction and shows a failure
 * toast. Both run on the main dispatcher in the fragment's view lifecycle scope, so they are
 * cancelled when that view is destroyed. The position from the constructor is passed on unchanged,
 * so each action works on the same list item.
 */
package app.background;

import android.content.Context;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;
import androidx.work.WorkInfo;

import java.util.Arrays;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import stickers.emojis.R;
import stickers.emojis.maker.frg.EditorDrawFragment;
import stickers.emojis.maker.models.DrawImageModel;
import stickers.emojis.util2.ToastUtils;

public final class DrawDownloadObserver implements Observer<WorkInfo> {
    public final EditorDrawFragment fragment;
    public final DrawImageModel drawImageModel;
    public final int position;

    @Override
    public final void onChanged(WorkInfo workInfo) {
        EditorDrawFragment editorDrawFragment = this.fragment;
        DrawImageModel drawImageModel = this.drawImageModel;
        // A null WorkInfo is ignored, and so are states other than SUCCEEDED and FAILED, such as
        // ENQUEUED or RUNNING.
        if (workInfo != null) {
            try {
                // The value under the "Progress" key defaults to 0 when the job has not reported
                // any progress.
                int progress = workInfo.getProgress().getInt("Progress", 0);
                if (progress > 0) {
                    // The progress label is formatted but not displayed
                    String.format("%s %%", Arrays.copyOf(new Object[]{Integer.valueOf(progress)}, 1));
                }
                if (workInfo.getState() == WorkInfo.State.SUCCEEDED) {
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(editorDrawFragment.getViewLifecycleOwner()), Dispatchers.getMain(), CoroutineStart.DEFAULT, new DrawImageDownloadAction(drawImageModel, editorDrawFragment, this.position, null));
                } else if (workInfo.getState() == WorkInfo.State.FAILED) {
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(editorDrawFragment.getViewLifecycleOwner()), Dispatchers.getMain(), CoroutineStart.DEFAULT, new DrawImageRefreshAction(drawImageModel, editorDrawFragment, this.position, null));
                    Context context = editorDrawFragment.getContext();
                    // The toast needs both a context and a live binding; if either is missing, the
                    // refresh has still been launched and only the toast is skipped.
                    if (context != null && editorDrawFragment.binding != null) {
                        ToastUtils.showToast(context, R.string.toast_failed);
                        return;
                    }
                    return;
                }
            } catch (Exception e) {
                // Any exception, such as the IllegalStateException that getViewLifecycleOwner
                // throws when the fragment has no view, is printed and swallowed.
                e.printStackTrace();
            }
        }
    }

    public DrawDownloadObserver(EditorDrawFragment editorDrawFragment, DrawImageModel drawImageModel, int i) {
        this.fragment = editorDrawFragment;
        this.drawImageModel = drawImageModel;
        this.position = i;
    }
}
