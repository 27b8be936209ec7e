/*
 * Handles a tap on a search result by taking the emoji item at that adapter position and adding
 * its emoji value to EmojiHistory. It then navigates to the search-by-emoji destination with the
 * whole item as the argument. The actions parameter is not read.
 */
package app.listeners;

import app.callbacks.ItemClickListener;
import history.EmojiHistory;
import androidx.navigation.fragment.NavHostFragment;
import stickers.emojis.R;
import stickers.emojis.data.EmojiTextModel;
import stickers.emojis.frg.SearchFragment;
import stickers.emojis.util.Actions;

public final class SearchItemClickListener2 implements ItemClickListener {
    public final SearchFragment fragment;

    @Override
    public final void onItemClick(int position, Actions actions) {
        SearchFragment searchFragment = this.fragment;
        EmojiTextModel item = searchFragment.emojisTextAdapter.getItem(position);
        item.getEmojiValue();
        // History is updated before navigation, so the tapped emoji is recorded even if the
        // navigation call throws.
        EmojiHistory.add(item.getEmojiValue());
        SearchByEmojiFragmentArgs searchByEmojiFragmentArgs = new SearchByEmojiFragmentArgs(item);
        NavHostFragment.findNavController(searchFragment).navigate(R.id.action_global_searchByEmojiFragment, searchByEmojiFragmentArgs.toBundle(), null);
    }

    public SearchItemClickListener2(SearchFragment fragment) {
        this.fragment = fragment;
    }
}
