package app.listeners;

import com.google.android.material.slider.Slider;

import bindings.CropAdjustBinding;
import stickers.emojis.frg.CropAdjustFragment;
import stickers.emojis.maker.views.DrawImageSizePreview;

/**
 * Slider touch listener for the crop screen; a runs when a touch starts and b when it stops.
 */
public final class CropSliderListener implements pa.b_2 {
    public final CropAdjustFragment fragment;

    // touch started: fade the size preview in
    @Override
    public final void a(Object obj) {
        Slider slider = (Slider) obj;
        CropAdjustFragment fragment = this.fragment;
        uf.j_2.f(slider, "slider");
        // Any exception from the binding lookup or the animation is swallowed, so a touch event
        // never throws.
        try {
            CropAdjustBinding binding = fragment.binding;
            uf.j_2.c(binding);
            ((DrawImageSizePreview) binding.sizePreview).animate().alpha(1.0F).setDuration(100L)
                    .withStartAction(new androidx.activity.k_2(fragment, 7)).start();
        } catch (Exception e) {}
    }

    // touch stopped: fade the size preview out
    @Override
    public final void b(Object obj) {
        Slider slider = (Slider) obj;
        CropAdjustFragment fragment = this.fragment;
        uf.j_2.f(slider, "slider");
        // Same guard as on touch start; a late stop event is ignored if anything fails.
        try {
            CropAdjustBinding binding = fragment.binding;
            uf.j_2.c(binding);
            ((DrawImageSizePreview) binding.sizePreview).animate().alpha(0.0F).setDuration(500L)
                    .withEndAction(new androidx.appcompat.widget.y2_2(fragment, 10)).start();
        } catch (Exception e) {}
    }

    public CropSliderListener(CropAdjustFragment cropAdjustFragment) {
        this.fragment = cropAdjustFragment;
    }
}
