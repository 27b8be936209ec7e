/*
 * Gathers the own packs from every folder of the legacy packs directory into one list.
 */
package loader

import android.content.Context
import stickers.emojis.data.StickerPack
import stickers.emojis.util.StickerPackLoader
import stickers.emojis.util2.PackUploader
import java.io.File

/** Reads the user's own packs of the legacy layout (files/packs/<identifier>/contents.json) with their stickers. */
object PackReader {
    /**
     * Only folders are read; a folder whose contents throw adds no packs instead of failing the
     * whole read, and a missing directory gives an empty list.
     */
    @JvmStatic
    fun readPacks(context: Context): List<StickerPack> =
        File(context.filesDir, PackUploader.LEGACY_FOLDER).listFiles()?.filter { it.isDirectory }
            ?.flatMap { dir -> runCatching { StickerPackLoader.readContents(dir) }.getOrDefault(emptyList()) } ?: emptyList()
}
