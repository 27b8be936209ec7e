/*
 * When the previous showcase guide is dismissed, builds and shows a centered guide aimed at the
 * image list inside the captured pack view holder's item view. The guide is stored on the fragment
 * before it is shown, and it gets no guide listener, so the chain of guides ends with this step.
 */
package com.applovin.exoplayer2.a;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;


import smartdevelop.ir.eram.showcaseviewlib.GuideView;

import stickers.emojis.R;
import stickers.emojis.frg.PacksFragment;

import app.viewholders.StickerPackViewHolder;


public final class p implements smartdevelop.ir.eram.showcaseviewlib.listener.GuideListener {
    public final Object c;
    public final Object d;

    public p(Object first, Object second) {
        c = first;
        d = second;
    }

    @Override
    public final void onDismiss(View view) {
        PacksFragment fragment = (PacksFragment) this.c;
        RecyclerView.ViewHolder viewHolder = (StickerPackViewHolder) this.d;
        // requireContext throws when the fragment is no longer attached, so this callback only
        // works while the fragment is still on screen.
        GuideView guideView = new GuideView.Builder(fragment.requireContext())
                .setTitle(fragment.getString(R.string.help_title_veiw_pack))
                .setContentText(fragment.getString(R.string.help_text_view_pack))
                .setGravity(smartdevelop.ir.eram.showcaseviewlib.config.Gravity.center).setDismissType(smartdevelop.ir.eram.showcaseviewlib.config.DismissType.anywhere)
                .setTargetView(viewHolder.itemView.findViewById(R.id.sticker_packs_list_item_image_list))
                .setContentTextSize(12).setTitleTextSize(14).build();
        fragment.guideView = guideView;
        guideView.show();
    }

}
