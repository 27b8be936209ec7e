/*
 * Confirm handler for a text dialog. It reads the field and passes any non-blank text to
 * HomeActivity.sendFeedbackEmail, then dismisses the dialog.
 */
package app.asyncwork;

import android.content.DialogInterface;

import com.google.android.material.textfield.TextInputEditText;

import stickers.emojis.activities.HomeActivity;

public final class InputConfirmListener implements DialogInterface.OnClickListener {
    public final TextInputEditText input;
    public final HomeActivity activity;

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        int priority = HomeActivity.MAX_PRIORITY_PLACEHOLDER;
        try {
            String text = String.valueOf(input.getText());
            // Blank input leaves the dialog open
            if (text.length() == 0 || text.trim().length() == 0) {
                return;
            }
            activity.sendFeedbackEmail(text);
        } catch (Exception e) {
            e.printStackTrace();
        }
        dialog.dismiss();
    }

    public InputConfirmListener(TextInputEditText input, HomeActivity activity) {
        this.input = input;
        this.activity = activity;
    }
}
