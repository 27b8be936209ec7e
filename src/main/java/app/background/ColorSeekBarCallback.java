/*
 * Keeps the brush preview and the editor's brush in step with a color slider. Each color change
 * shows the preview at full opacity with the new color and passes that color to the photo editor's
 * brush view when one exists. Releasing the slider fades the preview out over 300 ms.
 */
package app.background;

import stickers.emojis.maker.frg.EditorFragment;
import stickers.emojis.maker.photoeditor.BrushDrawingView;
import stickers.emojis.maker.views.ColorSeekBar;

/**
 * Brush color slider seek callback.
 */
public final class ColorSeekBarCallback implements ColorSeekBar.OnColorSeekListener {
    public final EditorFragment fragment;

    /**
     * Brush color slider seek callback.
     */
    public ColorSeekBarCallback(EditorFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override()
    public void onColorChanged(int color) {
        // Cancelling a running fade first stops it from lowering the alpha that the next line sets
        // back to 1.
        fragment.binding.brushDrawingView.animate().cancel();
        fragment.binding.brushDrawingView.setAlpha(1.0F);
        fragment.binding.brushDrawingView.setDrawColor(color);
        if (fragment.photoEditor != null) {
            BrushDrawingView brushView = fragment.photoEditor.brushView;
            if (brushView != null) {
                brushView.setBrushColor(color);
            }
        }
    }

    @Override()
    public void onTrackingStarted() {
    }

    @Override()
    public void onTrackingStopped() {
        // Fade the brush preview out once the user lets go
        if ((fragment.binding.brushDrawingView.getAlpha() == 1.0F)) {
            fragment.binding.brushDrawingView.animate().alpha(0.0F).setDuration(300L).start();
        }
    }
}
