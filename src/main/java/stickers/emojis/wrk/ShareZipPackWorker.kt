/*
 * Imports a sticker pack from an archive shared through a content URI that arrives in the worker's
 * input under PACK_URL. The archive is unpacked into a fresh cache directory, images that are not
 * PNG or WebP are converted to 512x512 WebP, and the files are sorted by size into a tray icon,
 * stickers (at most 30) and files to delete. Kept files go into filesDir/stickerpacks/<uuid>,
 * where a rebuilt contents.json is written. The pack and each sticker are then cached through the
 * sticker DAO and handed to PackUploader. Any exception ends the work as a failure.
 */
package stickers.emojis.wrk

import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.net.Uri
import android.provider.OpenableColumns
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import app.download.ZipExtractor
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import loader.StickerPackLoader
import stickers.emojis.R
import stickers.emojis.data.Icon
import stickers.emojis.data.PackFile
import stickers.emojis.data.Sticker
import stickers.emojis.data.StickerPack
import stickers.emojis.data.StickerPacks
import stickers.emojis.db.StickersAppDatabase
import stickers.emojis.util2.PackUploader
import java.io.BufferedReader
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileDescriptor
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.FileWriter
import java.io.IOException
import java.io.InputStreamReader
import java.io.Writer
import java.util.ArrayList
import java.util.Date
import java.util.UUID

/**
 * Reads its URI from input data under packUrlKey, and after setup has succeeded reports failure
 * with the default name under that same key.
 */
class ShareZipPackWorker(appContext: Context, workerParams: WorkerParameters) : CoroutineWorker(appContext, workerParams) {
    private val packUrlKey = "PACK_URL"
    private val defaultPackName = "Blurred Image"


    // lazy database instance
    private val database: StickersAppDatabase by lazy {
        StickersAppDatabase.getInstance(applicationContext)
    }

