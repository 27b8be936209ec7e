/*
 * Observes a background job's WorkInfo from ShareActivity. Once the job ends as SUCCEEDED or
 * FAILED, it opens StartActivity, finishes the share screen and applies a fade transition. Any
 * other state, including CANCELLED, leaves the screen as it is.
 */
package app.asyncwork;

import android.content.Intent;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import stickers.emojis.R;
import stickers.emojis.activities.ShareActivity;
import stickers.emojis.activities.StartActivity;

import androidx.work.WorkInfo;

public final class ShareWorkObserver implements Observer {
    public final ShareActivity activity;

    public ShareWorkObserver(ShareActivity shareActivity) {
        this.activity = shareActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        WorkInfo workInfo = (WorkInfo) obj;
        int i = ShareActivity.initialValue;
        ShareActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(workInfo, "workInfo");
        WorkInfo.State state = workInfo.getState();
        if ((state != null && state == WorkInfo.State.SUCCEEDED) || (state != null && state == WorkInfo.State.FAILED)) {
            try {
                // The transition override comes after startActivity and finish so that it applies
                // to this switch. Launch errors are printed and the share screen stays open.
                activity.startActivity(new Intent(activity, StartActivity.class));
                activity.finish();
                activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
