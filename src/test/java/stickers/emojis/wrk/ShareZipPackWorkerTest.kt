/*
 * Feeds ShareZipPackWorker sticker archives through a content Uri and checks the pack it builds.
 * share writes a zip into the cache directory, registers SendingApp under the test.sender
 * authority, and runs the worker with that content Uri as PACK_URL. SendingApp answers the
 * name-and-size query and opens the same cached file read-only. Every test starts from empty
 * tables. The import test checks the files under stickerpacks, the contents.json read through
 * StickerPackLoader and the Room rows; the refusal test expects failure and no pack on disk or in
 * the database.
 */
package stickers.emojis.wrk

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.database.MatrixCursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.OpenableColumns
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker.Result
import androidx.work.testing.TestListenableWorkerBuilder
import androidx.work.workDataOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import stickers.emojis.db.StickersAppDatabase
import stickers.emojis.util.StickerPackLoader
import stubs.StubData
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/** A sticker archive shared with the app (a content Uri) becomes an own pack: files, contents.json, rows. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ShareZipPackWorkerTest {
    private val ctx: Context = ApplicationProvider.getApplicationContext()
    private val db by lazy { StickersAppDatabase.getInstance(ctx) }
    /**
     * The cats pack's source files supply real sticker and tray images for the archives.
     */
    private val packs = File(StubData.dir(), "files/packs/cats")
    /**
     * A getter, so the path is worked out from filesDir on every use.
     */
    private val packsDir get() = File(ctx.filesDir, "stickerpacks")

    @Before
    fun clear() = io { db.clearAllTables() }

    private fun <T> io(block: suspend () -> T) = runBlocking(Dispatchers.IO) { block() }

    /** The archive as another app shares it (ShareActivity passes intent.data as PACK_URL). */
    private fun share(name: String, entries: Map<String, ByteArray>): Result {
        // The name becomes both the cached file's name and the Uri's last path segment, which is
        // how SendingApp finds the file again.
        val file = File(ctx.cacheDir, "shared/$name").apply { parentFile!!.mkdirs() }
        // Each entry's bytes are written right after its putNextEntry, in the map's order.
        ZipOutputStream(file.outputStream()).use { zip -> entries.forEach { (n, b) -> zip.putNextEntry(ZipEntry(n)); zip.write(b) } }
        // Registered on every call; it holds no state, since each request finds its file by the
        // Uri.
        Robolectric.setupContentProvider(SendingApp::class.java, "test.sender")
        return run("content://test.sender/$name")
    }

    /** The other app's provider: a display name and the file, as a share hands them over. */
    class SendingApp : ContentProvider() {
        private fun file(uri: Uri) = File(context!!.cacheDir, "shared/" + uri.lastPathSegment)
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
            MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)).apply { addRow(arrayOf(uri.lastPathSegment, file(uri).length())) }
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor = ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.MODE_READ_ONLY)
        override fun onCreate() = true
        /**
         * Every Uri reports the zip MIME type.
         */
        override fun getType(uri: Uri) = "application/zip"
        override fun insert(uri: Uri, v: ContentValues?) = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    private fun run(url: String) = TestListenableWorkerBuilder<ShareZipPackWorker>(ctx)
        .setInputData(workDataOf("PACK_URL" to url)).build().startWork().get()

    /**
     * A raw SQL count sees every pack row, whichever code inserted it.
     */
    private fun packCount() = io { db.query("SELECT COUNT(*) FROM StickerPack", null).use { it.moveToFirst(); it.getInt(0) } }

    @Test
    fun archiveIsImportedAsOwnPack() {
        // A 300x200 red JPEG, so the archive also holds a photo that is not webp.
        val photo = ByteArrayOutputStream().also { Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888)
            .apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
        val files = listOf("1.webp", "2.webp", "3.webp").associate { "Party/$it" to File(packs, it).readBytes() }
        assertEquals(Result.success(), share("Party.wemojipack", files + mapOf("Party/icon.webp" to File(packs, "tray.webp").readBytes(),
            "Party/photo.jpg" to photo, "Party/readme.txt" to "hi".toByteArray(),
            "Party/contents.json" to """{"sticker_packs":[{"identifier":"other"}]}""".toByteArray())))
        // Exactly one pack directory must exist; its name is the new pack's id, which is not known
        // in advance.
        val id = packsDir.list()!!.single()
        val dir = File(packsDir, id)
        // the rows and the rewritten contents.json are written before the worker reports its result
        val end = System.currentTimeMillis() + 10_000
        // Polls for up to 10 seconds until contents.json reads back with imageDataVersion "2";
        // runCatching covers a file that is missing or half-written while it is checked.
        while (runCatching { StickerPackLoader.loadStickerPack(ctx, id).imageDataVersion }.getOrNull() != "2" && System.currentTimeMillis() < end) Thread.sleep(50)
        val stickers = setOf("1.webp", "2.webp", "3.webp", "photo.webp")
        // Only the stickers, contents.json and tray.webp remain; readme.txt and icon.webp do not
        // appear under their own names.
        assertEquals(stickers + "contents.json" + "tray.webp", dir.list()!!.toSet())
        for (n in listOf("1.webp", "2.webp", "3.webp")) assertArrayEquals(File(packs, n).readBytes(), File(dir, n).readBytes())
        assertArrayEquals(File(packs, "tray.webp").readBytes(), File(dir, "tray.webp").readBytes())
        // The 300x200 photo comes out as a 512x512 webp.
        BitmapFactory.decodeFile(File(dir, "photo.webp").path).let { assertEquals(listOf(512, 512), listOf(it.width, it.height)) }
        val json = StickerPackLoader.loadStickerPack(ctx, id)
        // The rewritten contents.json uses the folder name Party instead of the shared file's
        // other identifier, and lists all four stickers.
        assertEquals(listOf("Party", "tray.webp", "2", stickers), listOf(json.name, json.trayImageFile, json.imageDataVersion, json.stickers.map { it.fileName }.toSet()))
        val (pack, rows) = io { db.stickerDao().getPackByIdentifier(id)!! to db.stickerDao().getStickersOfPack(id) }
        // The database stores the tray and sticker locations as the URIs StickerPackLoader builds
        // for this id.
        assertEquals(listOf("Party", StickerPackLoader.getStickerUri(id, "tray.webp").toString()), listOf(pack.name, pack.trayImageUrl))
        assertEquals(stickers.associateWith { StickerPackLoader.getStickerUri(id, it).toString() }, rows.associate { it.fileName to it.fileUri })
        assertEquals(1, packCount())
    }

    @Test
    fun unreadableOrSingleFileArchiveIsRefused() {
        // No provider answers the authority nobody.here, so the archive cannot be read and the
        // worker fails.
        assertEquals(Result.failure(), run("content://nobody.here/none.zip"))
        // An archive holding only one file is refused.
        assertEquals(Result.failure(), share("One.wemojipack", mapOf("contents.json" to "{}".toByteArray())))
        // The packs directory is either missing or empty.
        assertFalse(packsDir.exists() && packsDir.list()!!.isNotEmpty())
        assertEquals(0, packCount())
    }
}
