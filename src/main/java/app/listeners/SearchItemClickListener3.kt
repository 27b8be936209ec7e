/*
 * Handles clicks on the stickers listed by SearchByEmojiFragment, ignoring clicks with no adapter
 * position and every action except SELECT and FAV. SELECT navigates away with the clicked sticker
 * and a one-element pass array. FAV runs a coroutine on the main dispatcher that flips the
 * sticker's favorite flag and saves it through the host activity's DAO. It then rebinds that row
 * and refreshes the fragment's view model.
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
import stickers.emojis.data.StickerPass
import stickers.emojis.frg.SearchByEmojiFragment
import stickers.emojis.util.Actions

class SearchItemClickListener3(val fragment: SearchByEmojiFragment): ItemClickListener{

        override fun onItemClick(
            position: Int,
            action: Actions
        ) {
            if (position != RecyclerView.NO_POSITION) {
                when (action) {
                    Actions.SELECT -> {
                        // The cast throws if the adapter item at this position is not a Sticker.
                        val stickers = fragment.stickersAdapter.getItem(position) as Sticker
                        // The pass is built from the sticker's file name and pack id.
                        val passEta = arrayOf(StickerPass(stickers.fileName, stickers.packId))
                        val stickerPassEvent = StickerPassEvent(stickers, passEta)
                        fragment.findNavController().navigate(stickerPassEvent)



                    }
                    Actions.FAV -> {


                        /**
                         * Favorite Action Toogle
                         * */
                        fragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main){

                            // The item is read inside the coroutine, which is tied to the view
                            // lifecycle and is cancelled if the view is destroyed.
                            val sticker = fragment.stickersAdapter.getItem(position) as Sticker
                            sticker.isFavorite = sticker.isFavorite.not()

                            ((fragment.requireActivity() as HomeActivity)).packDao.updateSticker(sticker)

                            // Passing the sticker as the payload allows the row to take a partial
                            // rebind.
                            fragment.stickersAdapter.notifyItemChanged(position, sticker)

                            fragment.emojiViewModel.refresh()

                            if (sticker.isFavorite) {
                                // The host must still be a HomeActivity at this point
                                fragment.activity as HomeActivity
                            }
                        }

                    }
                    else -> {}
                }
            }
        }


}
