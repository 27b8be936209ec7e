/*
 * Runs setAsTrayCoroutine on the IO dispatcher, then switches to the main thread. There it shows a
 * done toast if that call returned true, and a failure toast otherwise.
 */
package app.listeners

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import stickers.emojis.R
import stickers.emojis.util2.ToastUtils
import stickers.emojis.frg.MyStickerDetailsFragment

@Suppress("NOTHING_TO_INLINE")
internal suspend inline fun stickerDownloadContinuation(fragment: MyStickerDetailsFragment) {
    val result = withContext(Dispatchers.IO) {
        fragment.setAsTrayCoroutine()
    }
    withContext(Dispatchers.Main) {
        // context is null when the fragment is no longer attached, and then no toast is shown.
        val context = fragment.context
        if (result) {
            if (context != null) {
                ToastUtils.showToast(context, R.string.download_done)
            }
        }
        else {
            if (context != null)
                ToastUtils.showToast(context, R.string.toast_failed)
        }
    }
}
