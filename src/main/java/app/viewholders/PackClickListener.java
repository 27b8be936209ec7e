/*
 * Sends a tap on a StickerBackgroundHolder's item view as a SELECT, using the holder's adapter
 * position and the listener given at construction.
 */
package app.viewholders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.ItemClickListener;

import stickers.emojis.util.Actions;

public final class PackClickListener implements View.OnClickListener {
    public final ItemClickListener listener;
    public final StickerBackgroundHolder holder;

    public PackClickListener(ItemClickListener listener, StickerBackgroundHolder holder) {
        this.listener = listener;
        this.holder = holder;
    }

    @Override
    public final void onClick(View it) {
        RecyclerView.ViewHolder holder = this.holder;
        ItemClickListener listener = this.listener;
        // With a null listener the tap is dropped. The position is not checked, so a holder that
        // is no longer bound reports RecyclerView.NO_POSITION.
        if (listener != null) {
            listener.onItemClick(holder.getAdapterPosition(), Actions.SELECT);
        }

    }
}
