/*
 * A Slider listener that keeps the crop view's brush size and its on-screen size preview in step
 * with the slider. The crop view gets the raw slider value, while the preview gets that value
 * converted to pixels.
 */
package app.listeners;

import android.util.TypedValue;

import com.google.android.material.slider.Slider;

import kotlin.jvm.internal.Intrinsics;
import stickers.emojis.databinding.CropAdjustBinding;
import stickers.emojis.frg.CropAdjustFragment;

public final class CropBrushSizeListener implements Slider.OnChangeListener {

    public final CropAdjustFragment cropFragment;

    @Override
    public final void onValueChange(Slider source, float value, boolean fromUser) {
        Slider slider = source;
        Intrinsics.checkNotNullParameter(slider, "<anonymous parameter 0>");
        CropAdjustFragment cropAdjustFragment = this.cropFragment;
        // The binding is fetched and null-checked before each use. A slider change that arrives
        // after the fragment's view binding is cleared throws NullPointerException.
        CropAdjustBinding binding = cropAdjustFragment.getBinding();
        Intrinsics.checkNotNull(binding);
        binding.cropView.setBrushSize(value);
        // For example, a value of 10 on a screen with density 2.0 sets the brush to 10 and the
        // preview draw size to 20 pixels.
        CropAdjustBinding binding2 = cropAdjustFragment.getBinding();
        Intrinsics.checkNotNull(binding2);
        // The preview size is the brush size converted from dp to pixels.
        binding2.sizePreview.setDrawSize(TypedValue.applyDimension(1, value, cropAdjustFragment.getResources().getDisplayMetrics()));
    }

    public CropBrushSizeListener(CropAdjustFragment cropAdjustFragment) {
        this.cropFragment = cropAdjustFragment;
    }
}
