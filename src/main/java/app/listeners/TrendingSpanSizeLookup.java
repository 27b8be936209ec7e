/*
 * Sizes each cell of the trending grid by asking the fragment's adapter what item is at that
 * position.
 */
package app.listeners;

import androidx.recyclerview.widget.GridLayoutManager;

import stickers.emojis.data.Sticker;
import stickers.emojis.frg.TrendingFragment;

public final class TrendingSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final TrendingFragment fragment;

    // stickers take one span, every other item the full row of 3
    @Override
    public final int getSpanSize(int i) {
        int i2 = 1;
        try {
            return !(this.fragment.adapter.getItem(i) instanceof Sticker) ? 3 : i2;
        } catch (Exception e) {
            // When getItem throws, for example for a position outside the list, the cell gets one
            // span, as a sticker would.
            e.printStackTrace();
            return 1;
        }
    }

    public TrendingSpanSizeLookup(TrendingFragment trendingFragment) {
        this.fragment = trendingFragment;
    }
}
