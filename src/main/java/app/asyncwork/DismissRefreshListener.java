/*
 * When the dialog closes for any reason, starts a MarkRateUsShown coroutine in the activity's
 * lifecycle scope, so the work runs after the dialog is gone and stops when that lifecycle ends.
 */
package app.asyncwork;

import android.content.DialogInterface;

import stickers.emojis.activities.HomeActivity;

public final class DismissRefreshListener implements DialogInterface.OnDismissListener {
    /**
     * Gives the lifecycle scope for the launch and is passed into MarkRateUsShown.
     */
    public final HomeActivity activity;

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface it) {
        int priority = HomeActivity.MAX_PRIORITY_PLACEHOLDER;
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(activity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new MarkRateUsShown(activity, null));
    }

    public DismissRefreshListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }
}
