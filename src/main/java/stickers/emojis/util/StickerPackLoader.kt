/*
 * Turns a pack folder on disk into StickerPack objects and maps pack files to content Uris.
 * readContents parses contents.json with Gson, builds one StickerPack per entry and fills its
 * stickers using the sizes and dates of the listed files. loadStickerPack picks the entry with the
 * requested identifier. fetchStickerAsset reads a file back through the ContentResolver, using the
 * same Uri form getStickerUri builds. Every Uri here has the provider's authority, so these files
 * can only be opened through the ContentResolver.
 */
package stickers.emojis.util

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import com.google.gson.Gson
import stickers.emojis.data.PackFile
import stickers.emojis.data.Sticker
import stickers.emojis.data.StickerPack
import java.io.File
import java.util.Date

/**
 * Reads the packs stored under files/stickerpacks/<identifier> (their contents.json and files) and
 * builds the content Uris under which StickerContentProvider serves their files.
 */
object StickerPackLoader {
    /**
     * Uris built with this authority resolve only if the content provider is registered under
     * exactly this string.
     */
    const val AUTHORITY = "stickers.emojis.stickercontentprovider"

    @JvmStatic
    fun getStickerUri(identifier: String, fileName: String): Uri = Uri.Builder().scheme(ContentResolver.SCHEME_CONTENT)
        .authority(AUTHORITY).appendPath("stickers_asset").appendPath(identifier).appendPath(fileName).build()

    /**
     * Returns exactly getStickerUri's content Uri.
     */
    @JvmStatic
    fun getUriFor(identifier: String, fileName: String) = getStickerUri(identifier, fileName)

    /**
     * Returns the content Uri of getStickerUri, not a file system path.
     */
    @JvmStatic
    fun getStickerPath(identifier: String, fileName: String) = getStickerUri(identifier, fileName)

    /**
     * Only names the folder and never creates it; the callers that write into it call mkdirs
     * themselves.
     */
    @JvmStatic
    fun packDirectory(context: Context, identifier: String) = File(context.filesDir, "stickerpacks/$identifier")

    /** The packs of the contents.json in the folder of the pack; throws when it is missing or unreadable. */
    @JvmStatic
    fun getStickerPacks(context: Context, identifier: String): ArrayList<StickerPack> = readContents(packDirectory(context, identifier))

    /** The packs of the contents.json in dir, their stickers being files of dir. */
    @JvmStatic
    fun readContents(dir: File): ArrayList<StickerPack> {
        // A missing contents.json throws here, which findPack turns into null; the reader is
        // closed once Gson has parsed it.
        val packFile = File(dir, "contents.json").reader().use { Gson().fromJson(it, PackFile::class.java) }
        // mapTo fills a new ArrayList, one StickerPack per sticker_packs entry in file order, so
        // callers get a mutable list.
        return packFile.sticker_packs.mapTo(ArrayList()) { p ->
            val tray = p.tray_image_file ?: "tray.webp"
            // contents.json carries no values for the other fields, so they get fixed defaults and
            // the current date; the tray is referenced by its provider Uri.
            StickerPack(p.identifier, p.name, p.publisher, "", "", "", "", p.image_data_version, p.avoid_cache, "", tray,
                packFile.android_play_store_link, packFile.ios_app_store_link, false, p.animated_sticker_pack, false, "",
                0L, p.stickers.size.toLong(), 0L, Date(), Date(), emptyList(), emptyList(), "", "", "", true, false,
                getStickerUri(p.identifier, tray).toString(), "").apply {
                // Each listed file becomes a Sticker; File.length and lastModified return 0 for a
                // missing file, so a listed but absent file gets size 0 and a date of 0.
                for (icon in p.stickers) {
                    // image_file is resolved against the folder passed in, so stickers must sit
                    // beside contents.json.
                    val file = File(dir, icon.image_file)
                    // fileUri holds the provider Uri rather than the path, and the emoji list is
                    // copied into a new ArrayList.
                    stickers.add(Sticker(0, icon.image_file, p.name, p.identifier, getStickerUri(p.identifier, icon.image_file).toString(),
                        file.length(), 0L, p.animated_sticker_pack, Date(file.lastModified()), false, ArrayList(icon.emojis)))
                }
            }
        }
    }

    /** The stored pack with this identifier; throws when it is not on the device. */
    @JvmStatic
    fun loadStickerPack(context: Context, identifier: String): StickerPack =
        getStickerPacks(context, identifier).first { it.identifier == identifier }

    /** The bytes of a pack's file, read through the provider as WhatsApp reads them. */
    @JvmStatic
    fun fetchStickerAsset(identifier: String, fileName: String, contentResolver: ContentResolver): ByteArray =
        contentResolver.openInputStream(getStickerUri(identifier, fileName))!!.use { it.readBytes() }
}
