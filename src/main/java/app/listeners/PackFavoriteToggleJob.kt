/*
 * Flips the favorite flag of the pack held by the fragment's view model, saves that change off the
 * main thread and then updates the menu icon. Favoriting saves the pack with a new update date,
 * while unfavoriting deletes it from the database.
 */
package app.listeners

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import stickers.emojis.R
import stickers.emojis.frg.PackDetailsFragment
import java.util.Date

class PackFavoriteToggleJob(
    private val fragment: PackDetailsFragment,
) {
    suspend fun run() {
        val f = fragment

        val pack = f.packViewModel.pack
        val newFavorite = !pack.isFavorite
        // The flag changes in memory before the database write, so it stays flipped even if the
        // write throws.
        pack.isFavorite = newFavorite

        withContext(Dispatchers.IO) {
            if (pack.isFavorite) {
                pack.lastUpdateDate = Date()
                val db = f.databaseLazy
                db.stickerDao()!!.cacheStickerPacks(listOf(pack))
            } else {
                val db = f.databaseLazy
                db.stickerDao()!!.deletePack(pack)
            }
        }

        val newPack = pack
        val isFav = newPack.isFavorite
        val item = f.favMenuItem
        if (isFav) {
            item.setIcon(R.drawable.heart)
            (f.adV.value).onFavorited()
        } else {
            item.setIcon(R.drawable.twotone_favorite)
        }
    }
}
