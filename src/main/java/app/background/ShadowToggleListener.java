/*
 * Applies the checked shadow button to the fragment's current style, using the fragment's shadow
 * radius. It then republishes the style through the view model so observers redraw. Unchecked
 * events and unknown buttons return early and publish nothing, and nothing happens without a
 * current style.
 */
package app.background;

import com.google.android.material.button.MaterialButtonToggleGroup;

import java.util.Objects;

import adapters.ColorPaletteAdapter;
import stickers.emojis.R;
import stickers.emojis.maker.models.ColorModel;
import stickers.emojis.maker.models.EditorTextStyle;
import textstyle.ShadowStyle;

/**
 * Callback for shadow style toggle buttons.
 */
public final class ShadowToggleListener implements MaterialButtonToggleGroup.OnButtonCheckedListener {
    public final TextStyleFragment2 fragment;

    /**
     * Callback for shadow style toggle buttons.
     */
    public ShadowToggleListener(TextStyleFragment2 fragment) {
        super();
        this.fragment = fragment;
    }

    @Override()
    public final void onButtonChecked(MaterialButtonToggleGroup group, int buttonId, boolean checked) {
        EditorTextStyle style = fragment.currentStyle;
        if ((style != null)) {
            // Each case returns on uncheck because the group also reports the button that lost its
            // check.
            switch (buttonId) {

                case R.id.no_shadow2:
                    if (!checked) {
                        return;
                    }
                    // PLAIN leaves the palette selection unchanged.
                    style.setShadowStyle(ShadowStyle.PLAIN, fragment.getShadowRadius());
                    break;

                case R.id.shadow_12:
                    if (!checked) {
                        return;
                    }
                    // Outline and 3D shadows follow the border color (see BorderColorListener), so
                    // the palette highlight moves to the border color.
                    style.setShadowStyle(ShadowStyle.OUTLINE, fragment.getShadowRadius());
                    // Highlight the border color in the palette
                    ColorPaletteAdapter adapter = fragment.colorAdapter;
                    ColorModel borderColor = fragment.currentStyle.getBorderColor();
                    adapter.setSelectedColor(borderColor);
                    break;

                case R.id.shadow_22:
                    if (!checked) {
                        return;
                    }
                    style.setShadowStyle(ShadowStyle.TEXT_3D, fragment.getShadowRadius());
                    // Highlight the border color in the palette
                    ColorPaletteAdapter adapter1 = fragment.colorAdapter;
                    ColorModel borderColor1 = fragment.currentStyle.getBorderColor();
                    adapter1.setSelectedColor(borderColor1);
                    break;

                default:
                    return;
            }
            // Republishing the same style object lets StyleChangeObserver bring the palette and
            // shadow buttons in line with it.
            fragment.getViewModel().selectItem(Objects.requireNonNull(fragment.currentStyle));
        }
    }

}
