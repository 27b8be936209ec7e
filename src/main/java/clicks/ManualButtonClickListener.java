/*
 * A click only calls onManualClick on the fragment given at construction. The switching logic
 * therefore lives in the fragment, and this listener holds nothing else.
 */
package clicks;

import android.view.View;

import stickers.emojis.frg.CropFragment;

/** The crop screen's manual button (kind 2): switches to drawing the crop outline by hand. */
public final class ManualButtonClickListener implements View.OnClickListener {
    public final CropFragment fragment;
    public final int kind;

    public ManualButtonClickListener(CropFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        fragment.onManualClick();
    }
}
