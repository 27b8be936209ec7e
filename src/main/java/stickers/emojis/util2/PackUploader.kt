/*
 * Manages the files of user-made packs in the same folder StickerPackLoader reads. prepareSticker
 * copies or re-encodes an image into that folder under a random name, and saveTrayImage writes
 * tray.webp. uploadPack then rebuilds contents.json from the files present and raises
 * image_data_version. Because uploadPack lists whatever the folder holds at that moment, files
 * must be written or deleted before it is called. The migrate methods first move files out of the
 * legacy folder and rebuild contents.json only when the pack's folder holds files.
 */
package stickers.emojis.util2

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import com.google.gson.Gson
import stickers.emojis.data.Icon
import stickers.emojis.data.PackFile
import stickers.emojis.data.Sticker
import stickers.emojis.data.StickerPack
import stickers.emojis.data.StickerPacks
import stickers.emojis.db.StickersAppDatabase
import stickers.emojis.util.StickerPackLoader
import stickers.emojis.wrk.ShareZipPackWorker
import java.io.File
import java.util.Date
import java.util.UUID

/**
 * Keeps the files of the user's own packs in files/stickerpacks/<identifier>, where
 * StickerContentProvider serves them to WhatsApp: copies stickers in, saves the tray, deletes files,
 * and "uploads" a pack by writing its contents.json with a new image_data_version.
 */
object PackUploader {
    /** Own packs of the legacy layout: files/packs/<identifier> (contents.json and files). */
    const val LEGACY_FOLDER = "packs"

    /** Puts the image of sticker.fileUri into the pack's folder and returns the sticker of the pack: a still one
     *  as WhatsApp takes it (512x512 WebP under 100 KB, as the editor saves one), an animated one copied. */
    @JvmStatic
    fun prepareSticker(sticker: Sticker, pack: StickerPack, context: Context): Sticker {
        // A random UUID name keeps two stickers from the same source from overwriting each other
        // in the folder.
        val name = UUID.randomUUID().toString()
        val fileName = "$name.webp"
        // mkdirs creates the pack folder on first use and does nothing when it already exists.
        val target = File(StickerPackLoader.packDirectory(context, pack.identifier).apply { mkdirs() }, fileName)
        val uri = Uri.parse(sticker.fileUri)
        // A string with no scheme is read as a plain file path; content and file Uris go through
        // the ContentResolver.
        val input = if (uri.scheme == null) File(sticker.fileUri).inputStream() else context.contentResolver.openInputStream(uri)!!
        // An animated file is copied byte for byte; a still image is decoded first and handed to
        // writeWebpSticker with the base name and the folder.
        if (sticker.animated) input.use { target.outputStream().use { out -> it.copyTo(out) } }
        else ShareZipPackWorker.writeWebpSticker(input.use { BitmapFactory.decodeStream(it) }, name, target.parentFile!!)
        // copy keeps the sticker's other fields and points it at this pack and its provider Uri;
        // size is read after the write, so it is 0 if nothing was written under fileName.
        return sticker.copy(id = 0, fileName = fileName, packName = pack.name, packId = pack.identifier,
            fileUri = StickerPackLoader.getStickerUri(pack.identifier, fileName).toString(), size = target.length())
    }

    /**
     * Wraps a Uri as an unsaved sticker named after the Uri's last path segment, ready to go
     * through prepareSticker.
     */
    @JvmStatic
    fun stickerFromUri(uri: Uri): Sticker =
        Sticker(0, uri.lastPathSegment ?: "", "", "", uri.toString(), 0L, 0L, false, Date(), false, emptyList())

    /** Writes the pack's contents.json (image_data_version + 1) for the sticker files in the pack's folder. */
    @JvmStatic
    fun uploadPack(context: Context, pack: StickerPack) {
        // The folder is created first, so a pack with no files yet still gets a contents.json.
        val dir = StickerPackLoader.packDirectory(context, pack.identifier).apply { mkdirs() }
        val contents = File(dir, "contents.json")
        // An existing contents.json supplies the previous version and sticker order; only its
        // first pack entry is read.
        val old = if (contents.exists()) contents.reader().use { Gson().fromJson(it, PackFile::class.java) }
            .sticker_packs.firstOrNull() else null
        // This StickerPacks is the single pack entry of contents.json, filled field by field from
        // the StickerPack.
        val packs = StickerPacks().apply {
            identifier = pack.identifier
            name = pack.name
            publisher = pack.publisher
            tray_image_file = pack.trayImageFile
            animated_sticker_pack = pack.isAnimated
            // Example: old version "3" gives "4"; without an old file, the pack's own version is
            // used instead; a non-numeric version counts as 0 and gives "1".
            image_data_version = ((old?.image_data_version ?: pack.imageDataVersion).toIntOrNull() ?: 0).plus(1).toString()
            // the stickers listed before whose files remain, then the new .webp files of the folder
            old?.stickers?.filterTo(stickers) { File(dir, it.image_file).exists() }
            // Adds the .webp files that are neither the tray nor already listed, oldest first by
            // modification time; these new entries get no emojis.
            dir.listFiles { f -> f.name.endsWith(".webp") && f.name != pack.trayImageFile && stickers.none { it.image_file == f.name } }!!
                .sortedBy { it.lastModified() }.mapTo(stickers) { f -> Icon().apply { image_file = f.name } }
        }
        // The top level holds the store links and a one-element sticker_packs list, which is the
        // layout readContents parses.
        val packFile = PackFile().apply {
            android_play_store_link = pack.androidPlayStoreLink
            ios_app_store_link = pack.iosAppStoreLink
            sticker_packs = arrayListOf(packs)
        }
        // Rewrites the whole file, so the new version number and the new sticker list appear
        // together.
        contents.writeText(Gson().toJson(packFile, PackFile::class.java))
    }

