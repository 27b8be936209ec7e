/*
 * Completion callback for the trending query. For each document it parses a Sticker with
 * TrendingFragment.parseSticker and copies the favorite flag from the first stored sticker with
 * the same file name and pack id. It sorts the collected stickers with StickerShowOrderComparator,
 * submits them to the adapter and replaces the progress bar with the recycler view. A failed task
 * calls showErrorState, and a successful task with a null binding returns with no change.
 */
package app.listeners;

import android.view.View;


import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import stickers.emojis.data.Sticker;
import stickers.emojis.databinding.FragmentTrendingBinding;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import stickers.emojis.frg.TrendingFragment;

public final class TrendingResultCompleteListener implements OnCompleteListener<QuerySnapshot> {
    public final TrendingFragment fragment;
    public final List stickers;

    public TrendingResultCompleteListener(TrendingFragment trendingFragment, List list) {
        this.fragment = trendingFragment;
        this.stickers = list;
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        int i = TrendingFragment.DEFAULT_CODE;
        TrendingFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        List slist = this.stickers;
        Intrinsics.checkNotNullParameter(slist, "$slist");
        Intrinsics.checkNotNullParameter(task, "it");
        if (task.isSuccessful()) {
            FragmentTrendingBinding trendingBinding = fragment.binding;
            if (trendingBinding != null) {
                ArrayList arrayList = new ArrayList();
                ArrayList arrayList2 = new ArrayList();
                Iterator it = ((QuerySnapshot) task.getResult()).iterator();
                while (true) {
                    Iterator cursor = it;
                    if (cursor.hasNext()) {
                        QueryDocumentSnapshot doc = (QueryDocumentSnapshot) cursor.next();
                        try {
                            // A document that fails to parse is printed and skipped, so one bad
                            // entry does not block the rest.
                            Sticker sticker = TrendingFragment.parseSticker(doc);
                            // This is a linear search per document; for example, 20 documents
                            // against 50 stored stickers take at most 1000 comparisons.
                            Iterator it2 = slist.iterator();
                            while (true) {
                                if (it2.hasNext()) {
                                    Sticker sticker2 = (Sticker) it2.next();
                                    if (Intrinsics.areEqual(sticker.getFileName(), sticker2.getFileName()) && Intrinsics.areEqual(sticker.getPackId(), sticker2.getPackId())) {
                                        // The search stops at the first match, so later duplicates
                                        // have no effect, and an unmatched sticker keeps the
                                        // favorite value parseSticker gave it.
                                        sticker.setFavorite(sticker2.isFavorite());
                                        break;
                                    }
                                } else {
                                    break;
                                }
                            }
                            arrayList.add(sticker);
                            arrayList2.add(sticker);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        try {
                            // A list of zero or one entries is already in order, so sorting is
                            // skipped.
                            if (arrayList.size() > 1) {
                                Collections.sort(arrayList, new StickerShowOrderComparator<>());
                            }
                            fragment.adapter.submitList(arrayList);
                            FragmentTrendingBinding trendingBinding2 = fragment.binding;
                            Intrinsics.checkNotNull(trendingBinding2);
                            trendingBinding2.packsDetailsProgressBar.setVisibility(View.INVISIBLE);
                            FragmentTrendingBinding trendingBinding3 = fragment.binding;
                            Intrinsics.checkNotNull(trendingBinding3);
                            trendingBinding3.packDetailsRecyclerview.setVisibility(View.VISIBLE);
                            return;
                        } catch (Exception e) {
                            return;
                        }
                    }
                }
            } else {
                return;
            }
        }
        // Reached only when the task failed, because every success path returns earlier.
        fragment.showErrorState();
    }
}
