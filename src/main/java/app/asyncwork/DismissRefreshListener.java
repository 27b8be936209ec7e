package app.asyncwork;

import android.content.DialogInterface;

import stickers.emojis.activities.HomeActivity;

/**
 * When the dialog is dismissed, in any way, starts MarkRateUsShown for the activity through
 * ge.b_2.u.
 */
public final class DismissRefreshListener implements DialogInterface.OnDismissListener {
    public final HomeActivity activity;

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface it) {
        int priority = HomeActivity.MAX_PRIORITY_PLACEHOLDER;
        ge.b_2.u(androidx.activity.q_2.F(activity), null, 0, new MarkRateUsShown(activity, null), 3);
    }

    public DismissRefreshListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }
}
