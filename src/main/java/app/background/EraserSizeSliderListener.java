package app.background;

import com.google.android.material.slider.Slider;

import stickers.emojis.maker.frg.EditorDrawFragment;
import stickers.emojis.maker.photoeditor.BrushDrawingView;

public final class EraserSizeSliderListener implements pa.a_2 {
    public final EditorDrawFragment fragment;

    @Override
    public final void a(Object obj, float f, boolean z) {
        Slider it = (Slider) obj;
        int i = EditorDrawFragment.ZERO;
        EditorDrawFragment editorDrawFragment = this.fragment;
        // Every change forces ERASE whatever the current type; the type saved in drawType is left
        // alone.
        editorDrawFragment.getDrawStyle().setDrawType(BrushDrawingView.DrawType.ERASE);
        editorDrawFragment.getDrawStyle().setEraserSize(f);
        editorDrawFragment.getViewModel().selectItem(editorDrawFragment.getDrawStyle());
    }

    public EraserSizeSliderListener(EditorDrawFragment fragment) {
        this.fragment = fragment;
    }
}
