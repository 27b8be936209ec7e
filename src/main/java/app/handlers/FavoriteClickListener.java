package app.handlers;

import android.view.View;

import app.callbacks.ItemClickListener;
import app.viewholders.StickerPackHolder;
import stickers.emojis.util.Actions;

/** The add-to-WhatsApp button of a folder row (StickerPackHolder): ADD_TO_WHATS at the row's position. */
public final class FavoriteClickListener implements View.OnClickListener {
    public final StickerPackHolder holder;
    public final ItemClickListener listener;

    public FavoriteClickListener(StickerPackHolder holder, int kind, ItemClickListener listener) {
        this.holder = holder;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        if (listener != null) listener.onItemClick(holder.getBindingAdapterPosition(), Actions.ADD_TO_WHATS);
    }
}
