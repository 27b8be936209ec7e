/*
 * Deletes the pack's files on the IO dispatcher, then switches to the main dispatcher only when
 * deletion reports success.
 */
package app.listeners

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import stickers.emojis.frg.MyPackDetailsFragment

suspend fun deletePack(fragment: MyPackDetailsFragment) {
    val success = withContext(Dispatchers.IO) {
        fragment.deletePackFiles()
    }

    if (success) {
        withContext(Dispatchers.Main) {
            // No UI work follows a successful deletion
        }
    }
}
