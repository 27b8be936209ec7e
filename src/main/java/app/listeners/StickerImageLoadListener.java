package app.listeners;

import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.Intrinsics;
import stickers.emojis.databinding.StickerDetailsBinding;
import stickers.emojis.frg.StickerDetailsFragment;

/**
 * Image-load callback for the sticker details screen.
 */
public final class StickerImageLoadListener implements n4.h_2<Drawable> {
    public final StickerDetailsFragment fragment;

    public StickerImageLoadListener(StickerDetailsFragment stickerDetailsFragment) {
        this.fragment = stickerDetailsFragment;
    }

    @Override // n4.h_2
    public final void b(Object obj) {
        Drawable it = (Drawable) obj;
        StickerDetailsFragment fragment = this.fragment;
        StickerDetailsBinding stickerDetailsBinding = fragment.binding;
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
        stickerDetailsBinding5.button5.setEnabled(true);
        ge.b_2.u(androidx.activity.q_2.F(fragment), null, 0, new StickerDetailsFavoriteCoroutine(fragment, null), 3);
    }

    @Override // n4.h_2
    public final void c(y3.r rVar) {
    }
}
