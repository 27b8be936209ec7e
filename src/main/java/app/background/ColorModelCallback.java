/*
 * Stores the chosen ColorModel, null included, on the EditorFragment's PhotoEditor without
 * redrawing anything here.
 */
package app.background;

import stickers.emojis.maker.photoeditor.PhotoEditor;
import listeners.ColorChangeListener;
import stickers.emojis.maker.frg.EditorFragment;
import stickers.emojis.maker.models.ColorModel;

public final class ColorModelCallback implements ColorChangeListener {

    public final EditorFragment fragment;

    public ColorModelCallback(EditorFragment editorFragment) {
        this.fragment = editorFragment;
    }

    @Override
    public final void onColorChanged(ColorModel colorModel) {
        PhotoEditor eco = this.fragment.photoEditor;
        // If the fragment has no PhotoEditor yet, the choice is lost rather than kept for later.
        if (eco != null) {
            eco.colorModel = colorModel;
        }
    }
}
