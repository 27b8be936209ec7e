/*
 * Each click flips the crop view's image top to bottom, and a second click flips it back, since
 * two vertical flips cancel out.
 */
package clicks;

import android.view.View;

import stickers.emojis.frg.CropFragment;

/** The crop screen's vertical flip button (kind 1). */
public final class ShadowClickCallback implements View.OnClickListener {
    public final CropFragment fragment;
    public final int kind;

    public ShadowClickCallback(CropFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        fragment.binding.cropImageView.flipImageVertically();
    }
}
