package app.listeners;

import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import jf.s_2;
import stickers.emojis.R;
import stickers.emojis.data.SpacesItemDecoration;
import stickers.emojis.frg.SearchByEmojiFragment;
import views.SearchByEmojiBinding;

/**
 * Fills the search-by-emoji grid from a completed query task.
 */
public final class SearchResultCompleteListener implements OnCompleteListener {
    public final SearchByEmojiFragment fragment;

    public SearchResultCompleteListener(SearchByEmojiFragment searchByEmojiFragment) {
        this.fragment = searchByEmojiFragment;
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        int i = SearchByEmojiFragment.DEFAULT_CODE;
        SearchByEmojiFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(task, "it1");
        // A failed task, or fragment.C being set, leaves every view untouched.
        if (task.isSuccessful() && !fragment.C) {
            ArrayList arrayList = new ArrayList();
            new ArrayList();
            for (mc.r querySnapshot : (List<mc.r>) task.getResult()) {
                querySnapshot.d().size();
                for (mc.d_2 document : (ArrayList<mc.d_2>) querySnapshot.d()) {
                    // A null binding leaves no view to update, so the whole result is dropped,
                    // even partway through the loop.
                    if (fragment.binding == null) {
                        return;
                    }
                    // A document that fails to parse is skipped, and the rest are still shown.
                    try {
                        Intrinsics.checkNotNullExpressionValue(document, "document");
                        arrayList.add(SearchByEmojiFragment.parseSticker(document));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            // The list is sorted with StickerUpdateDateComparator before it is shown.
            s_2.a1(new StickerUpdateDateComparator<>(), arrayList);
            SearchByEmojiBinding searchByEmojiBinding = fragment.binding;
            if (searchByEmojiBinding == null) {
                return;
            }
            RecyclerView recyclerView = (RecyclerView) searchByEmojiBinding.recyclerView;
            GridLayoutManager layoutManager = fragment.stickersLayoutManager;
            if (layoutManager == null) {
                // Throws if stickersLayoutManager was never assigned before a result arrives.
                Intrinsics.throwUninitializedPropertyAccessException("stickersLayoutManager");
                throw null;
            }
            recyclerView.setLayoutManager(layoutManager);
            SearchByEmojiBinding searchByEmojiBinding2 = fragment.binding;
            Intrinsics.checkNotNull(searchByEmojiBinding2);
            // b0 is only called when a decoration already exists, and then g is given a fresh
            // SpacesItemDecoration on every completed search.
            if (((RecyclerView) searchByEmojiBinding2.recyclerView).getItemDecorationCount() > 0) {
                SearchByEmojiBinding searchByEmojiBinding3 = fragment.binding;
                Intrinsics.checkNotNull(searchByEmojiBinding3);
                ((RecyclerView) searchByEmojiBinding3.recyclerView).b0();
            }
            SearchByEmojiBinding searchByEmojiBinding4 = fragment.binding;
            Intrinsics.checkNotNull(searchByEmojiBinding4);
            ((RecyclerView) searchByEmojiBinding4.recyclerView).g(new SpacesItemDecoration(fragment.getResources().getDimensionPixelSize(R.dimen.sticker_item_space)));
            SearchByEmojiBinding searchByEmojiBinding5 = fragment.binding;
            Intrinsics.checkNotNull(searchByEmojiBinding5);
            ((RecyclerView) searchByEmojiBinding5.recyclerView).setAdapter(fragment.stickersAdapter);
            fragment.stickersAdapter.submitList(arrayList);
            if (fragment.binding != null) {
                // An empty result shows emptyText; otherwise it is hidden but keeps its space.
                if (arrayList.isEmpty()) {
                    SearchByEmojiBinding searchByEmojiBinding6 = fragment.binding;
                    Intrinsics.checkNotNull(searchByEmojiBinding6);
                    ((TextView) searchByEmojiBinding6.emptyText).setVisibility(0);
                } else {
                    SearchByEmojiBinding searchByEmojiBinding7 = fragment.binding;
                    Intrinsics.checkNotNull(searchByEmojiBinding7);
                    ((TextView) searchByEmojiBinding7.emptyText).setVisibility(4);
                }
                // The progress bar is hidden whether or not anything was found.
                SearchByEmojiBinding searchByEmojiBinding8 = fragment.binding;
                Intrinsics.checkNotNull(searchByEmojiBinding8);
                ((ProgressBar) searchByEmojiBinding8.progressBar).setVisibility(4);
            }
        }
    }
}
