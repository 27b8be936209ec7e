/*
 * Thin static wrapper, so Java callers decode a picked image through the shared utils.BitmapUtils.
 */
package images

import android.content.Context
import android.net.Uri

/** The picker's image decoding: utils.BitmapUtils. */
object BitmapUtils {
    @JvmStatic
    fun loadBitmap(context: Context, uri: Uri) = utils.BitmapUtils.decodeBitmap(context, uri)
}
