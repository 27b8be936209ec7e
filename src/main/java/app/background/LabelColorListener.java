package app.background;

import java.util.Objects;

import adapters.ColorPaletteAdapter;
import stickers.emojis.databinding.TextColorBinding;
import stickers.emojis.maker.models.ColorModel;
import stickers.emojis.maker.models.EditorTextStyle;

/**
 * Handles color selection for labels.
 */
public final class LabelColorListener implements ColorPaletteAdapter.ColorPickListener {
    public final TextStyleFragment2 fragment;

    /**
     * Handles color selection for labels.
     */
    public LabelColorListener(TextStyleFragment2 fragment) {
        super();
        this.fragment = fragment;
    }

    @Override()
    public final void onColorPicked(ColorModel colorCode) {
        // Picks are ignored when no style is being edited.
        if ((fragment.currentStyle != null)) {
            fragment.currentStyle.setLabelColor(colorCode);
            colorCode.getOrientation().toString();
            EditorTextStyle style = fragment.currentStyle;
            ColorModel labelColor = style.getLabelColor();
            // The alpha comes from the slider (a percentage), not from the picked color.
            TextColorBinding b = fragment.binding;
            // Keep the opacity currently set on the slider
            labelColor.setAlpha(Math.round(b.opacitySlider.getValue() * 255 / 100));
            // Publishes after both the color and the alpha are set, so observers see one
            // consistent update.
            fragment.getViewModel().selectItem(Objects.requireNonNull(fragment.currentStyle));
        }
    }

}
