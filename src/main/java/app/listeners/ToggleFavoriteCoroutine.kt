/*
 * Flips the favorite flag of the sticker at the given adapter position, stamps its last-access
 * time with the current date, and then asks the shared view model to refresh.
 */
package app.listeners

import java.util.Date
import stickers.emojis.data.Sticker
import stickers.emojis.frg.FavStickersFragment

suspend fun toggleFavorite(fragment: FavStickersFragment, position: Int){
    val sticker = fragment.adapter.getItem(position) as Sticker
    val currentFavoriteState = sticker.isFavorite
    fragment.getDatabase().stickerDao()!!.updateStickerMeta(
        isFavorite = !currentFavoriteState,
        packId = sticker.packId,
        fileName = sticker.fileName,
        lastAccessed = Date()
    )
    fragment.sharedViewModel.value.refresh()
}
