/*
 * Swaps the border panel and the toolbar when an editor button is tapped; kind 0 hides the panel,
 * and any other value shows it.
 */
package editor;

import android.view.View;

import stickers.emojis.maker.frg.EditorFragment;

/** Kind 0 closes the border panel, kind 1 opens it. */
public final class EditorButtonListener implements View.OnClickListener {
    public final EditorFragment fragment;
    public final int kind;

    public EditorButtonListener(EditorFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Once the view binding is gone the tap does nothing.
        if (fragment.binding == null) return;
        if (kind == 0) {
            fragment.showToolbar();
            fragment.binding.borderView.setVisibility(View.GONE);
        } else {
            // Any selection is dropped before the panel opens; with no photo editor, only the
            // panel and the toolbar switch.
            if (fragment.photoEditor != null) fragment.photoEditor.clearSelection();
            fragment.hideToolbar();
            fragment.binding.borderView.setVisibility(View.VISIBLE);
        }
    }
}
