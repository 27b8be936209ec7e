/*
 * Click handler for the emoji strip on the search screen. It puts the tapped emoji in the toolbar
 * title, empties the sticker results and shows the progress bar.
 */
package app.listeners;

import android.view.View;

import java.util.Collection;
import java.util.List;

import app.callbacks.ItemClickListener;
import kotlin.collections.EmptyList;
import stickers.emojis.data.EmojiIcon;
import stickers.emojis.data.RecyclerItem;
import stickers.emojis.data.StickersAdapter;
import stickers.emojis.frg.SearchFragment;
import stickers.emojis.util.Actions;

public final class SearchActionListener implements ItemClickListener {
    public final SearchFragment fragment;

    public SearchActionListener(SearchFragment searchFragment) {
        this.fragment = searchFragment;
    }

    @Override
    public final void onItemClick(int i, Actions actions) {

        EmojiIcon value = this.fragment.emojisTextAdapter2.getItem(i);

        this.fragment.binding.toolbar.setTitle(value.emoji);

        StickersAdapter stickersAdapter = this.fragment.stickersAdapter;
        List<RecyclerItem> currentList = stickersAdapter.getCurrentList();
        // The list is replaced only when it holds items, so an adapter that is already empty gets
        // no new submission.
        if (!((Collection) currentList).isEmpty()) {
            // submitList reports the removal of every old item.
            stickersAdapter.submitList(EmptyList.INSTANCE);

            this.fragment.binding.progressBar.setVisibility(View.VISIBLE);
        }

        this.fragment.clearEmojiResults();

        // Set again outside the branch, so the progress bar ends up visible whether or not old
        // results were cleared.
        this.fragment.binding.progressBar.setVisibility(View.VISIBLE);
    }
}
