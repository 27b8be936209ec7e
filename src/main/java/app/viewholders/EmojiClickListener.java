/*
 * Turns a tap on an emoji cell into a SELECT call on the holder's ItemClickListener, passing the
 * holder's position in its binding adapter.
 */
package app.viewholders;

import android.view.View;

import app.callbacks.ItemClickListener;

import stickers.emojis.util.Actions;

public final class EmojiClickListener implements View.OnClickListener {

    public final EmojiHolder holder;

    public EmojiClickListener(EmojiHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View it) {
        ItemClickListener listener = holder.listener;
        // A holder built with a null listener ignores taps; the position is passed on without a
        // check.
        if (listener != null) {
            listener.onItemClick(holder.getBindingAdapterPosition(), Actions.SELECT);
        }
    }
}
