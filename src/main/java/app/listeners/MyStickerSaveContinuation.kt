/*
 * Saves the sticker shown on the details screen using the IO dispatcher. Then, on Main, it tells
 * the user whether the save worked.
 */
package app.listeners

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import stickers.emojis.R
import stickers.emojis.frg.MyStickerDetailsFragment
import stickers.emojis.util2.ToastUtils.showToast

suspend fun MyStickerSaveContinuation(fragment: MyStickerDetailsFragment) {
    // The file is written off the main thread; the result decides which toast is shown
    val saved = withContext(Dispatchers.IO) { fragment.saveSticker() }
    withContext(Dispatchers.Main) {
        if (saved) {
            // Context is null once the fragment is detached, and then no toast appears for either
            // outcome.
            val context = fragment.context
            if (context != null) {
                showToast(context, R.string.saved)
            }
        } else {
            val context = fragment.context
            if (context != null) {
                showToast(context, R.string.error_saving_file)
            }
        }
    }
}
