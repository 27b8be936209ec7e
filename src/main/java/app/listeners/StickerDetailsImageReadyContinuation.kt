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
        val stickerDaoEh = database.stickerDao()
        val isFav = stickerDaoEh.getStickerByPackAndFile(args.sticker.fileName, args.sticker.packId)

        // A stored sticker for this pack and file means it is a favorite
        args.sticker.isFavorite = isFav != null

        withContext(Dispatchers.Main) {
            StickerDetailsFragment.setLikedState(this@onStickerImageReady, args.sticker.isFavorite)
        }
    }
}
