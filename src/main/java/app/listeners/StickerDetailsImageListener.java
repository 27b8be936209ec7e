package app.listeners;

import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.Intrinsics;
import stickers.emojis.databinding.StickerDetailsBinding;
import stickers.emojis.frg.StickerDetailsFragment;

/**
 * Method b casts its argument to Drawable, re-enables the five action buttons and then launches
 * the follow-up continuation. Method c leaves the buttons untouched.
 */
public final class StickerDetailsImageListener implements n4.h_2<Drawable> {

    public final StickerDetailsFragment stickerDetailsFragment;

    @Override
    public final void b(Object resource) {
        Drawable drawable = (Drawable) resource;
        StickerDetailsFragment stickerDetailsFragment = this.stickerDetailsFragment;
        StickerDetailsBinding binding = stickerDetailsFragment.binding;
        // If binding is null, checkNotNull throws and no button is enabled. If binding turns null
        // partway through, the earlier buttons stay enabled.
        Intrinsics.checkNotNull(binding);
        binding.saveButton.setEnabled(true);
        StickerDetailsBinding binding2 = stickerDetailsFragment.binding;
        Intrinsics.checkNotNull(binding2);
        binding2.shareButton.setEnabled(true);
        StickerDetailsBinding binding3 = stickerDetailsFragment.binding;
        Intrinsics.checkNotNull(binding3);
        binding3.backButton.setEnabled(true);
        StickerDetailsBinding binding4 = stickerDetailsFragment.binding;
        Intrinsics.checkNotNull(binding4);
        binding4.deleteButton.setEnabled(true);
        StickerDetailsBinding binding5 = stickerDetailsFragment.binding;
        Intrinsics.checkNotNull(binding5);
        binding5.editButton.setEnabled(true);
        ge.b_2.u(androidx.activity.q_2.F(stickerDetailsFragment), null, 0, new StickerDetailsImageReadyContinuation(stickerDetailsFragment, null), 3);
    }

    /**
     * Errors are ignored, so the buttons keep whatever state they had.
     */
    @Override
    public final void c(y3.r error) {
    }

    public StickerDetailsImageListener(StickerDetailsFragment stickerDetailsFragment) {
        this.stickerDetailsFragment = stickerDetailsFragment;
    }
}
