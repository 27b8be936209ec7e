package app.listeners;

import android.view.View;

import stickers.emojis.frg.CropFragment;

/**
 * Holds no state, so every instance behaves the same.
 */
public final class CropClickListener implements View.OnClickListener {
    // only reads the constant, the click does nothing else
    @Override
    public final void onClick(View view) {
        int state = CropFragment.DEFAULT_STATE;
    }
}
