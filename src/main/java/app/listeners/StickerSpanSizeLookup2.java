/*
 * Grid span lookup for the favorites list: a Sticker item takes 1 span, any other item takes 3,
 * and a lookup error falls back to 1.
 */
package app.listeners;

import androidx.recyclerview.widget.GridLayoutManager;

import stickers.emojis.data.Sticker;
import stickers.emojis.frg.FavStickersFragment;

public final class StickerSpanSizeLookup2 extends GridLayoutManager.SpanSizeLookup {
    public final FavStickersFragment fragment;

    public StickerSpanSizeLookup2(FavStickersFragment favStickersFragment) {
        this.fragment = favStickersFragment;
    }

    @Override // androidx.recyclerview.widget.GridLayoutManager.SpanSizeLookup
    public final int getSpanSize(int i) {
        // The catch leaves this default of 1 in place whenever getItem throws.
        int i2 = 1;
        try {
            if (this.fragment.adapter.getItem(i) instanceof Sticker) {
                i2 = 1;
            } else {
                i2 = 3;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return i2;
    }
}
