/*
 * Sets the grid span of each item in the emotion search results from the type of item the
 * fragment's adapter holds at that position.
 */
package app.listeners;

import androidx.recyclerview.widget.GridLayoutManager;

import stickers.emojis.data.Sticker;
import stickers.emojis.frg.SearchByEmotionsFragment;

public final class SearchSpanSizeLookup3 extends GridLayoutManager.SpanSizeLookup {
    public final SearchByEmotionsFragment fragment;

    public SearchSpanSizeLookup3(SearchByEmotionsFragment searchByEmotionsFragment) {
        this.fragment = searchByEmotionsFragment;
    }

    // Stickers take one column, every other item spans the full row.
    @Override
    public final int getSpanSize(int position) {
        try {
            if (!(this.fragment.adapter.getItem(position) instanceof Sticker)) {
                // A non-sticker item takes 3 spans.
                return 3;
            }
            return 1;
        } catch (Exception e) {
            e.printStackTrace();
            return 1;
        }
    }
}
