/*
 * Applies slider moves made by the user to the fragment's current style, according to its element
 * type. For text and label the value is an opacity percentage turned into alpha; for border it is
 * the width. The value label is updated first, then the changed style is republished through the
 * view model.
 */
package app.background;

import com.google.android.material.slider.BaseOnChangeListener;
import com.google.android.material.slider.Slider;


import stickers.emojis.databinding.TextColorBinding;
import stickers.emojis.maker.models.ColorModel;
import stickers.emojis.maker.models.EditorTextStyle;

/**
 * Slider value change listener.
 */
public final class SliderValueListener implements Slider.OnChangeListener {
    public final TextStyleFragment2 fragment;

    /**
     * Slider value change listener.
     */
    public SliderValueListener(TextStyleFragment2 fragment) {
        super();
        this.fragment = fragment;
    }

    @Override()
    public final void onValueChange(Slider slider, float value, boolean fromUser) {
        // ColorTabListener and the style observer also call setValue, which reports fromUser as
        // false; ignoring those calls keeps a load from writing back into the style.
        if (fromUser) {
            TextColorBinding binding = fragment.binding;
            String alphaString = String.valueOf(Math.round(value));
            binding.opacityValue.setText(alphaString);
            switch (fragment.elementType) {

                case TEXT:
                    ColorModel color = fragment.currentStyle != null ? fragment.currentStyle.getTextColor() : null;
                    if (color != null) {
                        // Percentage to alpha: 40 gives 40 * 255 / 100 = 102.
                        color.setAlpha(Math.round(value * 255 / 100));
                    }
                    break;

                case BORDER:
                    if ((fragment.currentStyle != null)) {
                        EditorTextStyle style = fragment.currentStyle;
                        // The width is stored unrounded, although the label shows a rounded value.
                        style.setBorderWidth(value);
                    }
                    break;

                case LABEL:
                    ColorModel labelColor = fragment.currentStyle != null ? fragment.currentStyle.getLabelColor() : null;
                    if (labelColor != null) {
                        labelColor.setAlpha(Math.round(value * 255 / 100));
                    }
                    break;
            }
            // With no current style there is nothing to select; only the label text changes.
            if (fragment.currentStyle != null) {
                fragment.getViewModel().selectItem(fragment.currentStyle);
            }
        }
    }

}
