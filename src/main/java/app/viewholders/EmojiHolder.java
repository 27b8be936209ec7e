/*
 * Holds one emoji cell, keeping the click callback and the emoji_value TextView that shows the
 * emoji; the holder attaches no click listener itself, and EmojiClickListener reads its listener
 * field.
 */
package app.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.ItemClickListener;

import stickers.emojis.R;

public final class EmojiHolder extends RecyclerView.ViewHolder {
    public final ItemClickListener listener;
    public final TextView emojiText;


    public EmojiHolder(View itemView,ItemClickListener listener) {
        super(itemView);
        this.listener = listener;
        this.emojiText = (TextView) itemView.findViewById(R.id.emoji_value);

    }



}