    /**
     * Loads the pack row by identifier from the database and throws when no row exists.
     */
    @JvmStatic
    fun uploadPack(identifier: String, context: Context) =
        uploadPack(context, StickersAppDatabase.getInstance(context).stickerDao().getPackByIdentifier(identifier)!!)

    /**
     * upload and both refreshPack overloads only forward to uploadPack.
     */
    @JvmStatic
    fun upload(context: Context, pack: StickerPack) = uploadPack(context, pack)

    @JvmStatic
    fun refreshPack(context: Context, pack: StickerPack) = uploadPack(context, pack)

    @JvmStatic
    fun refreshPack(identifier: String, context: Context) = uploadPack(identifier, context)

    /** After a sticker file was deleted: contents.json lists the files left. */
    @JvmStatic
    fun deletePackFiles(identifier: String, context: Context) = uploadPack(identifier, context)

    /** Saves the tray image as a 96x96 WebP (WhatsApp's tray size) and names it the pack's tray. */
    @JvmStatic
    fun saveTrayImage(pack: StickerPack, identifier: String, bitmap: Bitmap, context: Context) {
        // Writes into the folder named by identifier but sets the name on pack, so both arguments
        // must refer to the same pack.
        val dir = StickerPackLoader.packDirectory(context, identifier).apply { mkdirs() }
        File(dir, "tray.webp").outputStream().use {
            // Scaling to 96x96 ignores the aspect ratio, so a non-square bitmap is stretched;
            // quality 80 is the WebP compression level.
            Bitmap.createScaledBitmap(bitmap, 96, 96, true).compress(Bitmap.CompressFormat.WEBP, 80, it)
        }
        // Only the in-memory pack changes; contents.json names the tray only after the pack is
        // saved and uploadPack runs.
        pack.trayImageFile = "tray.webp"
    }

    /**
     * Returns whether the file was deleted; contents.json keeps listing the file until uploadPack
     * runs and drops entries whose files are gone.
     */
    @JvmStatic
    fun deleteStickerFile(context: Context, identifier: String?, fileName: String) =
        File(StickerPackLoader.packDirectory(context, identifier!!), fileName).delete()

    /**
     * Removes the folder with all its files, contents.json included, so StickerPackLoader no
     * longer finds the pack.
     */
    @JvmStatic
    fun removePackDirectory(context: Context, identifier: String) =
        StickerPackLoader.packDirectory(context, identifier).deleteRecursively()

    /**
     * A pack counts as present only once contents.json exists; a folder holding only sticker files
     * does not count.
     */
    @JvmStatic
    fun isPackPresent(context: Context, identifier: String) =
        File(StickerPackLoader.packDirectory(context, identifier), "contents.json").exists()

    /** Moves a file of an own pack from the legacy folder files/packs/<identifier> to the pack's folder. */
    @JvmStatic
    fun migrateStickerFile(context: Context, identifier: String, fileName: String): Boolean {
        val legacy = File(context.filesDir, "$LEGACY_FOLDER/$identifier/$fileName")
        val target = File(StickerPackLoader.packDirectory(context, identifier).apply { mkdirs() }, fileName)
        // True when the legacy file exists and either the target already exists, in which case the
        // legacy copy stays where it is, or the rename succeeds.
        return legacy.exists() && (target.exists() || legacy.renameTo(target))
    }

    /** Moves every file of an own pack out of the legacy folder; true when the pack's folder holds files. */
    @JvmStatic
    fun migratePackFiles(context: Context, identifier: String): Boolean {
        // list() returns null for a missing legacy folder, so nothing moves; the result of each
        // single move is ignored.
        File(context.filesDir, "$LEGACY_FOLDER/$identifier").list()?.forEach { migrateStickerFile(context, identifier, it) }
        // Checks the new folder, so files moved earlier or written there directly also make the
        // result true.
        return StickerPackLoader.packDirectory(context, identifier).list()?.isNotEmpty() == true
    }

    /** Migrates the files of an own pack and writes its contents.json. */
    @JvmStatic
    fun migratePack(context: Context, pack: StickerPack): Boolean =
        migratePackFiles(context, pack.identifier).also { if (it) uploadPack(context, pack) }
}
