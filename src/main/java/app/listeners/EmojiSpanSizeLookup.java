package app.listeners;

import androidx.recyclerview.widget.GridLayoutManager;

import stickers.emojis.data.EmojiImage;

/**
 * Span sizes for the emoji grid; the layout manager must use six spans per row.
 */
public final class EmojiSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final EmojiListAdapter adapter;

    // emoji images take one span, other items the full row of 6
    @Override
    public final int getSpanSize(int i) {
        // The index must be valid for items, because there is no fallback here.
        return this.adapter.items.get(i) instanceof EmojiImage ? 1 : 6;
    }

    public EmojiSpanSizeLookup(EmojiListAdapter emojiListAdapter) {
        this.adapter = emojiListAdapter;
    }
}
