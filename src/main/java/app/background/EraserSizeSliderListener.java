/*
 * Applies eraser-slider moves: it forces the draw type to ERASE, stores the new eraser size and
 * selects the style again in the view model. Unlike the brush and image-size sliders, it notifies
 * no size callback.
 */
package app.background;

import com.google.android.material.slider.Slider;

import stickers.emojis.maker.frg.EditorDrawFragment;
import stickers.emojis.maker.photoeditor.BrushDrawingView;

public final class EraserSizeSliderListener implements Slider.OnChangeListener {
    public final EditorDrawFragment fragment;

    @Override
    public final void onValueChange(Slider it, float f, boolean z) {
        EditorDrawFragment editorDrawFragment = this.fragment;
        // ERASE is set on every change, so moving this slider always leaves the style erasing.
        editorDrawFragment.getDrawStyle().setDrawType(BrushDrawingView.DrawType.ERASE);
        editorDrawFragment.getDrawStyle().setEraserSize(f);
        editorDrawFragment.getViewModel().selectItem(editorDrawFragment.getDrawStyle());
    }

    public EraserSizeSliderListener(EditorDrawFragment fragment) {
        this.fragment = fragment;
    }
}
