/*
 * Builds a plain-text share message from two string resources, opens the system chooser for
 * ACTION_SEND, and then dismisses the dialog.
 */
package app.asyncwork;

import android.content.DialogInterface;
import android.content.Intent;

import stickers.emojis.R;
import stickers.emojis.activities.HomeActivity;

public final class ShareAppListener implements DialogInterface.OnClickListener {
    public final HomeActivity activity;

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        int priority = HomeActivity.MAX_PRIORITY_PLACEHOLDER;
        try {
            String string = activity.getString(R.string.share_app_link);
            String string2 = activity.getString(R.string.f0);
            // The message is the f0 text, a space, the escaped character, a newline and a space,
            // and then the share_app_link text.
            String string3 = "\n " + string;
            String string4 = string2 + " \ud83d\udc48" + string3;
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setType("text/plain");
            intent.putExtra("android.intent.extra.TEXT", string4);
            activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share_via)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        dialog.dismiss();
    }

    public ShareAppListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }
}
