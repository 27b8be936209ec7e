/*
 * Glide listener for the sticker image on the details screen. Once the drawable is ready, it
 * enables the four action buttons and the like button, then launches
 * StickerDetailsFavoriteCoroutine on the fragment's lifecycle scope. Both callbacks return false,
 * so Glide still delivers the resource or the error to its target as usual.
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

public final class StickerImageLoadListener implements RequestListener<Drawable> {
    public final StickerDetailsFragment fragment;

    public StickerImageLoadListener(StickerDetailsFragment stickerDetailsFragment) {
        this.fragment = stickerDetailsFragment;
    }

    @Override // RequestListener
    public final boolean onResourceReady(Drawable obj, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        Drawable it = obj;
        StickerDetailsFragment fragment = this.fragment;
        StickerDetailsBinding stickerDetailsBinding = fragment.binding;
        // Each access re-reads fragment.binding and asserts it is non-null, so a callback that
        // arrives after the view is destroyed throws here.
        Intrinsics.checkNotNull(stickerDetailsBinding);
        stickerDetailsBinding.button1.setEnabled(true);
        StickerDetailsBinding stickerDetailsBinding2 = fragment.binding;
        Intrinsics.checkNotNull(stickerDetailsBinding2);
        stickerDetailsBinding2.button2.setEnabled(true);
        StickerDetailsBinding stickerDetailsBinding3 = fragment.binding;
        Intrinsics.checkNotNull(stickerDetailsBinding3);
        stickerDetailsBinding3.button3.setEnabled(true);
        StickerDetailsBinding stickerDetailsBinding4 = fragment.binding;
        Intrinsics.checkNotNull(stickerDetailsBinding4);
        stickerDetailsBinding4.button4.setEnabled(true);
        StickerDetailsBinding stickerDetailsBinding5 = fragment.binding;
        Intrinsics.checkNotNull(stickerDetailsBinding5);
        stickerDetailsBinding5.likeButton.setEnabled(true);
        // This is the fragment's lifecycle scope rather than the view's, so the coroutine is
        // cancelled only when the fragment itself is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new StickerDetailsFavoriteCoroutine(fragment).invoke(continuation));
        return false;
    }

    @Override // RequestListener
    public final boolean onLoadFailed(GlideException rVar, Object model, Target<Drawable> target, boolean isFirstResource) {
        return false;
    }
}
