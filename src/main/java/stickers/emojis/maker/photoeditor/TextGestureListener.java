/*
 * Tap handler for text views: marks the tapped view as the editor's selection, then asks the
 * editor's listener, when one is set, to refresh.
 */
package stickers.emojis.maker.photoeditor;

import android.view.View;

/** A tap on a text selects it and brings back the text editor. */
public class TextGestureListener implements StickerTouchListener.OnGestureControl {
    public final PhotoEditor editor;

    public TextGestureListener(PhotoEditor editor) { this.editor = editor; }

    @Override
    public void onClick(View view) {
        editor.select(view);
        if (editor.editorListener != null) editor.editorListener.onRefresh();
    }
}
