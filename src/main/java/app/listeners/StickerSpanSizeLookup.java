/*
 * Sizes grid cells in StickerDetailsFragment's list: a Sticker item takes one span and any other
 * item takes three.
 */
package app.listeners;

import androidx.recyclerview.widget.GridLayoutManager;

import stickers.emojis.data.Sticker;
import stickers.emojis.frg.StickerDetailsFragment;

public final class StickerSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
   public final StickerDetailsFragment fragment;

   public StickerSpanSizeLookup(StickerDetailsFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final int getSpanSize(int position) {
      int spanSize = 1;

      try {
         // Non-sticker items span the full row
         if (fragment.adapter.getItem(position) instanceof Sticker) {
            spanSize = 1;
         } else {
            spanSize = 3;
         }
      } catch (Exception e) {
         // If the item lookup throws, the exception is printed and the default of one span is
         // returned.
         e.printStackTrace();
      }

      return spanSize;
   }
}
