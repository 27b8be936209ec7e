/*
 * Reports a long press on a LocalImageHolder cell as a LONG_SELECT with the holder's adapter
 * position.
 */
package app.viewholders;

import android.view.View;

import app.callbacks.ItemClickListener;

import stickers.emojis.util.Actions;

public final class StickerLongClickListener implements View.OnLongClickListener {

    public final LocalImageHolder holder;

    public StickerLongClickListener(LocalImageHolder holder) {
        this.holder = holder;
    }

    @Override
    public final boolean onLongClick(View view) {
        LocalImageHolder holder = this.holder;
        ItemClickListener listener = holder.listener;
        if (listener != null) {
            listener.onItemClick(holder.getAdapterPosition(), Actions.LONG_SELECT);
        }

        // Returns true even when there is no listener, so the long press is always consumed and no
        // normal click follows it.
        return true;
    }
}
