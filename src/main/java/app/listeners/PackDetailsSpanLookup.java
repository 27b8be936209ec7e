/*
 * Sets the grid span of each item in the pack details list from the type of item the sticker
 * adapter holds at that position.
 */
package app.listeners;

import androidx.recyclerview.widget.GridLayoutManager;

import stickers.emojis.frg.PackDetailsFragment;
import stickers.emojis.net.StickerInfo;

public final class PackDetailsSpanLookup extends GridLayoutManager.SpanSizeLookup {
    public final PackDetailsFragment fragment;

    public PackDetailsSpanLookup(PackDetailsFragment packDetailsFragment) {
        this.fragment = packDetailsFragment;
    }

    // Stickers take one column, every other item spans the full row.
    @Override
    public final int getSpanSize(int position) {
        try {
            if (!(this.fragment.stickerAdapter.getItem(position) instanceof StickerInfo)) {
                // A non-sticker item, such as a header, takes 3 spans.
                return 3;
            }
            return 1;
        } catch (Exception e) {
            e.printStackTrace();
            return 1;
        }
    }
}
