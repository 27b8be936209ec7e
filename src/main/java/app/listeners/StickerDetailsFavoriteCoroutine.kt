/*
 * Checks on the IO dispatcher whether the shown sticker has a row in the database, saves the
 * answer as its favorite flag, then updates the liked state on the main thread.
 */
package app.listeners

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import stickers.emojis.frg.StickerDetailsFragment

class StickerDetailsFavoriteCoroutine(private val fragment: StickerDetailsFragment) {
    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            with(fragment) {
                var dao = database.stickerDao()!!
                // A found row means favorite; null means not.
                fragment.args.sticker.isFavorite = dao.getStickerByPackAndFile(
                    args.sticker.fileName, args.sticker.packId
                ) != null
                withContext(Dispatchers.Main) {
                    StickerDetailsFragment.setLikedState(fragment, args.sticker.isFavorite)
                }
            }
        }
    }
}
