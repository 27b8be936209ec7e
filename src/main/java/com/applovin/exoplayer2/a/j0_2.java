package com.applovin.exoplayer2.a;

import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import j7.e_2;
import j7.j_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.ListIterator;
import java.util.Set;

import app.viewholders.StickerPackViewHolder;

import stickers.emojis.R;
import stickers.emojis.frg.PacksFragment;

import z6.d_2;

public final class j0_2 implements com.applovin.exoplayer2.l.p.a_2, j7.r.a_2, jj.a_2 {

    public final Object c;

    public final Object d;

    public j0_2(Object obj, Object obj2) {
        this.c = obj;
        this.d = obj2;
    }

    /**
     * Loads up to storeConfig.c() events of the context's own type, tops up from the other types,
     * then attaches stored metadata to each event.
     */
    @Override
    public final Object apply(Object obj) {
        j7.r repository = (j7.r) this.c;
        c7.t_2 context = (c7.t_2) this.d;
        SQLiteDatabase db = (SQLiteDatabase) obj;

        e_2 storeConfig = repository.f;
        ArrayList events = repository.Q(db, context, storeConfig.c());

        // Types are visited in declaration order, skipping the one already loaded. Example: limit
        // 100 with 70 loaded lets the next type add up to 30.
        for (d_2 typeEnum : d_2.values()) {
            if (typeEnum != context.d()) {
                int diff = storeConfig.c() - events.size();
                // Stops once the limit is reached. Later types get nothing.
                if (diff <= 0)
                    break;

                events.addAll(repository.Q(db, context.e(typeEnum), diff));
            }
        }

        HashMap<Long, Set<j7.r.b_2>> map = new HashMap<>();

        StringBuilder builder = new StringBuilder();
        builder.append("event_id");
        builder.append(" IN (");

        // Builds e.g. event_id IN (3,7,9), with a comma after every id except the last.
        for (int i = 0; i < events.size(); i++) {
            builder.append(((j_2) events.get(i)).b());
            if (i < events.size() - 1)
                builder.append(',');
        }

        builder.append(')');

        j7.r.T(db.query("event_metadata", new String[]{"event_id", "name", "value"}, builder.toString(),
                null, null, null, null), new j7.n_2(map));

        ListIterator iterator = events.listIterator();
        while (iterator.hasNext()) {
            j_2 temp = (j_2) iterator.next();
            // Events that have no metadata rows are kept unchanged.
            if (!map.containsKey(temp.b())) continue;

            c7.i_2.a_2 builder1 = temp.a().i();
            for (j7.r.b_2 metadata : map.get(temp.b()))
                builder1.a(metadata.a, metadata.b);

            // Replaced through the iterator, so list order is kept.
            iterator.set(new j7.b_2(temp.b(), temp.c(), builder1.b()));
        }

        return events;
    }

    @Override
    public final void onDismiss(View view) {
        // After the previous guide, points at the favorite button. Its own listener, p0_2, chains
        // the next step.
        PacksFragment fragment = (PacksFragment) this.c;
        StickerPackViewHolder holder = (StickerPackViewHolder) this.d;

        int i = PacksFragment.REQUEST_CODE;
        uf.j_2.f(fragment, "this$0");
        uf.j_2.f(holder, "$viewHolder");

        smartdevelop.ir.eram.showcaseviewlib.b_2 showcase = new smartdevelop.ir.eram.showcaseviewlib.b_2.f(fragment.c0())
                .setTitle(fragment.w(R.string.help_title_fav))
                .setContentText(fragment.w(R.string.help_text_fav))
                .setGravity(ij.b_2.auto)
                .setDismissType(ij.a_2.anywhere)
                .setTargetView(holder.favoriteButton)
                .setContentTextSize(12)
                .setTitleTextSize(14)
                .setGuideListener(new p0_2(fragment, holder))
                .build();

        uf.j_2.e(showcase, "Builder(requireContext()\u2026  })\n            .build()");
        fragment.guideView = showcase;
        showcase.show();
    }

    @Override
    public final void invoke(Object obj) {
        a_2.G((b_2.a_2) this.c, (com.applovin.exoplayer2.c.e_2) this.d, (b_2) obj);
    }
}
