/*
 * Static wrappers for Java callers; getBitmap and loadBitmap call the same decoder with the same
 * arguments, so they give the same result.
 */
package imaging

import android.content.Context
import android.net.Uri

/** The gallery screen's image decoding: utils.BitmapUtils. */
object BitmapUtils {
    @JvmStatic
    fun getBitmap(context: Context, uri: Uri) = utils.BitmapUtils.decodeBitmap(context, uri)

    @JvmStatic
    fun loadBitmap(context: Context, uri: Uri) = utils.BitmapUtils.decodeBitmap(context, uri)
}
