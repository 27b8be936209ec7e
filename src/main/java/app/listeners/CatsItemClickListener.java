/*
 * Handles a tap on a category emoji. It looks up the tapped row in the fragment's emoji text
 * adapter, records the emoji in the history, and then navigates to the emoji search screen with
 * the item packed into the arguments.
 */
package app.listeners;

import androidx.navigation.fragment.NavHostFragment;

import app.callbacks.ItemClickListener;
import history.EmojiHistory;
import stickers.emojis.R;
import stickers.emojis.data.EmojiTextModel;
import stickers.emojis.frg.CatsFragment;
import stickers.emojis.util.Actions;

public final class CatsItemClickListener implements ItemClickListener {
    public final CatsFragment fragment;

    @Override
    public final void onItemClick(int i, Actions actions) {
        CatsFragment catsFragment = this.fragment;
        EmojiTextModel item = catsFragment.emojisTextAdapter.getItem(i);
        item.getEmojiValue();
        // History is written before navigation, so the emoji is recorded even if navigate throws.
        EmojiHistory.add(item.getEmojiValue());
        SearchByEmojiFragmentArgs args = new SearchByEmojiFragmentArgs(item);
        NavHostFragment.findNavController(catsFragment).navigate(R.id.action_global_searchByEmojiFragment, args.toBundle(), null);
    }

    public CatsItemClickListener(CatsFragment catsFragment) {
        this.fragment = catsFragment;
    }
}
