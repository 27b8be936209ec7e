/*
 * Sets isFavorite on each pack by matching its identifier against the stored favorites for this
 * list; ShowPacksCoroutine runs it on IO.
 */
package app.listeners

import stickers.emojis.data.StickerPack
import stickers.emojis.frg.PacksFragment

fun PacksFragment.FavoriteMarkCoroutine(recyclerPacks: List<StickerPack>) {
    val localFavorites = this.database.stickerDao()!!
        .getFavoritePacksOfList(args.listId)
    for (pack in recyclerPacks) {
        pack.isFavorite = localFavorites.firstOrNull { it.identifier == pack.identifier } != null
    }
}
