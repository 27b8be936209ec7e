/*
 * Handles the editor's back and undo buttons, and after each undo sets whether the undo and redo
 * buttons are enabled.
 */
package editor;

import android.view.View;

import stickers.emojis.maker.frg.EditorFragment;
import stickers.emojis.maker.photoeditor.PhotoEditor;

/** Kind 0: the back button asks whether to discard. Other kinds: undo. */
public final class EditorClickListener implements View.OnClickListener {
    public final EditorFragment fragment;
    public final int kind;

    public EditorClickListener(EditorFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            fragment.showDiscardDialog();
            return;
        }
        PhotoEditor editor = fragment.photoEditor;
        // With no photo editor or binding, undo does nothing.
        if (editor == null || fragment.binding == null) return;
        // undo() runs first and its result becomes the undo button's state; redoViews is read
        // after it, so the redo button reflects the list as undo left it.
        fragment.binding.undoButton.setEnabled(editor.undo());
        fragment.binding.redoButton.setEnabled(!editor.redoViews.isEmpty());
    }
}
