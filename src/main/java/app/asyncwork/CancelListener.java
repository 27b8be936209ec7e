/*
 * Button handler that cancels the dialog it belongs to, whatever button index arrives in which.
 */
package app.asyncwork;

import android.content.DialogInterface;

import stickers.emojis.activities.HomeActivity;

public final class CancelListener implements DialogInterface.OnClickListener {
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface it, int which) {
        int priority = HomeActivity.MAX_PRIORITY_PLACEHOLDER;
        it.cancel();
    }
}
