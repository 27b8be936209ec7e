/*
 * A Glide request listener for the sticker details image. When the image is ready, it enables the
 * save, share, back, delete and edit buttons, then starts a coroutine in the fragment's lifecycle
 * scope that runs onStickerImageReady. A failed load changes nothing. Both callbacks return false,
 * so Glide still hands the image or the error to its target as usual.
 */
package app.listeners;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import kotlin.jvm.internal.Intrinsics;
import stickers.emojis.databinding.StickerDetailsBinding;
import stickers.emojis.frg.StickerDetailsFragment;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class StickerDetailsImageListener implements RequestListener<Drawable> {

    public final StickerDetailsFragment stickerDetailsFragment;

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        Drawable drawable = resource;
        StickerDetailsFragment stickerDetailsFragment = this.stickerDetailsFragment;
        // Each read of the binding is null-checked. If the fragment's view was destroyed before
        // the image arrived, this throws NullPointerException.
        StickerDetailsBinding binding = stickerDetailsFragment.binding;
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
        // Launched in the fragment's lifecycle scope, so the work is cancelled when that lifecycle
        // is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(stickerDetailsFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> StickerDetailsImageReadyContinuationKt.onStickerImageReady(stickerDetailsFragment, continuation));
        return false;
    }

    @Override
    public final boolean onLoadFailed(GlideException error, Object model, Target<Drawable> target, boolean isFirstResource) {
        // A failed load leaves the buttons as they were, and returning false lets Glide handle the
        // error in its usual way.
        return false;
    }

    public StickerDetailsImageListener(StickerDetailsFragment stickerDetailsFragment) {
        this.stickerDetailsFragment = stickerDetailsFragment;
    }
}
