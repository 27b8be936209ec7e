/*
 * Holds one emoji picker cell, keeping the click callback and the emoji_value TextView; it
 * attaches no click listener itself, and EmojiPickerClickListener reads its listener field.
 */
package app.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.ItemClickListener;

import stickers.emojis.R;

public final class EmojiPickerHolder extends RecyclerView.ViewHolder {
    public final ItemClickListener listener;
    public final TextView emojiText;


    public EmojiPickerHolder(View itemView,ItemClickListener listener) {
        super(itemView);
        this.listener = listener;
        this.emojiText = (TextView) itemView.findViewById(R.id.emoji_value);

    }



}
