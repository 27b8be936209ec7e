/*
 * getCroppedImageAsync returns at once and delivers the cropped bitmap later to the crop view's
 * completion listener, so nothing is done with a result here.
 */
package clicks;

import android.view.View;

import stickers.emojis.frg.CropFragment;

/** The crop screen's next button (kind 2): crops the image; the crop listener hands it on to the editor. */
public final class NextClickListener implements View.OnClickListener {
    public final CropFragment fragment;
    public final int kind;

    public NextClickListener(CropFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        fragment.binding.cropImageView.getCroppedImageAsync();
    }
}
