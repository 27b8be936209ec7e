/*
 * Dialog fragment whose two builder buttons start with null listeners. onStart then gives each
 * button its own click listener, built with this fragment and 0.
 */
package app.listeners;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import stickers.emojis.R;

/**
 * Asks the user to allow a permission from the app's settings. The answer goes back as a fragment
 * result under "settings_tag" with "camera_result_key": true (allow, ViewClickListener 0) or false
 * (cancel, ActionClickListener 0).
 */
public final class NotificationPromptDialog extends DialogFragment {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new MaterialAlertDialogBuilder(requireContext(), R.style.App_MaterialAlertDialog)
                .setMessage(R.string.permission_prompt)
                .setPositiveButton(R.string.open_settings, null)
                .setNegativeButton(R.string.cancel, null)
                .create();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Buttons exist only once the dialog is shown, which super.onStart() does, so the wiring
        // must come after it.
        AlertDialog dialog = (AlertDialog) getDialog();
        if (dialog != null) {
            // Setting the button's own OnClickListener replaces the dialog's built-in handler, so
            // these clicks no longer dismiss the dialog by themselves.
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new ViewClickListener(this, 0));
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(new ActionClickListener(this, 0));
        }
    }
}
