/*
 * Button handler whose behaviour is fixed when it is built: variant 0 cancels the dialog, and any
 * other value only reads EditorFragment.defaultMode and leaves the dialog open.
 */
package app.asyncwork;

import android.content.DialogInterface;

import stickers.emojis.activities.HomeActivity;
import stickers.emojis.maker.frg.EditorFragment;

public final class DialogModeListener implements DialogInterface.OnClickListener {
    /**
     * Set once in the constructor; only 0 has its own case, so every other value, negative ones
     * included, takes the default branch.
     */
    public final int variant;

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        switch (variant) {
            case 0:
                int priority = HomeActivity.MAX_PRIORITY_PLACEHOLDER;
                dialog.cancel();
                return;
            default:
                int mode = EditorFragment.defaultMode;
                return;
        }
    }

    public DialogModeListener(int variant) {
        this.variant = variant;
    }
}
