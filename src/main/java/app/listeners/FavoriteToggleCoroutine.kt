/*
 * Flips the sticker's favorite flag, saves the sticker through the activity's pack DAO, refreshes
 * the favorite helper, then updates the screen on the main thread.
 */
package app.listeners

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import stickers.emojis.activities.HomeActivity
import stickers.emojis.frg.StickerDetailsFragment

/**
 * Body of the favorite-toggle coroutine launched from StickerDetailsFragment.onViewCreated.
 */
suspend fun FavoriteToggleCoroutine(fragment: StickerDetailsFragment) {
    fragment.args.sticker.isFavorite = !fragment.args.sticker.isFavorite
    // A detached fragment returns here with the flag already flipped in memory but not saved.
    val homeActivity = fragment.activity ?: return
    (homeActivity as HomeActivity).getPackDao().updateSticker(fragment.args.sticker)
    val stickerHelper = fragment.favoriteHelper
    stickerHelper.refresh()
    withContext(Dispatchers.Main) {
        FavoriteUpdateCoroutine(fragment, homeActivity)
    }
}
