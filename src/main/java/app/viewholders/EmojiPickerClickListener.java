/*
 * Turns a tap on an emoji picker cell into a SELECT call on the holder's ItemClickListener,
 * passing the holder's position in its binding adapter.
 */
package app.viewholders;

import android.view.View;

import app.callbacks.ItemClickListener;

import stickers.emojis.util.Actions;

public final class EmojiPickerClickListener implements View.OnClickListener {

    public final EmojiPickerHolder holder;

    public EmojiPickerClickListener(EmojiPickerHolder holder) {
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
