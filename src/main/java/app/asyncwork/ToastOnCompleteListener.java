/*
 * Completion listener for a Play services task that stays silent on success. When the task did not
 * succeed, it shows a failure toast through ToastUtils.showActivityToast.
 */
package app.asyncwork;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlin.jvm.internal.Intrinsics;

import stickers.emojis.R;
import stickers.emojis.activities.HomeActivity;
import stickers.emojis.util2.ToastUtils;

public final class ToastOnCompleteListener implements OnCompleteListener {
    public final HomeActivity activity;

    public ToastOnCompleteListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public final void onComplete(Task task) {
        int i = HomeActivity.MAX_PRIORITY_PLACEHOLDER;
        HomeActivity homeActivity = this.activity;
        Intrinsics.checkNotNullParameter(homeActivity, "this$0");
        Intrinsics.checkNotNullParameter(task, "task");
        try {
            // If checking the task or showing that toast throws, the catch falls back to
            // HomeActivity.showToast with the same message and prints the exception.
            if (!task.isSuccessful()) {
                ToastUtils.showActivityToast(homeActivity, R.string.toast_failed);
            }
        } catch (Exception e) {
            HomeActivity.showToast(homeActivity, R.string.toast_failed);
            try {
                if (!homeActivity.isFinishing()) {
                    homeActivity.isDestroyed();
                }
            } catch (Exception unused) {
            }
            e.printStackTrace();
        }
    }
}
