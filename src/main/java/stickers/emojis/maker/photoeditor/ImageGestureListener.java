/*
 * Forwards a tap to PhotoEditor.select, which clears the other frames and shows this view's frame
 * and handles.
 */
package stickers.emojis.maker.photoeditor;

import android.view.View;

/** A tap on an image of the canvas selects it. */
public class ImageGestureListener implements StickerTouchListener.OnGestureControl {
    public final PhotoEditor editor;

    public ImageGestureListener(PhotoEditor editor) { this.editor = editor; }

    @Override
    public void onClick(View view) { editor.select(view); }
}
