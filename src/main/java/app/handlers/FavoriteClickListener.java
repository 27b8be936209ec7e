/*
 * One click handler class serves two row buttons. kind picks which holder class to cast to and
 * which action to report. For kind 0 the listener comes from the holder itself; otherwise it comes
 * from extra.
 */
package app.handlers;

import android.view.View;

import app.callbacks.ItemClickListener;
import app.viewholders.StickerPackHolder;
import app.viewholders.StickerPackViewHolder;
import stickers.emojis.util.Actions;

/**
 * Row buttons of the pack lists, by kind: 0 the heart of a pack row (StickerPackViewHolder) reports
 * FAV; 1 the add-to-WhatsApp button of a folder row (StickerPackHolder) reports ADD_TO_WHATS.
 */
public final class FavoriteClickListener implements View.OnClickListener {
    /**
     * Typed Object because its class depends on kind; a holder that does not match kind throws
     * ClassCastException on click.
     */
    public final Object holder;
    public final int kind;
    public final Object extra;

    public FavoriteClickListener(Object holder, int kind, Object extra) {
        this.holder = holder;
        this.kind = kind;
        this.extra = extra;
    }

    @Override
    public void onClick(View view) {
        // Every kind other than 0, not only 1, takes the folder-row branch.
        if (kind == 0) {
            StickerPackViewHolder row = (StickerPackViewHolder) holder;
            // A holder with no listener or no bound pack reports nothing.
            if (row.callback != null && row.stickerPack != null) row.callback.onItemClick(row.getBindingAdapterPosition(), Actions.FAV);
        } else {
            ItemClickListener listener = (ItemClickListener) extra;
            if (listener != null) listener.onItemClick(((StickerPackHolder) holder).getBindingAdapterPosition(), Actions.ADD_TO_WHATS);
        }
    }
}
