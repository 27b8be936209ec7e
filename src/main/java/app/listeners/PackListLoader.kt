/*
 * Loads each pack's stickers from the database, collects the packs into one list for the adapter,
 * then switches the screen from loading to content on the main thread.
 */
package app.listeners

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import stickers.emojis.data.RecyclerItem
import stickers.emojis.data.Sticker
import stickers.emojis.data.StickerPack
import stickers.emojis.frg.MyPacksFragment

suspend fun PackListLoader(packs: List<StickerPack>, fragment: MyPacksFragment) {
    val mergedPack = ArrayList<RecyclerItem>()

    for (pack in packs) {
        // Any exception here, including the cast to ArrayList, silently drops that pack from the
        // list.
        try {
            val stickerList =
                fragment.getDatabase().stickerDao().getStickersOfPack(pack.identifier)
            pack.stickers = stickerList as ArrayList<Sticker>
            mergedPack.add(pack)
        } catch (e: Exception) {
        }
    }

    // The list goes to the adapter before the switch to Main, and only the view changes run there.
    fragment.adapter.submitList(mergedPack)

    withContext(Dispatchers.Main) {
        PackListUpdater(fragment = fragment, mergedPack = mergedPack)
    }
}
