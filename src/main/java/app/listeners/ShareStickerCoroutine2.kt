/*
 * Runs ShareStickerCoroutine3 on the IO dispatcher, calling it as a suspend lambda that returns
 * whether sharing worked. A false result or any exception shows the same sharing-error toast,
 * which is skipped when the fragment has no context.
 */
package app.listeners

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import stickers.emojis.R
import stickers.emojis.frg.StickerDetailsFragment
import stickers.emojis.util2.ToastUtils

class ShareStickerCoroutine2(private val fragment: StickerDetailsFragment) {

    suspend operator fun invoke() {
        try {
            val shared: Boolean = withContext(Dispatchers.IO) {
                (ShareStickerCoroutine3(fragment, null) as suspend CoroutineScope.() -> Boolean)(this)
            }
            if (!shared) {
                fragment.context?.let { ToastUtils.showToast(it, R.string.error_sharing_file) }
            }
        } catch (e: Exception) {
            fragment.context?.let { ToastUtils.showToast(it, R.string.error_sharing_file) }
        }
    }
}
