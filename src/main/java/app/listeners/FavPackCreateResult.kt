/*
 * Helpers for the favourites screen's pack creation. createNewPack does its check-and-insert on
 * the IO dispatcher and returns the outcome as a FavPackCreateResult instead of throwing. debugLog
 * writes to logcat under the screen's tag.
 */
package app.listeners

import android.util.Log
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import stickers.emojis.data.StickerPack
import stickers.emojis.frg.FavStickersFragment

/** What FavStickersFragment.createNewPack reports: arg1 is true once the pack row is stored, arg2 the failure otherwise. */
class FavPackCreateResult(val arg1: Boolean, val arg2: Throwable?)

/**
 * Stores the new favourites pack for createFavPack and reports how it went. It runs alongside
 * createFavPack, which stores the same pack and then its stickers: the row is stored here only while
 * it is absent (one transaction), since replacing it would delete those stickers (deletePackTrg).
 */
suspend fun FavStickersFragment.createNewPack(pack: StickerPack): FavPackCreateResult =
    try {
        withContext(Dispatchers.IO) {
            database.runInTransaction {
                // The lookup and the insert run in one transaction. An existing row is left as it
                // is, and that still counts as success.
                if (database.stickerDao().getPackByIdentifier(pack.identifier) == null) database.stickerDao().cachePack(pack)
            }
        }
        FavPackCreateResult(true, null)
    } catch (e: Exception) {
        // Cancellation is rethrown so the calling coroutine still cancels; only other failures
        // become a false result.
        if (e is CancellationException) throw e
        FavPackCreateResult(false, e)
    }

/** Debug trace of the favourites pack creation. */
fun FavStickersFragment.debugLog(message: String) {
    Log.d("FavStickersFragment", message)
}
