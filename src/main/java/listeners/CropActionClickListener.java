/*
 * Switches the crop screen to rectangle cropping: it resets the toolbar, calls hideCropView, and
 * shows the crop overlay around the whole image together with the next button.
 */
package listeners;

import android.view.View;

import stickers.emojis.databinding.CropBinding;
import stickers.emojis.frg.CropFragment;

/** The crop screen's crop button (kind 1): the rectangle crop frame over the image, then next crops it. */
public final class CropActionClickListener implements View.OnClickListener {
    public final CropFragment fragment;
    public final int kind;

    public CropActionClickListener(CropFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        fragment.cropMode = 2;
        fragment.resetToolbarState();
        fragment.hideCropView();
        CropBinding binding = fragment.binding;
        // The crop button takes the skip button's icon tint, so the two match.
        binding.btnCrop.setIconTint(binding.skipButton.getIconTint());
        binding.cropImageView.setShowCropOverlay(true);
        // The frame starts around the whole image, so pressing next without moving it keeps the
        // full picture.
        binding.cropImageView.setCropRect(binding.cropImageView.getWholeImageRect());
        binding.nextButton.setVisibility(View.VISIBLE);
    }
}
