/*
 * A click first clears the photo editor's selection, when an editor exists, and then shows the
 * stickers panel, so the panel opens with nothing selected in the editor.
 */
package clicks;

import android.view.View;

import stickers.emojis.maker.frg.EditorFragment;

/** The decorations button opens the stickers panel. */
public final class EmojiClickListener implements View.OnClickListener {
    public final EditorFragment fragment;
    public final int kind;

    public EmojiClickListener(EditorFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (fragment.photoEditor != null) fragment.photoEditor.clearSelection();
        fragment.showStickersPanel();
    }
}
