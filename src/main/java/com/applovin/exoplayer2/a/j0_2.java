/*
 * After an earlier guide on PacksFragment is dismissed, builds and shows the next guide, which
 * points at the view holder's favorite button. That guide's listener is a p0_2 made from the same
 * fragment and holder, so dismissing it moves the chain one more step.
 */
package com.applovin.exoplayer2.a;

import android.view.View;

import app.viewholders.StickerPackViewHolder;

import stickers.emojis.R;
import stickers.emojis.frg.PacksFragment;

public final class j0_2 implements smartdevelop.ir.eram.showcaseviewlib.listener.GuideListener {

    public final Object c;

    public final Object d;

    public j0_2(Object obj, Object obj2) {
        this.c = obj;
        this.d = obj2;
    }

    @Override
    public final void onDismiss(View view) {
        PacksFragment fragment = (PacksFragment) this.c;
        StickerPackViewHolder holder = (StickerPackViewHolder) this.d;

        int i = PacksFragment.REQUEST_CODE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "$viewHolder");

        // requireContext throws IllegalStateException if the fragment is already detached when the
        // earlier guide closes.
        smartdevelop.ir.eram.showcaseviewlib.GuideView showcase = new smartdevelop.ir.eram.showcaseviewlib.GuideView.Builder(fragment.requireContext())
                .setTitle(fragment.getString(R.string.help_title_fav))
                .setContentText(fragment.getString(R.string.help_text_fav))
                .setGravity(smartdevelop.ir.eram.showcaseviewlib.config.Gravity.auto)
                .setDismissType(smartdevelop.ir.eram.showcaseviewlib.config.DismissType.anywhere)
                .setTargetView(holder.favoriteButton)
                .setContentTextSize(12)
                .setTitleTextSize(14)
                .setGuideListener(new p0_2(fragment, holder))
                .build();

        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(showcase, "Builder(requireContext()\u2026  })\n            .build()");
        // Overwrites the fragment's stored guide reference with this one before showing it.
        fragment.guideView = showcase;
        showcase.show();
    }

}
