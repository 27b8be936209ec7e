/*
 * One click handler class for two sticker cell holders. kind chooses the cast, and both branches
 * read that holder's own listener and current position at tap time.
 */
package app.listeners;

import android.view.View;

import app.viewholders.StickerBackgroundHolder;
import app.viewholders.StickerHolder;
import stickers.emojis.util.Actions;

/**
 * Sticker cell taps: kind 6 is a StickerBackgroundHolder, kind 7 a StickerHolder; either reports
 * SELECT at the holder's current position to the holder's listener (none set: the tap is ignored).
 */
public final class HolderClickListener implements View.OnClickListener {
    /**
     * Typed Object because the holder's class depends on kind.
     */
    public final Object holder;
    public final int kind;

    public HolderClickListener(Object holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Only 6 selects the background holder. Every other kind, not only 7, is cast to
        // StickerHolder, so a holder of the wrong class throws ClassCastException.
        if (kind == 6) {
            StickerBackgroundHolder backgroundHolder = (StickerBackgroundHolder) holder;
            if (backgroundHolder.listener != null) {
                backgroundHolder.listener.onItemClick(backgroundHolder.getBindingAdapterPosition(), Actions.SELECT);
            }
        } else {
            StickerHolder stickerHolder = (StickerHolder) holder;
            if (stickerHolder.listener != null) {
                stickerHolder.listener.onItemClick(stickerHolder.getBindingAdapterPosition(), Actions.SELECT);
            }
        }
    }
}
