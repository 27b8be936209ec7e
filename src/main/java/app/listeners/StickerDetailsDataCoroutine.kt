/*
 * Loads up to 30 packs for the sticker being viewed, using a different DAO query for animated and
 * static stickers. It then hands them to AddStickerToPacksCoroutine on the main dispatcher.
 */
package app.listeners

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import stickers.emojis.frg.StickerDetailsFragment

class StickerDetailsDataCoroutine(
    private val fragment: StickerDetailsFragment
) {

    suspend fun execute() {
        val packs = if (fragment.args.sticker.animated) {
            fragment.database.stickerDao().fetchPacksPage(limit = 30)
        } else {
            fragment.database.stickerDao().fetchPacksPageByCursor(limit = 30)
        }

        withContext(Dispatchers.Main) {
            AddStickerToPacksCoroutine(packs, fragment).execute()
        }
    }
}
