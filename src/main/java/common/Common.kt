// The usage counters, the DataStore and the legacy sticker files, under the names the screens import.
package common

import android.content.Context
import stickers.emojis.util2.PackUploader
import stickers.emojis.util2.ToastUtils
import stickers.emojis.util2.dataStore

/**
 * Gives back the same dataStore a Context exposes, as a function call instead of a property.
 */
fun Context.getDataStore() = dataStore

/**
 * A plain forward to ToastUtils, which is where the count is kept and read.
 */
fun getUsageCount(context: Context) = ToastUtils.getUsageCount(context)

/**
 * Also forwarded to ToastUtils, which holds the rated flag.
 */
fun hasRated(context: Context) = ToastUtils.hasRated(context)

object StickerFileHelper {
    /** Moves a sticker file of an own pack from the legacy folder into the pack's folder. */
    @JvmStatic
    fun saveStickerFile(context: Context, identifier: String, fileName: String) =
        PackUploader.migrateStickerFile(context, identifier, fileName)
}
