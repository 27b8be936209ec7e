/*
 * Shows a follow-up help overlay when an earlier guide is dismissed, and the kind field chooses
 * the fragment type and target view. Kind 2 highlights the holder's favorite button in a
 * NewPacksFragment and attaches a further listener; any other kind highlights the pack's image
 * strip in a PacksPagingFragment.
 */
package com.applovin.exoplayer2.a;

import android.view.View;

import smartdevelop.ir.eram.showcaseviewlib.config.DismissType;
import smartdevelop.ir.eram.showcaseviewlib.config.Gravity;
import smartdevelop.ir.eram.showcaseviewlib.GuideView;
import stickers.emojis.R;
import stickers.emojis.frg.NewPacksFragment;
import stickers.emojis.frg.PacksPagingFragment;
import app.viewholders.StickerPackViewHolder;

public final class v_2 implements smartdevelop.ir.eram.showcaseviewlib.listener.GuideListener {
   // selects which help overlay onDismiss shows
   public final int kind;
   /**
    * Must be the fragment type that matches kind, otherwise the cast in onDismiss throws
    * ClassCastException.
    */
   public final Object host;
   public final Object viewHolder;

   public v_2(final Object host, final int kind, final Object viewHolder) {
     this.kind = kind;
     this.host = host;
     this.viewHolder = viewHolder;
  }

   @Override
   public final void onDismiss(final View view) {
     // The cast happens before the switch, so every kind needs a StickerPackViewHolder.
     final StickerPackViewHolder viewHolder = ((StickerPackViewHolder)this.viewHolder);
      switch(this.kind) {
       // Although listed first, default matches only kinds other than 2; for example, kind 0 or 1
       // lands here.
       default:
           int defaultIndex = PacksPagingFragment.DEFAULT_INDEX;
           final PacksPagingFragment fragment = ((PacksPagingFragment)this.host);
           fragment.guideView = new GuideView.Builder(fragment.requireContext()).setTitle(fragment.getString(R.string.help_title_veiw_pack)).setContentText(fragment.getString(R.string.help_text_view_pack)).setGravity(Gravity.center).setDismissType(DismissType.anywhere).setTargetView(viewHolder.itemView.findViewById(R.id.sticker_packs_list_item_image_list)).setContentTextSize(12).setTitleTextSize(14).build();
           fragment.guideView.show();
           break;
       case 2:
           int zeroCode = NewPacksFragment.ZERO_CODE;
           final NewPacksFragment fragment2 = ((NewPacksFragment)this.host);
           // Gravity.auto leaves the text placement to the library, and this guide's dismissal
           // goes to a g_2 built from the same fragment and holder.
           final GuideView guideView = new GuideView.Builder(fragment2.requireContext()).setTitle(fragment2.getString(R.string.help_title_fav)).setContentText(fragment2.getString(R.string.help_text_fav)).setGravity(Gravity.auto).setDismissType(DismissType.anywhere).setTargetView(viewHolder.favoriteButton).setContentTextSize(12).setTitleTextSize(14).setGuideListener(new g_2(fragment2, viewHolder)).build();
           fragment2.guideView = guideView;
           guideView.show();
           break;
      }
  }

}
