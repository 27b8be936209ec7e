/*
 * Waits until the fragment is at least STARTED, then shows a progress dialog, runs the sticker
 * download on the IO dispatcher, dismisses the dialog and shows a timed result message. A
 * successful save also records a usage through ToastUtils.
 */
package app.listeners

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.whenStateAtLeast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import stickers.emojis.R
import stickers.emojis.frg.StickerDetailsFragment
import kotlinx.coroutines.CoroutineScope
import stickers.emojis.util2.ToastUtils

class StickerDetailsStartJob(
    private val fragment: StickerDetailsFragment,
) {
    suspend fun run() {
        // The block suspends until the lifecycle reaches STARTED and pauses whenever it falls
        // below that state, so the dialog and message calls run only while the fragment is
        // started.
        fragment.lifecycle.whenStateAtLeast(Lifecycle.State.STARTED) {
            StickerDetailsFragment.showProgressDialog(fragment)

            val isStickerSaved = withContext(Dispatchers.IO) {
                (DownloadStickerCoroutine(fragment, null) as suspend CoroutineScope.() -> Boolean)(this)
            }

            // Failures while closing the dialog are ignored
            try {
                // The dialog is checked first so that a dialog already dismissed is not dismissed
                // again.
                if (fragment.progressDialog.isShowing) {
                    fragment.progressDialog.dismiss()
                }
            } catch (e: Exception) {
            }

            withContext(Dispatchers.Main) {
                // The usage is recorded only when the save succeeded and the fragment still has a
                // context.
                val messageRes = if (isStickerSaved) {
                    val ctx = fragment.context
                    if (ctx != null) {
                        ToastUtils.addUsage(ctx)
                    }
                    R.string.saved
                } else {
                    R.string.error_saving_file
                }
                fragment.showToastDialog(
                    messageRes,
                    2500L
                )
            }
        }
    }
}
