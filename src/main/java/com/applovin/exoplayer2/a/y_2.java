/*
 * When run, builds an intent carrying the given pack's identifier, name and content-provider
 * authority, and launches a chooser for it from the given StickerDetailsFragment.
 */
package com.applovin.exoplayer2.a;

import android.content.Intent;

import stickers.emojis.R;
import stickers.emojis.data.StickerPack;
import stickers.emojis.frg.StickerDetailsFragment;

public final class y_2 implements Runnable {
   public final Object pack;
   public final Object fragment;

   public y_2(final Object pack, final Object fragment) {
     this.pack = pack;
     this.fragment = fragment;
  }

   @Override
   public final void run() {
     // Both casts sit outside the try, so a pack that is not a StickerPack, or a fragment that is
     // not a StickerDetailsFragment, throws ClassCastException.
     final StickerPack sticker = ((StickerPack)this.pack);
     final StickerDetailsFragment fragment = ((StickerDetailsFragment)this.fragment);
     try {
        final Intent intent = new Intent();
         intent.setAction("com.whatsapp.intent.action.ENABLE_STICKER_PACK");
         intent.putExtra("sticker_pack_id", sticker.getIdentifier());
         intent.putExtra("sticker_pack_authority", "stickers.emojis.stickercontentprovider");
         intent.putExtra("sticker_pack_name", sticker.getName());
         // Any exception raised while building or starting the intent is swallowed by the catch
         // below.
         fragment.startActivityForResult(Intent.createChooser(intent, fragment.getString(R.string.add_to_whatsapp)), 2005);
      } catch (final Exception e) {
      }
  }
}
