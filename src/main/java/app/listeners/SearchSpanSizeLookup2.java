/*
 * Sizes each cell of the emoji search results grid by asking the fragment's stickers adapter what
 * item is at that position.
 */
package app.listeners;

import androidx.recyclerview.widget.GridLayoutManager;

import stickers.emojis.data.Sticker;
import stickers.emojis.frg.SearchByEmojiFragment;

public final class SearchSpanSizeLookup2 extends GridLayoutManager.SpanSizeLookup {
    public final SearchByEmojiFragment fragment;

    // stickers take one span, every other item the full row of 3
    @Override
    public final int getSpanSize(int i) {
        int i2 = 1;
        try {
            return !(this.fragment.stickersAdapter.getItem(i) instanceof Sticker) ? 3 : i2;
        } catch (Exception e) {
            e.printStackTrace();
            return 1;
        }
    }

    public SearchSpanSizeLookup2(SearchByEmojiFragment searchByEmojiFragment) {
        this.fragment = searchByEmojiFragment;
    }
}
