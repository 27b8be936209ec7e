/*
 * When the previous guide is dismissed, shows a guide aimed at the pack's share button, with
 * automatic gravity, dismissable anywhere. It chains the next step by passing a p with the same
 * fragment and view holder as its listener, so dismissing this guide opens the image-list guide.
 */
package com.applovin.exoplayer2.a;

import android.view.View;

import smartdevelop.ir.eram.showcaseviewlib.GuideView;

import stickers.emojis.R;
import stickers.emojis.frg.PacksFragment;

import app.viewholders.StickerPackViewHolder;

public final class p0_2 implements smartdevelop.ir.eram.showcaseviewlib.listener.GuideListener {
    public final Object c;
    public final Object d;

    public p0_2(Object first, Object second) {
        c = first;
        d = second;
    }

    @Override
    public final void onDismiss(View view) {
        PacksFragment fragment = (PacksFragment) this.c;
        StickerPackViewHolder viewHolder = (StickerPackViewHolder) this.d;
        GuideView guideView = new GuideView.Builder(fragment.requireContext())
                .setTitle(fragment.getString(R.string.help_title_share))
                .setContentText(fragment.getString(R.string.help_text_share))
                .setGravity(smartdevelop.ir.eram.showcaseviewlib.config.Gravity.auto).setDismissType(smartdevelop.ir.eram.showcaseviewlib.config.DismissType.anywhere).setTargetView(viewHolder.shareButton)
                .setContentTextSize(12).setTitleTextSize(14).setGuideListener(new p(fragment, viewHolder)).build();
        // Assigned before show so the fragment always holds the guide currently on screen.
        fragment.guideView = guideView;
        guideView.show();
    }

}
