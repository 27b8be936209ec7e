/*
 * Click listener whose onClick changes no state and returns at once, so a click has no effect.
 */
package app.listeners;

import android.view.View;

import stickers.emojis.frg.StickerDetailsFragment;

public final class EmptyClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        int position = StickerDetailsFragment.DEFAULT_POSITION;

    }
}