    /**
     * Wraps downloadPack so that any exception escaping it is printed and turned into a plain
     * failure with no output data.
     */
    override suspend fun doWork(): Result {
        return try {
            // perform actual download
            downloadPack()
        } catch (e: Exception) {
            e.printStackTrace()
            //return failure result
            Result.failure()
        }
    }
    /**
     * Runs the whole import synchronously. Only the path that writes contents.json, caches the
     * pack and uploads it returns success; every other path returns failure.
     */
    private fun downloadPack(): Result {
// pack file url
        val tempUrl = inputData.getString(packUrlKey)

        val uri = Uri.parse(tempUrl)
        val cursor: Cursor
        val zipFd: FileDescriptor
        var name: String
        var temp: File
        val nameIndex: Int
        var zipFile: ZipExtractor
        val list = ArrayList<String>()

        // Setup: if the query returns null or the descriptor cannot be opened, the !! throws, and
        // this catch returns failure without output data.
        try {
            cursor = applicationContext.contentResolver.query(Uri.parse(tempUrl), null, null, null, null)!!
            nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            cursor.moveToFirst()
            val pfdc = applicationContext.contentResolver.openFileDescriptor(uri, "r")
            zipFd = pfdc!!.getFileDescriptor()
            // The same random UUID names the cache extraction directory, the pack identifier and
            // the assets folder, so all three stay linked.
            name = UUID.randomUUID().toString()
            temp = File(applicationContext.cacheDir.absolutePath, name)
            temp.mkdirs()
        } catch (ex: Exception) {
            return Result.failure()
        }
        lateinit var packs: StickerPacks
        try {
            // If the freshly named directory already holds files, a second UUID is drawn and name
            // is reassigned, so the identifier follows the new directory.
            if (temp.exists()){
                if (temp.listFiles()!!.isNotEmpty()){
                    name = UUID.randomUUID().toString()
                    temp = File(applicationContext.cacheDir.absolutePath, name)
                    temp.mkdirs()
                }
            }

            zipFile = ZipExtractor(zipFd, temp.absolutePath)
            val displayName = cursor.getString(nameIndex)
            // The display name picks which extraction call runs: names containing "wemojipack" use
            // f(), everything else uses e(). If nameIndex is -1, getString throws, and the outer
            // catch ends the work as failure with default output.
            if (displayName.contains("wemojipack")){
                zipFile.extractFlat()
            }else{
                zipFile.extract()
            }


            try {
                // Fewer than two entries after extraction (for example an archive holding a single
                // image) counts as an unusable pack.
                if (!temp.isDirectory || temp.list()!!.size <= 1) {
                    cursor.close()
                    return Result.failure()
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
                cursor.close()
                return Result.failure()
            }

            //Get contents json
            var packFile: PackFile?
            try {
                // readPackFile yields null when contents.json is missing or cannot be parsed. The
                // file is then deleted so the image loops below do not see it.
                packFile = readPackFile(temp.absolutePath)

                var packagename = ""
                if (packFile != null) {
                    if (packFile.sticker_packs != null && packFile.sticker_packs.size > 0) {
                        packagename = packFile.sticker_packs[0].identifier
                    }
                }

                //Delete contents json file
                val contents_zip = File(temp, "contents.json")
                contents_zip.delete()
            } catch (ex: Exception) {
                ex.printStackTrace()
                packFile = null
            }

            // When no parsed PackFile exists, a blank one is used; the two store links are
            // overwritten in either case.
            val pack = packFile?: PackFile()
            pack.android_play_store_link =
                "https://play.google.com/store/apps/details?id=stickers.emojis"
            pack.ios_app_store_link = ""

            packs = StickerPacks()
            packs.stickers = ArrayList()
            packs.identifier = name
            packs.name = applicationContext.getString(R.string.app_name)
            try {
                // The pack name comes from the shared file's display name with its extension
                // removed, e.g. "cats.istickers" becomes "cats". Any other name keeps the app
                // name, and an exception here also leaves the app name.
                if (cursor.getString(nameIndex) != null && cursor.getString(nameIndex).contains(".istickers")) {
                    packs.name = cursor.getString(nameIndex).replace(".istickers", "")
                } else if (cursor.getString(nameIndex) != null && cursor.getString(nameIndex).contains(".wemojipack")) {
                    packs.name = cursor.getString(nameIndex).replace(".wemojipack", "")
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
            packs.publisher = applicationContext.getString(R.string.default_publisher)
            packs.tray_image_file = null
            packs.avoid_cache = false
            packs.image_data_version = "1"


            // listFiles takes its snapshot before any WebP is written, so converted files are not
            // revisited in this loop. Every non-PNG/WebP original is queued for deletion, whether
            // or not it decoded.
            for (file in temp.listFiles()!!) {
                if (file.name.endsWith(".webp") || file.name.endsWith(".png")) {

                } else {
                    //CREATE A WEBP AND REPLACE WITH ORGINAL
                    val bounds = BitmapFactory.Options()
                    bounds.inPreferredConfig = Bitmap.Config.ARGB_8888
                    val bitmap = BitmapFactory.decodeFile(file.absolutePath, bounds)
                    if (bitmap != null) {
                        try {
                            // The base name is cut at the last dot, so "a.b.jpg" gives "a.b". A
                            // name with no dot makes substring throw, which is caught, and no WebP
                            // is written.
                            var img_name = file.name.substring(0, file.name.lastIndexOf("."))

                            // If the image cannot be brought under 100 KB, no file is written, but
                            // the original is still deleted below.
                            writeWebpSticker(bitmap, img_name,temp)
                            bitmap.recycle()
                        } catch (ex: java.lang.Exception) {
                            ex.printStackTrace()


                        }
                    }
                    //DELETE USELESS FILE
                    list.add(file.absolutePath)
                }
            }
            // Deletion happens only after the loop, so the directory is not changed while its
            // snapshot is being walked.
            for (s in list) run {
                val file = File(s)
                file.delete()
            }
            list.clear()

            // Images are copied to filesDir/stickerpacks/<name>. If mkdirs throws, assetsDirectory
            // becomes null.
            var assetsDirectory: File? = null
            try {
                val fileName =
                    applicationContext.filesDir.absolutePath + "/stickerpacks"
                assetsDirectory = File(fileName, name)
                assetsDirectory.mkdirs()
            } catch (exception: SecurityException) {
                assetsDirectory = null
            } catch (ex: Exception) {
                ex.printStackTrace()
                assetsDirectory = null
            }

            // size_f turns true once any 512x512 file is larger than 100 KB, even one past the
            // 30-sticker limit. It ends up as the pack's animated flag.
            var size_f = false
            for (file in temp.listFiles()!!) {

                val options = BitmapFactory.Options()
                options.inJustDecodeBounds = true
                BitmapFactory.decodeFile(file.absolutePath, options)
                // Bounds-only decoding reads just the dimensions. A file that fails to decode
                // reports -1 and lands in the delete branch. Only the first 96x96 file of at most
                // 51200 bytes becomes the tray; a later one counts as non-512 and is deleted.
                if (options.outWidth == 96 && options.outHeight == 96 && file.length() <= 50 * 1024 && packs.tray_image_file == null) {

                    file.name
                    copyFile(file, File(assetsDirectory, "tray.webp"))

                    packs.tray_image_file = "tray.webp"
                } else if (options.outWidth != 512 || options.outHeight != 512) {

                    list.add(file.absolutePath)
                } else {
                    val icon = Icon()
                    if (file.length() > 100 * 1024 && !size_f) {
                        size_f = true
                    }
                    icon.image_file = file.name
                    // A 512x512 file past the thirtieth stays in the cache directory but is
                    // neither copied nor listed.
                    if (packs.stickers.size < 30) {
                        copyFile(file, File(assetsDirectory, file.name))
                        packs.stickers.add(icon)
                    }
                }
                file.name
                file.length()
            }
            for (s in list) run {
                val file = File(s)
                file.delete()
            }
            // Fallback: every remaining file of at most 50 KB is copied over tray.webp in turn, so
            // the last one in listing order is the one kept.
            if (packs.tray_image_file == null) {
                for (file in temp.listFiles()!!) {

                    if (file.length() <= 50 * 1024 ) {

                        copyFile(file, File(assetsDirectory, "tray.webp"))
                        val val_file = file.name
                        packs.tray_image_file = "tray.webp"
                    }
                }
            }
            // The bundled tray asset is used when nothing qualified. A null assetsDirectory makes
            // the !! throw, which ends the work through the outer catch.
            if (packs.tray_image_file == null){
                copyTrayIcon(assetsDirectory!!)
                packs.tray_image_file = "tray.webp"
            }
            packs.animated_sticker_pack = size_f

            // Any packs parsed from the archive are replaced by this single rebuilt entry.
            pack.sticker_packs = arrayListOf(packs)

            val fundadaGson = Gson()
            var finalStickerString = fundadaGson.toJson(pack, PackFile::class.java)

            try {
                val jsonWriter: Writer = FileWriter(File(assetsDirectory, "contents.json"))
                jsonWriter.write(finalStickerString)
                jsonWriter.close()


                // create sticker pack
                val stickerPack = StickerPack(
                    packs.identifier,
                    packs.name,
                    applicationContext.getString(R.string.default_publisher),
                    "",
                    "https://publisher.example",
                    "https://publisher.example/PrivacyPolicy",
                    "https://publisher.example/PrivacyPolicy", "1", false,
                    "-", "tray.webp",
                    "https://play.google.com/store/apps/details?id=stickers.emojis",
                    "",


                    true, false, false, "", 0L, 0L, 0L, Date(), Date(), arrayListOf(), arrayListOf(),
                    "", "", "0", true, false, "", ""
                )

                // set animated data
                stickerPack.isAnimated = size_f
                // process tray sticker and update pack data
                val loader = StickerPackLoader
                // The same identifier plus file-name scheme is used for the tray and for each
                // sticker's fileUri.
                val trayUri = loader.getStickerUri(
                    stickerPack.identifier, // identifier of a pack
                    "tray.webp" // name of tray icon
                )
                stickerPack.trayImageUrl = trayUri.toString()
                // update DB
                runBlocking {
                    // The pack is cached first, then one Sticker row is inserted per listed icon,
                    // then the pack is uploaded.
                    database.getStickerDao()!!.cachePack(stickerPack)

                    for (item in packs.stickers) {

                        // prepare Sticker instance from sticker
                        val sticker = Sticker(
                            0, item.image_file, stickerPack.name, stickerPack.identifier, "0", 0L, 0L,
                            size_f, Date(), false, emptyList()
                        )

                        sticker.fileUri = loader.getStickerUri(
                            stickerPack.identifier,
                            sticker.fileName
                        ).toString()

                        database.getStickerDao()!!.insertSticker(sticker)
                    }

                    PackUploader.uploadPack(packs.identifier, applicationContext)
                }
                // This is the only success exit. A failure while writing the JSON, caching or
                // uploading falls through to the failure result below.
                return Result.success()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        cursor.close()
        // Every exception after setup falls through to here and reports failure with PACK_URL
        // mapped to the default name.
        val outputData: Data = workDataOf(packUrlKey to defaultPackName)
        return Result.failure(outputData)
    }

    companion object {
        /**
         * copy file from one location to other
         *
         * @throws IOException
         */
        @Throws(IOException::class)
        fun copyFile(src: File, dst: File) {
            dst.absolutePath
            // Copies in 1 KB chunks until read returns -1. use closes both streams even when a
            // read or write throws.
            FileInputStream(src).use { `in` ->
                FileOutputStream(dst).use { out ->
                    val buf = ByteArray(1024)
                    var len: Int
                    while (`in`.read(buf).also { len = it } > 0) {
                        out.write(buf, 0, len)
                    }
                }
            }
        }
        /**
         * Joins the lines of contents.json without separators, which does not change valid JSON. A
         * missing file or any read or parse error gives null.
         */
        fun readPackFile(assetPath: String): PackFile? {
            return try {
                val file = File(assetPath, "contents.json")
                if (!file.exists()) {
                    return null
                }
                val sb = StringBuilder()
                val br = BufferedReader(InputStreamReader(FileInputStream(File(assetPath, "contents.json"))))
                var line: String?
                while (br.readLine().also { line = it } != null) {
                    sb.append(line)
                }
                Gson().fromJson(sb.toString(), PackFile::class.java)
            } catch (e: Exception) {
                null
            }
        }
        /**
         * Centres the image on a transparent square as wide as its longer side and scales that to
         * 512x512. It then encodes WebP at quality 100, lowering the quality by 5 until the result
         * is under 100 KB; a result still too large after the quality-5 attempt writes nothing.
         * Example: a 300x200 image is placed at (0,50) on a 300x300 square.
         */
        fun writeWebpSticker(imageBitmap : Bitmap, name: String,parentFile: File) {
            var finalBitmap: Bitmap? = null
            var bitmap: Bitmap? = null
            try {
                val width = imageBitmap.width
                val height = imageBitmap.height
                val max = Math.max(height, width)
                var bytearrayoutputstream = ByteArrayOutputStream()
                // ARGB_4444 halves the bytes per pixel compared with ARGB_8888, and the new bitmap
                // starts fully transparent, so the padding stays see-through.
                finalBitmap = Bitmap.createBitmap(max, max, Bitmap.Config.ARGB_4444)
                //new coordinates of your bitmap
                val d_x =
                    ((max - width) / 2).toFloat()
                val d_y =
                    ((max - height) / 2).toFloat()
                Canvas(finalBitmap).drawBitmap(imageBitmap, d_x, d_y, null)
                // Passing false for filter selects nearest-neighbour scaling rather than bilinear.
                bitmap = Bitmap.createScaledBitmap(finalBitmap, 512, 512, false)
                var quality = 100
                bitmap.compress(
                    Bitmap.CompressFormat.WEBP,
                    quality,
                    bytearrayoutputstream
                )
                var l = bytearrayoutputstream.toByteArray().size
                // At most 19 re-encodes occur (qualities 95 down to 5), each into a fresh stream
                // so only the latest attempt is measured.
                while (l >= 100 * 1024 && quality > 5) {
                    bytearrayoutputstream.close()
                    bytearrayoutputstream = ByteArrayOutputStream()
                    quality -= 5
                    bitmap.compress(Bitmap.CompressFormat.WEBP, quality, bytearrayoutputstream)
                    l = bytearrayoutputstream.toByteArray().size
                    val file_s = l / 1024
                }
                if (l >= 100 * 1024) {
                    return
                }
                val file =
                    File(parentFile, "$name.webp")
                // Any earlier file with the same name is replaced.
                file.delete()
                file.createNewFile()
                val fos = FileOutputStream(file)
                fos.write(bytearrayoutputstream.toByteArray())
                fos.close()
                file.length()
            } catch (ex: Exception) {
                ex.printStackTrace()
                return
            }
            // Both intermediate bitmaps are released on the written path and on the too-large
            // return path; errors while doing so are ignored.
            try {
                finalBitmap!!.recycle()
                bitmap!!.recycle()
            } catch (ignored: Exception) {
            }
        }
    }

    /**
     * Copies the bundled tray.webp asset into the pack folder in 1 KB chunks. An IOException is
     * printed and not rethrown, so the caller still records tray.webp.
     */
    private fun copyTrayIcon(assetsDirectory: File) {
        try {
            applicationContext.assets.open("tray.webp").use { ios ->
                FileOutputStream(java.io.File(assetsDirectory, "tray.webp")).use { fos ->
                    val buffer = ByteArray(1024)
                    var length = 0
                    while (ios.read(buffer).also {
                            length = it
                        } > 0) {
                        fos.write(buffer, 0, length)
                    }
                }
            }
        } catch (ignored: IOException) {
            ignored.printStackTrace()
        }
    }
}
