/*
 * Brings the color panel in line with each style the view model publishes. It stores the style as
 * the fragment's current style and shows or hides the no-shadow button by shadow type. For the
 * active element type, it moves the palette highlight to the style's matching color when the
 * adapter's selection differs. When scrollPending is set, it also loads the text color and opacity
 * into the palette and slider, scrolls once, then clears the flag. Any exception along the way is
 * caught and ends the update.
 */
package app.background;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;


import java.util.List;
import java.util.Objects;

import colorpanel.ColorTarget;
import stickers.emojis.databinding.TextColorBinding;
import stickers.emojis.maker.models.ColorModel;
import stickers.emojis.maker.models.EditorTextStyle;
import textstyle.ShadowStyle;

/**
 * Observer for style changes from the live data.
 */
public final class StyleChangeObserver implements Observer {
    public final TextStyleFragment2 fragment;

    /**
     * Observer for style changes from the live data.
     */
    public StyleChangeObserver(TextStyleFragment2 fragment) {
        super();
        this.fragment = fragment;
    }

    @Override()
    public final void onChanged(Object o) {
        // The raw Observer type passes an Object, which is cast to the style; a null value becomes
        // a null current style.
        EditorTextStyle newStyle = (EditorTextStyle) o;
        // KEY records whether the label selection already matches, and it is set only in the label
        // branch.
        int KEY = 0;
        try {
            fragment.currentStyle = newStyle;
            ShadowStyle shadowStyle = newStyle == null ? null : newStyle.getShadowStyle();
            // With any of these four shadow styles the no-shadow button is hidden; any other
            // value, including null, shows it.
            if (shadowStyle == ShadowStyle.PLAIN || shadowStyle == ShadowStyle.OUTLINE
                    || shadowStyle == ShadowStyle.TEXT_3D || shadowStyle == ShadowStyle.SHADED) {
                TextColorBinding b1 = fragment.binding;
                b1.noShadowButton.setVisibility(View.GONE);
                TextColorBinding binding = fragment.binding;
                int checkedId = binding.shadowToggleGroup.getCheckedButtonId();
                TextColorBinding binding1 = fragment.binding;
                // If the hidden button was checked, checking the plain button keeps a visible
                // button selected.
                if (checkedId == binding1.noShadowButton.getId()) {
                    // The "no shadow" button gets hidden, so move the selection off it
                    TextColorBinding binding2 = fragment.binding;
                    binding2.shadowToggleGroup.check(binding2.plainShadowButton.getId());
                }
            } else {
                TextColorBinding b1 = fragment.binding;
                b1.noShadowButton.setVisibility(View.VISIBLE);
            }
            if (fragment.elementType == ColorTarget.TEXT) {
                // Objects.equals counts two nulls as equal, so a missing adapter together with a
                // null text color skips the update.
                if ((!Objects.equals(fragment.colorAdapter != null ? fragment.colorAdapter.selectedColor : null, fragment.currentStyle != null ? fragment.currentStyle.getTextColor() : null))) {
                    List<ColorModel> colors = fragment.colorAdapter != null ? fragment.colorAdapter.colors : null;
                    // indexOf gives -1 when the old selection is not in the palette.
                    int oldPos = colors.indexOf(fragment.colorAdapter != null ? fragment.colorAdapter.selectedColor : null);
                    List<ColorModel> colors2 = fragment.colorAdapter != null ? fragment.colorAdapter.colors : null;
                    int newPos = colors2.indexOf(fragment.currentStyle != null ? fragment.currentStyle.getTextColor() : null);
                    // Only a color found in the palette is selected; otherwise the highlight and
                    // scroll stay unchanged.
                    if (newPos >= 0) {
                        if (fragment.colorAdapter != null) {
                            // Setting the field directly and notifying only the old and new rows
                            // redraws two items, not the whole list; moving from index 2 to 7
                            // refreshes rows 7 and 2.
                            fragment.colorAdapter.selectedColor = fragment.currentStyle != null ? fragment.currentStyle.getTextColor() : null;
                        }
                        if (fragment.colorAdapter != null) {
                            fragment.colorAdapter.notifyItemChanged(newPos);
                        }
                        if (fragment.colorAdapter != null) {
                            fragment.colorAdapter.notifyItemChanged(oldPos);
                        }
                        TextColorBinding binding3 = fragment.binding;
                        RecyclerView.LayoutManager layoutManager = binding3.colorList.getLayoutManager();
                        layoutManager.scrollToPosition(newPos);
                    }
                }
            } else {
                if (fragment.elementType == ColorTarget.BORDER) {
                    // The border branch repeats the text logic, comparing against the border
                    // color.
                    if ((!Objects.equals(fragment.colorAdapter != null ? fragment.colorAdapter.selectedColor : null, fragment.currentStyle != null ? fragment.currentStyle.getBorderColor() : null))) {
                        List<ColorModel> colors = fragment.colorAdapter != null ? fragment.colorAdapter.colors : null;
                        int oldPos = colors.indexOf(fragment.colorAdapter != null ? fragment.colorAdapter.selectedColor : null);
                        List<ColorModel> colors2 = fragment.colorAdapter != null ? fragment.colorAdapter.colors : null;
                        int newPos = colors2.indexOf(fragment.currentStyle != null ? fragment.currentStyle.getBorderColor() : null);
                        if (newPos >= 0) {
                            if (fragment.colorAdapter != null) {
                                fragment.colorAdapter.selectedColor = fragment.currentStyle != null ? fragment.currentStyle.getBorderColor() : null;
                            }
                            if (fragment.colorAdapter != null) {
                                fragment.colorAdapter.notifyItemChanged(newPos);
                            }
                            if (fragment.colorAdapter != null) {
                                fragment.colorAdapter.notifyItemChanged(oldPos);
                            }
                            TextColorBinding binding3 = fragment.binding;
                            RecyclerView.LayoutManager layoutManager = binding3.colorList.getLayoutManager();
                            layoutManager.scrollToPosition(newPos);
                        }
                    }
                } else {
                    if (fragment.elementType == ColorTarget.LABEL) {
                        ColorModel selectedColor = fragment.colorAdapter != null ? fragment.colorAdapter.selectedColor : null;
                        // Unlike the other branches, a null adapter selection counts as a mismatch
                        // here, even when the label color is also null.
                        KEY = (selectedColor != null && selectedColor.equals(fragment.currentStyle != null ? fragment.currentStyle.getLabelColor() : null)) ? 1 : 0;
                        if ((KEY == 0)) {
                            List<ColorModel> colors = fragment.colorAdapter != null ? fragment.colorAdapter.colors : null;
                            int oldPos = colors.indexOf(fragment.colorAdapter != null ? fragment.colorAdapter.selectedColor : null);
                            List<ColorModel> colors2 = fragment.colorAdapter != null ? fragment.colorAdapter.colors : null;
                            int newPos = colors2.indexOf(fragment.currentStyle != null ? fragment.currentStyle.getLabelColor() : null);
                            if (newPos >= 0) {
                                if (fragment.colorAdapter != null) {
                                    fragment.colorAdapter.selectedColor = fragment.currentStyle != null ? fragment.currentStyle.getLabelColor() : null;
                                }
                                if (fragment.colorAdapter != null) {
                                    fragment.colorAdapter.notifyItemChanged(newPos);
                                }
                                if (fragment.colorAdapter != null) {
                                    fragment.colorAdapter.notifyItemChanged(oldPos);
                                }
                                TextColorBinding binding3 = fragment.binding;
                                RecyclerView.LayoutManager layoutManager = binding3.colorList.getLayoutManager();
                                layoutManager.scrollToPosition(newPos);
                            }
                        }
                    }
                }
            }
            // The steps below run only while scrollPending is set, and the flag is cleared at the
            // end, so they run once per request.
            if ((!fragment.scrollPending)) return;
            if (fragment.currentStyle != null) {
                if (fragment.colorAdapter != null) {
                    // This block uses the text color and its alpha whatever the element type is.
                    fragment.colorAdapter.setSelectedColor(fragment.currentStyle.getTextColor());
                }
                ColorModel textColor = fragment.currentStyle.getTextColor();
                // Alpha 255 gives 100 on the slider; alpha 64 gives 64 / 255 * 100 = 25.1, shown
                // as 25.
                int alpha2 = Math.round(textColor.getAlpha() / 255.0F * 100);
                TextColorBinding binding4 = fragment.binding;
                binding4.opacitySlider.setValue((float) alpha2);
                TextColorBinding binding5 = fragment.binding;
                binding5.opacityValue.setText(String.valueOf(alpha2));
            }
            // A negative selected position skips the scroll.
            int pos = fragment.colorAdapter.getSelectedPosition();
            if (pos >= 0) {
                TextColorBinding binding6 = fragment.binding;
                binding6.colorList.scrollToPosition(pos);
            }
            // If anything throws before this line, the flag stays set and the next style update
            // runs these steps again.
            fragment.scrollPending = false;
        } catch (Exception e) {
        }
    }
}
