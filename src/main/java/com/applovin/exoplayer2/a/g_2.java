/*
 * Carries two values for two unrelated handlers. e() casts them to a FavPacksFragment and a
 * StickerPack and sends an enable-sticker-pack intent through a chooser. onDismiss() casts them to
 * a NewPacksFragment and a StickerPackViewHolder and, when an earlier guide closes, shows a
 * follow-up guide on that holder. The fields' real types depend on which method is called, so a
 * wrong pairing fails with ClassCastException.
 */
package com.applovin.exoplayer2.a;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.viewholders.StickerPackViewHolder;

import stickers.emojis.R;
import stickers.emojis.data.StickerPack;
import stickers.emojis.frg.FavPacksFragment;
import stickers.emojis.frg.NewPacksFragment;
import stickers.emojis.util2.ToastUtils;

import kotlin.jvm.internal.Intrinsics;

public final class g_2 implements smartdevelop.ir.eram.showcaseviewlib.listener.GuideListener {

    public final Object c;

    public final Object d;

    public g_2(Object obj, Object obj2) {
        this.c = obj;
        this.d = obj2;
    }

    public final void e() {
        FavPacksFragment fragment = (FavPacksFragment) this.c;
        StickerPack pack = (StickerPack) this.d;
        try {
            Context context = fragment.getContext();
            // A detached fragment has no context, so the toast is skipped, but building the intent
            // still goes ahead.
            if (context != null)
                ToastUtils.beforeAddToWhatsApp(context);

            Intent intent = new Intent();
            intent.setAction("com.whatsapp.intent.action.ENABLE_STICKER_PACK");
            intent.putExtra("sticker_pack_id", pack.getIdentifier());
            intent.putExtra("sticker_pack_authority", "stickers.emojis.stickercontentprovider");
            intent.putExtra("sticker_pack_name", pack.getName());

            // Request code 2005 tags this launch for the fragment's result handling. If the
            // fragment is detached, getString or startActivityForResult throws
            // IllegalStateException and the empty catch drops the request without notice.
            fragment.startActivityForResult(Intent.createChooser(intent, fragment.getString(R.string.add_to_whatsapp)), 2005);

        } catch (Exception ignored) {
        }
    }

    @Override
    public final void onDismiss(View view) {
        NewPacksFragment fragment = (NewPacksFragment) this.c;
        RecyclerView.ViewHolder holder = (StickerPackViewHolder) this.d;
        int zeroCode = NewPacksFragment.ZERO_CODE;

        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(holder, "$viewHolder");

        // Points at the pack's image list inside this item's view; a tap anywhere closes it, and
        // since no guide listener is set, no further guide follows.
        smartdevelop.ir.eram.showcaseviewlib.GuideView showCaseView = new smartdevelop.ir.eram.showcaseviewlib.GuideView.Builder(fragment.requireContext())
                .setTitle(fragment.getString(R.string.help_title_veiw_pack))
                .setContentText(fragment.getString(R.string.help_text_view_pack))
                .setGravity(smartdevelop.ir.eram.showcaseviewlib.config.Gravity.center)
                .setDismissType(smartdevelop.ir.eram.showcaseviewlib.config.DismissType.anywhere)
                .setTargetView(holder.itemView.findViewById(R.id.sticker_packs_list_item_image_list))
                .setContentTextSize(12)
                .setTitleTextSize(14)
                .build();

        Intrinsics.checkNotNullExpressionValue(showCaseView, "Builder(requireContext()\u2026nal\n\n            .build()");
        // Kept on the fragment so the guide stays reachable after this method returns.
        fragment.guideView = showCaseView;
        showCaseView.show();
    }

}
