package app.listeners

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import stickers.emojis.frg.StickerDetailsFragment

/**
 * The database lookup runs on IO. Only the favorite display hops to Main.
 */
internal suspend fun StickerDetailsFragment.onStickerImageReady() {
    withContext(Dispatchers.IO) {
        // Throws if stickerDao returns null.
        val stickerDaoEh = database().stickerDao()!!
        val isFav = stickerDaoEh.getStickerByPackAndFile(stickerArgs().sticker.fileName, stickerArgs().sticker.packId)

        // A stored sticker for this pack and file means it is a favorite
        stickerArgs().sticker.isFavorite = isFav != null

        withContext(Dispatchers.Main) {
            showFavoriteState(stickerArgs().sticker.isFavorite)
        }
    }
}
