package com.applovin.exoplayer2.a;

import android.view.View;

import com.applovin.exoplayer2.am;

import smartdevelop.ir.eram.showcaseviewlib.GuideView;

import stickers.emojis.R;
import stickers.emojis.frg.PacksPagingFragment;

import app.viewholders.StickerPackViewHolder;

public final class u_2 implements com.applovin.exoplayer2.l.p.a_2, k7.b_2.a_2, jj.a_2 {
    public final int c;
    public final Object d;
    public final Object e;

    public u_2(Object first, int kind, Object second) {
        c = kind;
        d = first;
        e = second;
    }

    @Override
    public final Object d() {
        // Here d and e must be i7.l_2 and c7.t_2, unlike the Object pairs the other methods
        // expect.
        i7.l_2 owner = (i7.l_2) this.d;
        c7.t_2 target = (c7.t_2) this.e;
        return owner.c.z(target);
    }

    @Override
    public final void onDismiss(View view) {
        PacksPagingFragment fragment = (PacksPagingFragment) this.d;
        StickerPackViewHolder viewHolder = (StickerPackViewHolder) this.e;
        // The listener v_2, built with kind 3 and the same fragment and view holder, runs after
        // this share guide is dismissed.
        GuideView guideView = new GuideView.Builder(fragment.requireContext())
                .setTitle(fragment.getString(R.string.help_title_share))
                .setContentText(fragment.getString(R.string.help_text_share))
                .setGravity(ij.b_2.auto).setDismissType(ij.a_2.anywhere).setTargetView(viewHolder.shareButton)
                .setContentTextSize(12).setTitleTextSize(14).setGuideListener(new v_2(fragment, 3, viewHolder))
                .build();
        // Replaces the fragment's previous guide reference before showing.
        fragment.guideView = guideView;
        guideView.show();
    }

    @Override
    public final void invoke(Object listener) {
        int kind = this.c;
        Object second = this.e;
        Object first = this.d;
        // Kind 0 passes e as am to a_2.k; any other kind passes it as a String to a_2.c.
        switch (kind) {
            case 0:
                a_2.k((b_2.a_2) first, (am) second, (b_2) listener);
                return;
            default:
                a_2.c((b_2.a_2) first, (String) second, (b_2) listener);
                return;
        }
    }
}
