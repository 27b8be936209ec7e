package com.applovin.exoplayer2.a;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.applovin.exoplayer2.c.e_2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import smartdevelop.ir.eram.showcaseviewlib.GuideView;

import stickers.emojis.R;
import stickers.emojis.frg.PacksFragment;

import uc.q_2;

import app.viewholders.StickerPackViewHolder;

import we.q0_2;

public final class p implements com.applovin.exoplayer2.l.p.a_2, Continuation, jj.a_2 {
    public final Object c;
    public final Object d;

    public p(Object first, Object second) {
        c = first;
        d = second;
    }

    /**
     * Set as the guide listener by p0_2, so the pack image guide opens only after the share guide
     * is dismissed, on the same view holder.
     */
    @Override
    public final void onDismiss(View view) {
        PacksFragment fragment = (PacksFragment) this.c;
        RecyclerView.ViewHolder viewHolder = (StickerPackViewHolder) this.d;
        GuideView guideView = new GuideView.Builder(fragment.requireContext())
                .setTitle(fragment.getString(R.string.help_title_veiw_pack))
                .setContentText(fragment.getString(R.string.help_text_view_pack))
                .setGravity(ij.b_2.center).setDismissType(ij.a_2.anywhere)
                .setTargetView(viewHolder.itemView.findViewById(R.id.sticker_packs_list_item_image_list))
                .setContentTextSize(12).setTitleTextSize(14).build();
        // Overwrites whatever guide the fragment held before.
        fragment.guideView = guideView;
        guideView.show();
    }

    @Override
    public final void invoke(Object listener) {
        a_2.R((b_2.a_2) this.c, (e_2) this.d, (b_2) listener);
    }

    @Override
    public final Object then(Task task) {
        q_2 client = (q_2) this.c;
        q0_2 query = (q0_2) this.d;
        return Tasks.forResult(((we.l0_2) task.getResult()).P(query, client.c));
    }
}
