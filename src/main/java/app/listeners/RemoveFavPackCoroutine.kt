/*
 * Deletes one pack through the fragment's DAO on the IO dispatcher, and removeFav suspends until
 * the delete returns, whatever dispatcher calls it.
 */
package app.listeners

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import stickers.emojis.data.StickerPack
import stickers.emojis.frg.FavPacksFragment

class RemoveFavPackCoroutine(
    private val pack: StickerPack,
    private val fragment: FavPacksFragment
) {
    suspend fun removeFav() {
        withContext(Dispatchers.IO) {
            fragment.databaseLazy.stickerDao()
                .deletePack(pack)
        }
    }
}
