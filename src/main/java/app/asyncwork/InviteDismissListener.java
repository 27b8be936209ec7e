/*
 * When the dialog closes by any means, records that it has been shown by setting the boolean
 * vIsInviteShown to true in the default shared preferences.
 */
package app.asyncwork;

import android.content.DialogInterface;

import stickers.emojis.activities.HomeActivity;

public final class InviteDismissListener implements DialogInterface.OnDismissListener {
    public final HomeActivity activity;

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface it) {
        int priority = HomeActivity.MAX_PRIORITY_PLACEHOLDER;
        try {
            // apply writes asynchronously, so the flag is visible in memory at once but reaches
            // disk later.
            androidx.preference.PreferenceManager.getDefaultSharedPreferences(activity).edit().putBoolean("vIsInviteShown", true).apply();
        } catch (Exception e) {
            // A failed preference write is ignored
        }
    }

    public InviteDismissListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }
}
