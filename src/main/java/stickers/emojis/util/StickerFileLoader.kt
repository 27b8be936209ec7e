/*
 * A thin static front over StickerPackLoader; @JvmStatic lets Java call both helpers as plain
 * static methods.
 */
package stickers.emojis.util

import android.content.Context
import android.net.Uri
import stickers.emojis.data.StickerPack

/** Looks a pack up among the packs stored on the device (see StickerPackLoader). */
class StickerFileLoader {
    /**
     * findPack turns every exception from loading into null: a missing or unreadable
     * contents.json, or no pack with that identifier in it.
     */
    companion object {
        const val TAG = "StickerFileLoader"
        const val useDualCameraDecode = ""

        /** The stored pack, or null while it is not on the device. */
        @JvmStatic
        fun findPack(context: Context, identifier: String): StickerPack? =
            try { StickerPackLoader.loadStickerPack(context, identifier) } catch (e: Exception) { null }

        /**
         * Only builds the content Uri of the file, without checking that the file exists.
         */
        @JvmStatic
        fun getFileUri(identifier: String, fileName: String): Uri = StickerPackLoader.getStickerUri(identifier, fileName)
    }
}
