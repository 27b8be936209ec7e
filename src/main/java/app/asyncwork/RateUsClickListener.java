/*
 * Handles the positive button of the rate-us dialog. It always dismisses the dialog first. When
 * the activity's decVer equals 5 it opens the store listing through a market URI; otherwise it
 * shows the activity's feedback dialog.
 */
package app.asyncwork;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.internal.Intrinsics;

import stickers.emojis.activities.HomeActivity;

public final class RateUsClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final HomeActivity activity;

    public RateUsClickListener(AlertDialog alertDialog, HomeActivity homeActivity) {
        this.dialog = alertDialog;
        this.activity = homeActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = HomeActivity.MAX_PRIORITY_PLACEHOLDER;
        AlertDialog alertDialog = this.dialog;
        Intrinsics.checkNotNullParameter(alertDialog, "$d");
        HomeActivity homeActivity = this.activity;
        Intrinsics.checkNotNullParameter(homeActivity, "this$0");
        alertDialog.dismiss();
        if (homeActivity.decVer == 5) {
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse("market://details?id=stickers.emojis"));
            try {
                // Starts the activity only if some app can handle the market URI, so a device
                // without a store does nothing instead of throwing. Any other launch error is
                // swallowed.
                if (intent.resolveActivity(homeActivity.getPackageManager()) != null) {
                    homeActivity.startActivity(intent);
                }
            } catch (Exception unused) {
            }
        } else {
            homeActivity.showFeedbackDialog();
        }
    }
}
