/*
 * Completion listener for a Play services Task whose onComplete ignores the task and does nothing.
 */
package app.listeners;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class DownloadCompleteListener implements OnCompleteListener {
    @Override
    public final void onComplete(Task task) {
    }
}
