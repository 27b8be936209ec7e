/*
 * Completion callback for a search task whose result is a list of query snapshots. On success, and
 * only while the fragment is attached, it converts each document with
 * SearchByEmojiFragment.Companion.documentToSticker and sorts the stickers with
 * StickerUpdateDateComparator. It then installs the layout manager, item spacing and
 * stickersAdapter on the binding before submitting the list. Finally it shows emptyText when
 * nothing was found and hides the progress bar. A failed task or a detached fragment leaves the
 * screen untouched, and a binding that becomes null stops the work at the next check.
 */
package app.listeners;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import java.util.Collections;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import stickers.emojis.R;
import stickers.emojis.data.SpacesItemDecoration;
import stickers.emojis.frg.SearchByEmojiFragment;
import stickers.emojis.databinding.FragmentSearch2Binding;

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
        if (task.isSuccessful() && !fragment.isDetached()) {
            ArrayList arrayList = new ArrayList();
            new ArrayList();
            // Documents from every snapshot are merged into one list; the cast assumes getResult
            // holds a List of QuerySnapshot and throws ClassCastException otherwise.
            for (QuerySnapshot querySnapshot : (List<QuerySnapshot>) task.getResult()) {
                querySnapshot.getDocuments().size();
                for (DocumentSnapshot document : querySnapshot.getDocuments()) {
                    // Checked for each document, so a view destroyed during the loop stops the
                    // method before anything is submitted.
                    if (fragment.binding == null) {
                        return;
                    }
                    // A document that fails to convert is printed and skipped, and the remaining
                    // documents still appear.
                    try {
                        Intrinsics.checkNotNullExpressionValue(document, "document");
                        arrayList.add(SearchByEmojiFragment.Companion.documentToSticker(document));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            // Sorting happens before submission, so the adapter receives the list already in its
            // final order.
            Collections.sort(arrayList, new StickerUpdateDateComparator());
            FragmentSearch2Binding searchByEmojiBinding = fragment.binding;
            if (searchByEmojiBinding == null) {
                return;
            }
            RecyclerView recyclerView = searchByEmojiBinding.recyclerView;
            GridLayoutManager layoutManager = fragment.gridLayoutManager;
            // An unset gridLayoutManager makes Intrinsics throw an exception naming
            // stickersLayoutManager, so the throw null after it is never reached.
            if (layoutManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("stickersLayoutManager");
                throw null;
            }
            recyclerView.setLayoutManager(layoutManager);
            FragmentSearch2Binding searchByEmojiBinding2 = fragment.binding;
            Intrinsics.checkNotNull(searchByEmojiBinding2);
            if (searchByEmojiBinding2.recyclerView.getItemDecorationCount() > 0) {
                FragmentSearch2Binding searchByEmojiBinding3 = fragment.binding;
                Intrinsics.checkNotNull(searchByEmojiBinding3);
                searchByEmojiBinding3.searchEmojiRecyclerview.removeItemDecorationAt(0);
            }
            FragmentSearch2Binding searchByEmojiBinding4 = fragment.binding;
            Intrinsics.checkNotNull(searchByEmojiBinding4);
            // The spacing in pixels comes from R.dimen.sticker_item_space.
            searchByEmojiBinding4.searchEmojiRecyclerview.addItemDecoration(new SpacesItemDecoration(fragment.getResources().getDimensionPixelSize(R.dimen.sticker_item_space)));
            FragmentSearch2Binding searchByEmojiBinding5 = fragment.binding;
            Intrinsics.checkNotNull(searchByEmojiBinding5);
            searchByEmojiBinding5.recyclerView.setAdapter(fragment.stickersAdapter);
            fragment.stickersAdapter.submitList(arrayList);
            // Example: zero documents make emptyText VISIBLE, and any converted sticker makes it
            // INVISIBLE.
            if (fragment.binding != null) {
                if (arrayList.isEmpty()) {
                    FragmentSearch2Binding searchByEmojiBinding6 = fragment.binding;
                    Intrinsics.checkNotNull(searchByEmojiBinding6);
                    searchByEmojiBinding6.emptyText.setVisibility(View.VISIBLE);
                } else {
                    FragmentSearch2Binding searchByEmojiBinding7 = fragment.binding;
                    Intrinsics.checkNotNull(searchByEmojiBinding7);
                    searchByEmojiBinding7.emptyText.setVisibility(View.INVISIBLE);
                }
                FragmentSearch2Binding searchByEmojiBinding8 = fragment.binding;
                Intrinsics.checkNotNull(searchByEmojiBinding8);
                searchByEmojiBinding8.progressBar.setVisibility(View.INVISIBLE);
            }
        }
    }
}
