package app.listeners

import android.util.Log
import kotlinx.coroutines.CancellationException
import stickers.emojis.data.StickerPack
import stickers.emojis.frg.FavStickersFragment

/** What FavStickersFragment.createNewPack reports: arg1 is true once the pack row is stored, arg2 the failure otherwise. */
class FavPackCreateResult(val arg1: Boolean, val arg2: Throwable?)

/** Stores the new favourites pack (saveNewPack) for createFavPack and reports how it went. */
suspend fun FavStickersFragment.createNewPack(pack: StickerPack): FavPackCreateResult =
    try {
        saveNewPack(this, pack)
        FavPackCreateResult(true, null)
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        FavPackCreateResult(false, e)
    }

/** Debug trace of the favourites pack creation. */
fun FavStickersFragment.debugLog(message: String) {
    Log.d("FavStickersFragment", message)
}
