/*
 * Removes its view through PhotoEditor.removeView, which moves it to the redo list and clears the
 * selection if it was selected. The argument v is the handle, not the view.
 */
package stickers.emojis.maker.photoeditor;

import android.view.View;

/** The close handle of a photo removes it from the canvas. */
public class PhotoCloseClickListener implements View.OnClickListener {
    public final PhotoEditor editor;
    public final View view;

    public PhotoCloseClickListener(PhotoEditor editor, View view) {
        this.editor = editor;
        this.view = view;
    }

    @Override
    public void onClick(View v) { editor.removeView(view); }
}
