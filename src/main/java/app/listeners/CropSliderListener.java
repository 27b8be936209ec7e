/*
 * Shows the crop screen's size preview while the slider is held and hides it after release, going
 * through the fragment's view binding on each callback.
 */
package app.listeners;

import android.view.View;

import com.google.android.material.slider.Slider;

import kotlin.jvm.internal.Intrinsics;
import stickers.emojis.databinding.CropAdjustBinding;
import stickers.emojis.frg.CropAdjustFragment;

/**
 * Slider touch listener for the crop screen; onStartTrackingTouch runs when a touch starts and
 * onStopTrackingTouch when it stops.
 */
public final class CropSliderListener implements Slider.OnSliderTouchListener {
    /**
     * The binding is read from the fragment on each callback. When it is null, checkNotNull throws
     * inside the try and the callback does nothing.
     */
    public final CropAdjustFragment fragment;

    // touch started: fade the size preview in
    @Override
    public final void onStartTrackingTouch(Slider obj) {
        Slider slider = obj;
        CropAdjustFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(slider, "slider");
        try {
            CropAdjustBinding binding = fragment.getBinding();
            Intrinsics.checkNotNull(binding);
            // Visibility is set in the start action, so the view turns VISIBLE just as the 100 ms
            // fade to full opacity begins.
            binding.sizePreview.animate().alpha(1.0F).setDuration(100L)
                    .withStartAction(() -> binding.sizePreview.setVisibility(View.VISIBLE)).start();
        } catch (Exception e) {}
    }

    // touch stopped: fade the size preview out
    @Override
    public final void onStopTrackingTouch(Slider obj) {
        Slider slider = obj;
        CropAdjustFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(slider, "slider");
        try {
            CropAdjustBinding binding = fragment.getBinding();
            Intrinsics.checkNotNull(binding);
            // The 500 ms fade runs first and INVISIBLE is set only at its end; the view keeps its
            // layout space throughout.
            binding.sizePreview.animate().alpha(0.0F).setDuration(500L)
                    .withEndAction(() -> binding.sizePreview.setVisibility(View.INVISIBLE)).start();
        } catch (Exception e) {}
    }

    public CropSliderListener(CropAdjustFragment cropAdjustFragment) {
        this.fragment = cropAdjustFragment;
    }
}
