/*
 * Builds a pack's Sticker list from the files in its folder on disk.
 */
package loader

import android.content.Context
import stickers.emojis.data.Sticker
import stickers.emojis.data.StickerPack
import stickers.emojis.util.StickerPackLoader
import java.util.Date

/** The stickers of a pack unzipped on the device: the WebP files of files/stickerpacks/<identifier>, the tray image left out;
 *  each keeps the emojis the pack's sticker of that name holds (the details screen's PackInfo). */
object StickerLoader {
    /**
     * Keeps .webp files other than the tray image, sorted by name: 02.webp, 01.webp and tray.webp,
     * with tray.webp as the tray, give 01 then 02. Each sticker gets id 0, the file's size and
     * change time, and a copy of the matching sticker's emojis, which is empty when no sticker
     * matches.
     */
    @JvmStatic
    fun loadStickers(context: Context, pack: StickerPack): ArrayList<Sticker> =
        (StickerPackLoader.packDirectory(context, pack.identifier).listFiles { f -> f.name.endsWith(".webp") && f.name != pack.trayImageFile } ?: emptyArray())
            .sortedBy { it.name }.mapTo(ArrayList()) { f ->
                Sticker(0, f.name, pack.name, pack.identifier, StickerPackLoader.getStickerUri(pack.identifier, f.name).toString(),
                    f.length(), 0L, pack.isAnimated, Date(f.lastModified()), false,
                    ArrayList(pack.stickers.firstOrNull { it.fileName == f.name }?.emojis.orEmpty()))
            }
}
