/*
 * Ties one view to its editor so that the drop-outside signal, which carries no arguments, can
 * remove that particular view through PhotoEditor.removeView.
 */
package stickers.emojis.maker.photoeditor;

import android.view.View;

/** Removes the view from the canvas when it is dropped outside. */
public class StickerRemoveCallback implements StickerTouchListener.OnRemoveListener {
    public final PhotoEditor editor;
    public final View view;

    public StickerRemoveCallback(PhotoEditor editor, View view) {
        this.editor = editor;
        this.view = view;
    }

    @Override
    public void onRemove() { editor.removeView(view); }
}
