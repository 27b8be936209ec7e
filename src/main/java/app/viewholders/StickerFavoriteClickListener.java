/*
 * A click reads the holder's listener and binding adapter position at tap time, not at
 * construction, so a rebound or moved cell reports its present position. With no listener set, the
 * tap is ignored.
 */
package app.viewholders;

import android.view.View;

import stickers.emojis.data.Sticker;
import stickers.emojis.util.Actions;

/** The heart of a sticker cell: asks the list's listener to toggle the favourite (FAV) at the cell's position. */
public final class StickerFavoriteClickListener implements View.OnClickListener {
    public final Sticker sticker;
    public final StickerBackgroundHolder holder;

    public StickerFavoriteClickListener(Sticker sticker, StickerBackgroundHolder holder) {
        this.sticker = sticker;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        if (holder.listener != null) holder.listener.onItemClick(holder.getBindingAdapterPosition(), Actions.FAV);
    }
}
