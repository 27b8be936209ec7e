/*
 * Tells the search screen's grid layout how many columns each item in the stickers adapter spans.
 */
package app.listeners;

import androidx.recyclerview.widget.GridLayoutManager;

import stickers.emojis.data.Sticker;
import stickers.emojis.frg.SearchFragment;

public final class SearchSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    public final SearchFragment searchFragment;

    // A sticker takes one cell; any other item fills the whole row.
    @Override
    public final int getSpanSize(int position) {
        try {
            // The value 3 fills the row only when the grid has three columns. If the item lookup
            // throws, the exception is printed and the item falls back to a single column.
            Object item = this.searchFragment.stickersAdapter.getItem(position);
            if (!(item instanceof Sticker)) {
                return 3;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 1;
    }

    public SearchSpanSizeLookup(SearchFragment searchFragment) {
        this.searchFragment = searchFragment;
    }
}
