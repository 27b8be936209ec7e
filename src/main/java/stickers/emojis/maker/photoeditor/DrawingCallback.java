/*
 * PhotoEditor implements this to keep its undo and redo lists in step with the strokes.
 */
package stickers.emojis.maker.photoeditor;

/** Told by the brush when a stroke is added, and when a stroke comes back from the redo stack. */
public interface DrawingCallback {
    void onViewAdded(BrushDrawingView brushDrawingView);

    void onViewRemoved(BrushDrawingView brushDrawingView);
}
