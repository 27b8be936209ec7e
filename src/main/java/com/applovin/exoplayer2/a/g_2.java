package com.applovin.exoplayer2.a;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.applovin.exoplayer2.ac_2;

import app.viewholders.StickerPackViewHolder;

import stickers.emojis.R;
import stickers.emojis.data.StickerPack;
import stickers.emojis.frg.FavPacksFragment;
import stickers.emojis.frg.NewPacksFragment;
import stickers.emojis.util2.ToastUtils;

import uf.j_2;

public final class g_2 implements com.applovin.exoplayer2.l.p.a_2, k7.b_2.a_2, nj.a_2, jj.a_2 {

    public final Object c;

    public final Object d;

    public g_2(Object obj, Object obj2) {
        this.c = obj;
        this.d = obj2;
    }

    @Override
    public final Object d() {
        i7.l_2 repository = (i7.l_2) this.c;
        Iterable items = (Iterable) this.d;

        repository.c.q(items);
        return null;
    }

    /**
     * Shows the toast first, then offers the pack through a chooser. The result comes back with
     * request code 2005.
     */
    @Override
    public final void e() {
        FavPacksFragment fragment = (FavPacksFragment) this.c;
        StickerPack pack = (StickerPack) this.d;
        try {
            // When p() returns null the toast is skipped, but the intent is still sent.
            Context context = fragment.p();
            if (context != null)
                ToastUtils.beforeAddToWhatsApp(context);

            Intent intent = new Intent();
            intent.setAction("com.whatsapp.intent.action.ENABLE_STICKER_PACK");
            // Pack id, provider authority and pack name are all needed for the receiving app to
            // find the pack.
            intent.putExtra("sticker_pack_id", pack.getIdentifier());
            intent.putExtra("sticker_pack_authority", "stickers.emojis.stickercontentprovider");
            intent.putExtra("sticker_pack_name", pack.getName());

            fragment.startActivityForResult(Intent.createChooser(intent, fragment.w(R.string.add_to_whatsapp)), 2005);

        } catch (Exception ignored) {
        }
    }

    /**
     * When the previous guide is dismissed, shows the next one, aimed at this holder's sticker
     * image list.
     */
    @Override
    public final void onDismiss(View view) {
        NewPacksFragment fragment = (NewPacksFragment) this.c;
        RecyclerView.c0_2 holder = (StickerPackViewHolder) this.d;
        int zeroCode = NewPacksFragment.ZERO_CODE;

        j_2.f(fragment, "this$0");
        j_2.f(holder, "$viewHolder");

        smartdevelop.ir.eram.showcaseviewlib.b_2 showCaseView = new smartdevelop.ir.eram.showcaseviewlib.b_2.f(fragment.c0())
                .setTitle(fragment.w(R.string.help_title_veiw_pack))
                .setContentText(fragment.w(R.string.help_text_view_pack))
                .setGravity(ij.b_2.center)
                .setDismissType(ij.a_2.anywhere)
                .setTargetView(holder.itemView.findViewById(R.id.sticker_packs_list_item_image_list))
                .setContentTextSize(12)
                .setTitleTextSize(14)
                .build();

        j_2.e(showCaseView, "Builder(requireContext()\u2026nal\n\n            .build()");
        // Stored on the fragment, so it holds the guide currently on screen.
        fragment.guideView = showCaseView;
        showCaseView.show();
    }

    @Override
    public final void invoke(Object obj) {
        a_2.V((b_2.a_2) this.c, (ac_2) this.d, (b_2) obj);
    }
}
