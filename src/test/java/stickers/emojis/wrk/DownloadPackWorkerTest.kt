/*
 * Runs DownloadPackWorker against zips served by LocalServer, with a Room database seeded for one
 * pack. setUp copies the StubData files through useCopy, starts the server, clears every table,
 * and stores pack "cats" with three stickers, so the worker finds the row named by PACK_ID. run
 * starts the worker with a URL and that id and waits up to 20 seconds; io runs the DAO's suspend
 * calls on Dispatchers.IO. The tests compare the unpacked files with the copied source files, read
 * the stored row again, and read contents.json back through StickerFileLoader.
 */
package stickers.emojis.wrk

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker.Result
import androidx.work.testing.TestListenableWorkerBuilder
import androidx.work.workDataOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stickers.emojis.data.Sticker
import stickers.emojis.data.StickerPack
import stickers.emojis.db.StickersAppDatabase
import stickers.emojis.util.StickerFileLoader
import stubs.StubData
import stubs.server.LocalServer
import java.io.File
import java.net.URL
import java.util.Date
import java.util.concurrent.TimeUnit

/** A catalogue pack stored in Room is fetched as a zip from the pack host, unpacked and described. */
@RunWith(RobolectricTestRunner::class)
class DownloadPackWorkerTest {
    private val ctx: Context = ApplicationProvider.getApplicationContext()
    private val dao by lazy { StickersAppDatabase.getInstance(ctx).stickerDao() }
    private lateinit var data: File
    private lateinit var server: String

    @Before
    fun setUp() {
        data = StubData.useCopy()
        server = LocalServer.start()
        io {
            StickersAppDatabase.getInstance(ctx).clearAllTables()
            // The row carries the identifier cats and the URL of the served cats.zip.
            dao.cacheStickerPack(StickerPack("cats", "Cats", "Sample Studio", "", "", "", "", "1", false, "", "tray.webp",
                "Stickers.Emojis", "", true, false, false, "animals", 0, 3, 0, Date(), Date(), emptyList(), emptyList(),
                "$server/packs/cats.zip", "", "", false, false, "", ""))
            for ((i, e) in listOf("🐱", "😺", "😸").withIndex())
                // Adds 1.webp to 3.webp, each with one emoji and a distinct date of 0, 1 or 2
                // seconds; contents.json must later map each file to its emoji.
                dao.insertSticker(Sticker(0, "${i + 1}.webp", "Cats", "cats", "", 0, 0, false, Date(i * 1000L), false, listOf(e)))
        }
    }

    private fun run(url: String) = TestListenableWorkerBuilder<DownloadPackWorker>(ctx)
        .setInputData(workDataOf("PACK_URL" to url, "PACK_ID" to "cats")).build().startWork().get(20, TimeUnit.SECONDS)

    private fun <T> io(block: suspend () -> T) = runBlocking(Dispatchers.IO) { block() }
    private fun stored() = io { dao.getPackByIdentifier("cats")!! }

    @Test
    fun packIsUnzippedDescribedAndMarkedDownloaded() {
        // The version is read before the run, because the worker writes the stored value plus one.
        val version = stored().imageDataVersion.toInt()
        // The output data must carry TOTAL_NEW as 5; a plain success without it fails this check.
        assertEquals(Result.success(workDataOf("TOTAL_NEW" to 5)), run("$server/packs/cats.zip"))
        val dir = File(ctx.filesDir, "stickerpacks/cats")
        for (name in listOf("1.webp", "2.webp", "3.webp", "tray.webp"))
            // Each unpacked file must match, byte for byte, the source file in the copied data.
            assertArrayEquals(name, File(data, "files/packs/cats/$name").readBytes(), File(dir, name).readBytes())
        assertTrue(stored().isDownloaded)
        // contents.json as the app reads it back (AddToWhatsAppFragment.isPackDownloaded)
        val pack = StickerFileLoader.findPack(ctx, "cats")!!
        assertEquals(listOf("Cats", "Sample Studio", "tray.webp", "stickers.emojis", (version + 1).toString()),
            listOf(pack.name, pack.publisher, pack.trayImageFile, pack.androidPlayStoreLink, pack.imageDataVersion))
        assertEquals(mapOf("1.webp" to listOf("🐱"), "2.webp" to listOf("😺"), "3.webp" to listOf("😸")),
            pack.stickers.associate { it.fileName to it.emojis })
    }

    @Test
    fun missingOrBrokenZipFailsAndLeavesPackNotDownloaded() {
        val zip = File(data, "files/packs/cats.zip.part")
        // Keeps only the first 600 bytes of the real zip and places them where the server answers
        // for cats.zip.part, which makes a truncated archive.
        zip.writeBytes(URL("$server/packs/cats.zip").readBytes().copyOf(600))
        // A URL that serves a single webp instead of a zip fails.
        assertEquals(Result.failure(), run("$server/packs/cats/none.webp"))
        assertEquals(Result.failure(), run("$server/packs/cats.zip.part"))
        // After both failures the row is still not downloaded and no contents.json was written.
        assertFalse(stored().isDownloaded)
        assertFalse(File(ctx.filesDir, "stickerpacks/cats/contents.json").exists())
    }
}
