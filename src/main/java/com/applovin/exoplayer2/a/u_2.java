/*
 * When the previous guide is dismissed, shows a guide aimed at the share button of a pack item in
 * the paging list, with automatic gravity and dismissable anywhere. The guide is saved on the
 * fragment before it is shown. Dismissing it continues the sequence through a v_2 that receives
 * the same fragment and view holder.
 */
package com.applovin.exoplayer2.a;

import android.view.View;


import smartdevelop.ir.eram.showcaseviewlib.GuideView;

import stickers.emojis.R;
import stickers.emojis.frg.PacksPagingFragment;

import app.viewholders.StickerPackViewHolder;

public final class u_2 implements smartdevelop.ir.eram.showcaseviewlib.listener.GuideListener {
    public final int c;
    public final Object d;
    public final Object e;

    public u_2(Object first, int kind, Object second) {
        c = kind;
        d = first;
        e = second;
    }

    @Override
    public final void onDismiss(View view) {
        PacksPagingFragment fragment = (PacksPagingFragment) this.d;
        StickerPackViewHolder viewHolder = (StickerPackViewHolder) this.e;
        GuideView guideView = new GuideView.Builder(fragment.requireContext())
                .setTitle(fragment.getString(R.string.help_title_share))
                .setContentText(fragment.getString(R.string.help_text_share))
                .setGravity(smartdevelop.ir.eram.showcaseviewlib.config.Gravity.auto).setDismissType(smartdevelop.ir.eram.showcaseviewlib.config.DismissType.anywhere).setTargetView(viewHolder.shareButton)
                .setContentTextSize(12).setTitleTextSize(14).setGuideListener(new v_2(fragment, 3, viewHolder))
                .build();
        // Stored before show so the fragment keeps a reference to the guide now on screen.
        fragment.guideView = guideView;
        guideView.show();
    }

}
