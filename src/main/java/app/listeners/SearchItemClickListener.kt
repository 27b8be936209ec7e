/*
 * Handles clicks on search results. DETAILS opens the sticker's detail screen. FAVORITE flips the
 * sticker's favorite flag, saves it through the activity's packDao and redraws that row. Null and
 * other actions are ignored.
 */
package app.listeners

import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.ItemClickListener
import directions.StickerPassEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import stickers.emojis.activities.HomeActivity
import stickers.emojis.data.Sticker
import stickers.emojis.frg.SearchFragment
import stickers.emojis.util.Actions

class SearchItemClickListener(private val fragment: SearchFragment) : ItemClickListener {

    override fun onItemClick(position: Int, action: Actions?) {
        // NO_POSITION comes when the row is no longer bound to an adapter position, so it has no
        // valid index for getItem.
        if (position == RecyclerView.NO_POSITION) return

        when (action) {
            Actions.DETAILS -> {
                val sticker = fragment.stickersAdapter.getItem(position) as Sticker
                val directions = StickerPassEvent(sticker, null)
                fragment.findNavController().navigate(directions)
            }
            Actions.FAVORITE -> {
                // Launched in the view lifecycle scope, so the work is cancelled if the fragment's
                // view is destroyed; the item is read inside the coroutine at the clicked
                // position.
                fragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                    val sticker = fragment.stickersAdapter.getItem(position) as Sticker
                    sticker.isFavorite = !sticker.isFavorite
                    (fragment.requireActivity() as HomeActivity).packDao.updateSticker(sticker)
                    // The sticker is passed as the change payload, so the adapter can rebind only
                    // this row with the new favorite state.
                    fragment.stickersAdapter.notifyItemChanged(position, sticker)
                    if (sticker.isFavorite) {
                        fragment.activity as HomeActivity
                    }
                }
            }
            else -> {}
        }
    }
}
