/*
 * Glide request listener for a sticker details screen. Once the image has loaded, it re-enables
 * the eight action buttons held by the fragment's binding. A failed load leaves the buttons in
 * whatever state they had. Both callbacks return false, so Glide still finishes each outcome
 * itself: it places the drawable on the target, or runs its own error handling.
 */
package app.listeners;

import android.graphics.drawable.Drawable;

import stickers.emojis.databinding.FragmentMyStickerDetailsBinding;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.DataSource;
import kotlin.jvm.internal.Intrinsics;
import stickers.emojis.frg.MyStickerDetailsFragment;

public final class EnableButtonsListener implements RequestListener<Drawable> {
    public final MyStickerDetailsFragment fragment;
    public EnableButtonsListener(MyStickerDetailsFragment fragment) { this.fragment = fragment; }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) { return false; }

    @Override
    public final boolean onResourceReady(Drawable obj, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        MyStickerDetailsFragment myStickerDetailsFragment = fragment;

        // Each step fetches the binding anew and passes it through checkNotNull, which throws if
        // getBinding yields null. This callback must therefore fire only while the fragment's view
        // binding exists.
        FragmentMyStickerDetailsBinding binding2 = myStickerDetailsFragment.getBinding();
        Intrinsics.checkNotNull(binding2);
        binding2.shareButton.setEnabled(true);
        FragmentMyStickerDetailsBinding binding3 = myStickerDetailsFragment.getBinding();
        Intrinsics.checkNotNull(binding3);
        binding3.addButton.setEnabled(true);
        FragmentMyStickerDetailsBinding binding4 = myStickerDetailsFragment.getBinding();
        Intrinsics.checkNotNull(binding4);
        binding4.backButton.setEnabled(true);
        FragmentMyStickerDetailsBinding binding5 = myStickerDetailsFragment.getBinding();
        Intrinsics.checkNotNull(binding5);
        binding5.editButton.setEnabled(true);
        FragmentMyStickerDetailsBinding binding6 = myStickerDetailsFragment.getBinding();
        Intrinsics.checkNotNull(binding6);
        binding6.deleteButton.setEnabled(true);
        FragmentMyStickerDetailsBinding binding7 = myStickerDetailsFragment.getBinding();
        Intrinsics.checkNotNull(binding7);
        binding7.saveButton.setEnabled(true);
        FragmentMyStickerDetailsBinding binding8 = myStickerDetailsFragment.getBinding();
        Intrinsics.checkNotNull(binding8);
        binding8.downloadButton.setEnabled(true);
        FragmentMyStickerDetailsBinding binding9 = myStickerDetailsFragment.getBinding();
        Intrinsics.checkNotNull(binding9);
        binding9.copyButton.setEnabled(true);
        // Returning false lets Glide still set the drawable on the target; returning true would
        // mean this listener had handled that step.
        return false;
    }
}
