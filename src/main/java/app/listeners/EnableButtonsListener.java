package app.listeners;

import android.graphics.drawable.Drawable;

import databinding.MyStickerDetailsBinding;
import imageload.GlideException;
import imagerequest.RequestListener;
import jvminternal.Intrinsics;
import stickers.emojis.frg.MyStickerDetailsFragment;

/**
 * Glide request listener that enables the detail screen's eight action buttons once the image is
 * ready.
 */
public final class EnableButtonsListener implements RequestListener<Drawable> {
    public final MyStickerDetailsFragment fragment;
    public EnableButtonsListener(MyStickerDetailsFragment fragment) { this.fragment = fragment; }

    /**
     * A failed load leaves every button in its current state.
     */
    @Override
    public final void onLoadFailed(GlideException e) {}

    /**
     * obj is never read; the buttons are enabled whatever drawable arrived.
     */
    @Override
    public final void onResourceReady(Object obj) {
        MyStickerDetailsFragment myStickerDetailsFragment = fragment;

        // binding is read again and null-checked for each button. If it is null when the callback
        // arrives, checkNotNull throws.
        MyStickerDetailsBinding binding2 = myStickerDetailsFragment.binding;
        Intrinsics.checkNotNull(binding2);
        binding2.shareButton.setEnabled(true);
        MyStickerDetailsBinding binding3 = myStickerDetailsFragment.binding;
        Intrinsics.checkNotNull(binding3);
        binding3.addButton.setEnabled(true);
        MyStickerDetailsBinding binding4 = myStickerDetailsFragment.binding;
        Intrinsics.checkNotNull(binding4);
        binding4.backButton.setEnabled(true);
        MyStickerDetailsBinding binding5 = myStickerDetailsFragment.binding;
        Intrinsics.checkNotNull(binding5);
        binding5.editButton.setEnabled(true);
        MyStickerDetailsBinding binding6 = myStickerDetailsFragment.binding;
        Intrinsics.checkNotNull(binding6);
        binding6.deleteButton.setEnabled(true);
        MyStickerDetailsBinding binding7 = myStickerDetailsFragment.binding;
        Intrinsics.checkNotNull(binding7);
        binding7.saveButton.setEnabled(true);
        MyStickerDetailsBinding binding8 = myStickerDetailsFragment.binding;
        Intrinsics.checkNotNull(binding8);
        binding8.downloadButton.setEnabled(true);
        MyStickerDetailsBinding binding9 = myStickerDetailsFragment.binding;
        Intrinsics.checkNotNull(binding9);
        binding9.copyButton.setEnabled(true);
    }
}
