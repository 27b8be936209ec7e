/*
 * Switches the fragment's shared color panel between text, border and label targets when a toggle
 * button becomes checked. The border and label cases each set the fragment's element type and
 * build a new horizontal palette adapter. They preselect the style's current color, attach the
 * listener that writes picks back to the style, and load the slider from the style. Unchecked
 * events do nothing, so only the newly checked button causes work.
 */
package app.background;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.button.MaterialButtonToggleGroup;

import adapters.ColorPaletteAdapter;
import colorpanel.ColorTarget;
import stickers.emojis.databinding.TextColorBinding;
import stickers.emojis.R;

/**
 * Callback for the main color category toggle (Text / Border / Label).
 */
public final class ColorTabListener implements MaterialButtonToggleGroup.OnButtonCheckedListener {
    public final TextStyleFragment2 fragment;

    /**
     * Callback for the main color category toggle (Text / Border / Label).
     */
    public ColorTabListener(TextStyleFragment2 fragment) {
        super();
        this.fragment = fragment;
    }

    @Override()
    public final void onButtonChecked(MaterialButtonToggleGroup group, int buttonId, boolean checked) {
        switch (buttonId) {

            case R.id.font_color_btn:
                if (checked) {
                    // The text target is set up by the fragment's own method rather than here.
                    fragment.showFontColorPanel();
                }
                break;

            case R.id.border_color_btn:
                if (checked) {
                    // The slider listener and the style observer read elementType to decide which
                    // style property a change affects.
                    fragment.elementType = ColorTarget.BORDER;
                    TextColorBinding b1 = fragment.binding;
                    // Border mode shows the opacity controls, and the slider's value is set to the
                    // border width below.
                    b1.opacitySlider.setVisibility(View.VISIBLE);
                    TextColorBinding b2 = fragment.binding;
                    b2.opacityIcon.setVisibility(View.VISIBLE);
                    TextColorBinding b3 = fragment.binding;
                    b3.opacityValue.setVisibility(View.VISIBLE);
                    fragment.getAppContext();
                    int orientation = LinearLayoutManager.HORIZONTAL;
                    // Each switch builds a new adapter, so the list gets a new layout manager too;
                    // this one is kept to scroll to the selection at the end.
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(fragment.getAppContext(), orientation, false);
                    TextColorBinding binding = fragment.binding;
                    binding.colorList.setLayoutManager(linearLayoutManager);
                    fragment.colorAdapter = new ColorPaletteAdapter(fragment.getAppContext(), 2);
                    if (fragment.currentStyle != null) {
                        // The selected color is set before the adapter is attached, so the first
                        // bind already highlights it.
                        fragment.colorAdapter.setSelectedColor(fragment.currentStyle.getBorderColor());
                    }
                    TextColorBinding binding12 = fragment.binding;
                    binding12.opacityIcon.setImageResource(R.drawable.format_text_variant_outline);
                    // Picks from this palette go to BorderColorListener, which sets the border
                    // color and also the shadow color for any non-plain shadow.
                    fragment.colorAdapter.listener = new BorderColorListener(fragment);
                    TextColorBinding binding1 = fragment.binding;
                    binding1.colorList.setAdapter(fragment.colorAdapter);
                    if (fragment.currentStyle != null) {
                        TextColorBinding binding21 = fragment.binding;
                        float borderWidth = fragment.currentStyle.getBorderWidth();
                        // In border mode the slider holds the border width, not a percentage, and
                        // the label shows it rounded; a width of 3.6 shows as 4.
                        binding21.opacitySlider.setValue(borderWidth);
                        TextColorBinding binding3 = fragment.binding;
                        double borderWidth1 = fragment.currentStyle.getBorderWidth();
                        // A NaN width throws here instead of showing as 0, which is what
                        // Math.round returns for NaN.
                        if (Double.isNaN(borderWidth1)) {
                            throw new IllegalArgumentException("Cannot round NaN value.");
                        }
                        String value = String.valueOf(Math.round(borderWidth1));
                        binding3.opacityValue.setText(value);
                    }
                    int pos = fragment.colorAdapter.getSelectedPosition();
                    if (pos >= 0) {
                        // A negative selected position leaves the list where it is.
                        linearLayoutManager.scrollToPosition(pos);
                    }
                }
                break;

            case R.id.label_color_btn:
                if (checked) {
                    fragment.elementType = ColorTarget.LABEL;
                    TextColorBinding b12 = fragment.binding;
                    b12.shadowDragBall.setVisibility(View.GONE);
                    TextColorBinding b2 = fragment.binding;
                    b2.labelHeader.setVisibility(View.GONE);
                    fragment.getAppContext();
                    int orientation = LinearLayoutManager.HORIZONTAL;
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(fragment.getAppContext(), orientation, false);
                    TextColorBinding binding = fragment.binding;
                    binding.colorList.setLayoutManager(linearLayoutManager);
                    fragment.colorAdapter = new ColorPaletteAdapter(fragment.getAppContext(), 3);
                    if (fragment.currentStyle != null) {
                        fragment.colorAdapter.setSelectedColor(fragment.currentStyle.getLabelColor());
                    }
                    TextColorBinding binding12 = fragment.binding;
                    // The icon goes back to the opacity glyph because in label mode the slider
                    // means label alpha.
                    binding12.opacityIcon.setImageResource(R.drawable.ic_opacity_24px);
                    TextColorBinding b4 = fragment.binding;
                    // Shows the opacity controls again.
                    b4.opacityIcon.setVisibility(View.VISIBLE);
                    TextColorBinding b5 = fragment.binding;
                    b5.opacitySlider.setVisibility(View.VISIBLE);
                    TextColorBinding b6 = fragment.binding;
                    b6.opacityValue.setVisibility(View.VISIBLE);
                    fragment.colorAdapter.listener = new LabelColorListener(fragment);
                    TextColorBinding binding2 = fragment.binding;
                    binding2.colorList.setAdapter(fragment.colorAdapter);
                    if (fragment.currentStyle != null) {
                        // Alpha in 0..255 becomes a percentage: alpha 128 gives 128 / 255 * 100 =
                        // 50.2, rounded to 50.
                        int opacity = Math.round(fragment.currentStyle.getLabelColor().getAlpha() / 255.0F * 100);
                        TextColorBinding binding33 = fragment.binding;
                        binding33.opacitySlider.setValue((float) opacity);
                        TextColorBinding binding4 = fragment.binding;
                        binding4.opacityValue.setText(String.valueOf(opacity));
                    }
                    int pos = fragment.colorAdapter.getSelectedPosition();
                    if (pos >= 0) {
                        TextColorBinding binding5 = fragment.binding;
                        // The scroll goes through the list here rather than the local variable,
                        // but both reach the layout manager set above.
                        binding5.colorList.scrollToPosition(pos);
                    }
                }
                break;
        }
    }

}
