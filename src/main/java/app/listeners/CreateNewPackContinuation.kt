/*
 * Saves a new sticker pack to the database through the fragment's sticker DAO on the IO
 * dispatcher, suspending until the insert finishes.
 */
package app.listeners

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import stickers.emojis.data.StickerPack
import stickers.emojis.frg.FavStickersFragment

suspend fun saveNewPack(fragment: FavStickersFragment, pack: StickerPack) {
    withContext(Dispatchers.IO) {
        // insert pack to db
        val dao = fragment.database.stickerDao()!!
        dao.cachePack(pack)
    }
}
