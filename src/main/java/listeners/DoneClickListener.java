/*
 * Tap handler whose only job is to call closeDrawView on the editor fragment; everything that
 * leaving drawing resets is done there.
 */
package listeners;

import android.view.View;

import stickers.emojis.maker.frg.EditorFragment;

/** The done button of the draw panel leaves drawing mode. */
public final class DoneClickListener implements View.OnClickListener {
    public final EditorFragment fragment;
    public final int kind;

    public DoneClickListener(EditorFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        fragment.closeDrawView();
    }
}
