/*
 * Two outcomes of one copy: the filled bitmap, or an error.
 */
package stickers.emojis.maker.models

import android.graphics.Bitmap

/** Result of a PixelCopy screenshot. */
interface ScreenshotCallback {
    fun onCopySuccess(bitmap: Bitmap)
    fun onCopyError()
}
