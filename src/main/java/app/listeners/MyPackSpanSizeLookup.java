/*
 * Sizes each cell of the pack details grid by asking the fragment's adapter what item sits at that
 * position.
 */
package app.listeners;

import androidx.recyclerview.widget.GridLayoutManager;

import stickers.emojis.data.Sticker;
import stickers.emojis.frg.MyPackDetailsFragment;

public final class MyPackSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final MyPackDetailsFragment fragment;

    // stickers take one span, every other item the full row of 3
    @Override
    public final int getSpanSize(int i) {
        int i2 = 1;
        try {
            return !(this.fragment.adapter.getItem(i) instanceof Sticker) ? 3 : i2;
        } catch (Exception e) {
            e.printStackTrace();
            return 1;
        }
    }

    public MyPackSpanSizeLookup(MyPackDetailsFragment myPackDetailsFragment) {
        this.fragment = myPackDetailsFragment;
    }
}
