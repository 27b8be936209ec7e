/*
 * Applies brush-size slider moves to the draw fragment: the value goes into the fragment's draw
 * style, the style is selected again in the view model so its observers get the change, and then
 * the size callback hears the new size.
 */
package app.background;

import com.google.android.material.slider.Slider;

import drawing.DrawSizeCallback;
import stickers.emojis.maker.frg.EditorDrawFragment;

public final class BrushSizeSliderListener implements Slider.OnChangeListener {
    public final EditorDrawFragment fragment;

    @Override
    public final void onValueChange(Slider it, float f, boolean z) {
        EditorDrawFragment editorDrawFragment = this.fragment;
        editorDrawFragment.getDrawStyle().setBrushSize(f);
        editorDrawFragment.getViewModel().selectItem(editorDrawFragment.getDrawStyle());
        DrawSizeCallback drawSizeCallback = editorDrawFragment.drawListener;
        // drawListener may be unset; then only the style and the view model are updated.
        if (drawSizeCallback != null) {
            drawSizeCallback.onSizeChanged(f);
        }
    }

    public BrushSizeSliderListener(EditorDrawFragment fragment) {
        this.fragment = fragment;
    }
}
