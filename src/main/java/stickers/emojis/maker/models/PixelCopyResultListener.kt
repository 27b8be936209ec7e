/*
 * Reports the copy result with exactly one callback call: the filled bitmap on success, an error
 * otherwise. It then quits the handler thread safely, so messages already queued still run.
 */
package stickers.emojis.maker.models

import android.graphics.Bitmap
import android.os.HandlerThread
import android.view.PixelCopy

/** Hands the copied bitmap (or the failure) to the callback and ends the copy thread. */
class PixelCopyResultListener(
    private val callback: ScreenshotCallback,
    private val bitmap: Bitmap,
    private val thread: HandlerThread
) : PixelCopy.OnPixelCopyFinishedListener {
    override fun onPixelCopyFinished(copyResult: Int) {
        if (copyResult == PixelCopy.SUCCESS) callback.onCopySuccess(bitmap) else callback.onCopyError()
        thread.quitSafely()
    }
}
