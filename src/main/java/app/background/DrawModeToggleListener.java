/*
 * Switches the draw panel between drawing and erasing when the mode toggle group checks a button.
 * Checking erase saves the current draw type in the fragment's drawType field, forces the style to
 * ERASE and leaves the eraser slider as the only size control shown. Checking draw restores that
 * saved type and shows the controls that match it. Every call, including unchecks and other ids,
 * ends by selecting the style again in the view model.
 */
package app.background;

import android.view.View;
import java.util.Objects;

import stickers.emojis.databinding.EditorDrawBinding;
import stickers.emojis.R;
import stickers.emojis.maker.frg.EditorDrawFragment;
import stickers.emojis.maker.photoeditor.BrushDrawingView;

public final class DrawModeToggleListener implements com.google.android.material.button.MaterialButtonToggleGroup.OnButtonCheckedListener {
    public final EditorDrawFragment fragment;

    @Override
    public final void onButtonChecked(com.google.android.material.button.MaterialButtonToggleGroup group, int i, boolean z) {
        EditorDrawFragment editorDrawFragment = this.fragment;
        if (i != R.id.drawMode) {
            if (i == R.id.eraseMode && z) {
                // The type is saved before it is overwritten; otherwise going back to draw mode
                // would restore ERASE.
                editorDrawFragment.drawType = editorDrawFragment.getDrawStyle().getDrawType();
                editorDrawFragment.getDrawStyle().setDrawType(BrushDrawingView.DrawType.ERASE);
                EditorDrawBinding drawBinding = editorDrawFragment.binding;
                // requireNonNull throws a NullPointerException if the view binding is gone, so
                // this listener must fire only while the view exists.
                Objects.requireNonNull(drawBinding);
                // drawControls is taken out of the layout with GONE, while the sliders and options
                // below only turn INVISIBLE and keep their space.
                drawBinding.drawControls.setVisibility(View.GONE);
                EditorDrawBinding drawBinding2 = editorDrawFragment.binding;
                Objects.requireNonNull(drawBinding2);
                drawBinding2.brushSizeSlider.setVisibility(View.INVISIBLE);
                EditorDrawBinding drawBinding3 = editorDrawFragment.binding;
                Objects.requireNonNull(drawBinding3);
                drawBinding3.opacitySlider.setVisibility(View.INVISIBLE);
                EditorDrawBinding drawBinding4 = editorDrawFragment.binding;
                Objects.requireNonNull(drawBinding4);
                drawBinding4.imageSizeSlider.setVisibility(View.INVISIBLE);
                EditorDrawBinding drawBinding5 = editorDrawFragment.binding;
                Objects.requireNonNull(drawBinding5);
                drawBinding5.brushOptions.setVisibility(View.INVISIBLE);
                EditorDrawBinding drawBinding6 = editorDrawFragment.binding;
                Objects.requireNonNull(drawBinding6);
                drawBinding6.eraserSlider.setVisibility(View.VISIBLE);
                EditorDrawBinding drawBinding7 = editorDrawFragment.binding;
                Objects.requireNonNull(drawBinding7);
                // The eraser slider is set from the stored eraser size, so it shows the style's
                // value rather than the slider's last position.
                drawBinding7.eraserSlider.setValue(editorDrawFragment.getDrawStyle().getEraserSize());
            }
        } else if (z) {
            // The restore uses drawType as saved by the erase branch, or the fragment's own
            // starting value if erase was never chosen.
            editorDrawFragment.getDrawStyle().setDrawType(editorDrawFragment.drawType);
            EditorDrawBinding drawBinding8 = editorDrawFragment.binding;
            Objects.requireNonNull(drawBinding8);
            drawBinding8.drawControls.setVisibility(View.VISIBLE);
            EditorDrawBinding drawBinding9 = editorDrawFragment.binding;
            Objects.requireNonNull(drawBinding9);
            drawBinding9.eraserSlider.setVisibility(View.GONE);
            EditorDrawBinding drawBinding10 = editorDrawFragment.binding;
            Objects.requireNonNull(drawBinding10);
            // getOpacity returns a number that is not a float, and the slider needs a float.
            drawBinding10.opacitySlider.setValue((float) editorDrawFragment.getDrawStyle().getOpacity());
            // Ordinal 0 shows the brush slider, the opacity slider and the brush options; ordinal
            // 2 shows only the image-size slider; any other ordinal shows no size slider. After
            // erase, in case 2 the opacity slider and brush options stay INVISIBLE, since only
            // imageSizeSlider is made visible.
            int ordinal = editorDrawFragment.drawType.ordinal();
            if (ordinal != 0) {
                if (ordinal == 2) {
                    EditorDrawBinding drawBinding11 = editorDrawFragment.binding;
                    Objects.requireNonNull(drawBinding11);
                    drawBinding11.imageSizeSlider.setValue(editorDrawFragment.getDrawStyle().getImageSize());
                    EditorDrawBinding drawBinding12 = editorDrawFragment.binding;
                    Objects.requireNonNull(drawBinding12);
                    drawBinding12.imageSizeSlider.setVisibility(View.VISIBLE);
                }
            } else {
                EditorDrawBinding drawBinding13 = editorDrawFragment.binding;
                Objects.requireNonNull(drawBinding13);
                drawBinding13.brushSizeSlider.setValue(editorDrawFragment.getDrawStyle().getBrushSize());
                EditorDrawBinding drawBinding14 = editorDrawFragment.binding;
                Objects.requireNonNull(drawBinding14);
                drawBinding14.brushSizeSlider.setVisibility(View.VISIBLE);
                EditorDrawBinding drawBinding15 = editorDrawFragment.binding;
                Objects.requireNonNull(drawBinding15);
                drawBinding15.opacitySlider.setVisibility(View.VISIBLE);
                EditorDrawBinding drawBinding16 = editorDrawFragment.binding;
                Objects.requireNonNull(drawBinding16);
                drawBinding16.brushOptions.setVisibility(View.VISIBLE);
            }
        }
        // This runs for every event, checked or not, so the view model always receives the current
        // style.
        editorDrawFragment.getViewModel().selectItem(editorDrawFragment.getDrawStyle());
    }

    public DrawModeToggleListener(EditorDrawFragment fragment) {
        this.fragment = fragment;
    }
}
