/*
 * Fetches a category's packs on IO, then switches to Main. There it either converts and shows them
 * or, when the fetch returned null, shows the try-again panel through ShowErrorCoroutine.
 */
package app.listeners

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import stickers.emojis.frg.PacksFragment

suspend fun PacksFragment.PacksReadDataCoroutine(category: String) {
    val packs = withContext(Dispatchers.IO) {
        FetchPacksCoroutine(category)
    }
    if (packs != null) {
        withContext(Dispatchers.Main) {
            ConvertPacksCoroutine(packs)
        }
    } else {
        // Failed to fetch the packs of the category
        try {
            withContext(Dispatchers.Main) {
                ShowErrorCoroutine()
            }
        } catch (e: Exception) {
        }
    }
}
