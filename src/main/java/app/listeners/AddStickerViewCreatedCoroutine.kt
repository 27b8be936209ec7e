/*
 * Runs the save on the IO dispatcher, then passes its result to navigation on the main thread; any
 * exception from either step is swallowed.
 */
package app.listeners

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import stickers.emojis.frg.AddStickerToPackFragment

suspend fun addStickerViewCreatedCoroutine(fragment: AddStickerToPackFragment) {
    try {
        val result = withContext(Dispatchers.IO) {
            addStickerSaveCoroutine(fragment)
        }

        withContext(Dispatchers.Main) {
            addStickerNavigationCoroutine(result, fragment)
        }
    } catch (e: Exception) {
    }
}
