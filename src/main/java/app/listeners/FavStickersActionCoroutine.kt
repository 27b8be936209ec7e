/*
 * Runs createFavPack and prints any exception instead of passing it on, so the caller never sees a
 * failure.
 */
package app.listeners

import stickers.emojis.frg.FavStickersFragment

/** The favourites screen's "make a pack" button: builds the pack of the favourite stickers and opens it. */
suspend fun FavStickersActionCoroutine(fragment: FavStickersFragment) {
    try {
        fragment.createFavPack()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
