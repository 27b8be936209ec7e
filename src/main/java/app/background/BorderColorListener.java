package app.background;

import java.util.Objects;

import adapters.ColorPaletteAdapter;
import stickers.emojis.maker.models.ColorModel;
import textstyle.ShadowStyle;

/**
 * Handles color selection for borders.
 */
public final class BorderColorListener implements ColorPaletteAdapter.ColorPickListener {
    public final TextStyleFragment2 fragment;

    /**
     * Handles color selection for borders.
     */
    public BorderColorListener(TextStyleFragment2 fragment) {
        super();
        this.fragment = fragment;
    }

    @Override()
    public final void onColorPicked(ColorModel colorCode) {
        // Picks are ignored when no style is being edited.
        if ((fragment.currentStyle != null)) {
            fragment.currentStyle.setBorderColor(colorCode);
            // Any shadow other than the plain one follows the border color
            if (fragment.currentStyle.getShadowStyle() != ShadowStyle.PLAIN) {
                fragment.currentStyle.setShadowColor(colorCode);
            }
            // Publishes the style with both the border and, where applicable, the shadow color
            // updated.
            fragment.getViewModel().selectItem(Objects.requireNonNull(fragment.currentStyle));
        }
    }

}
