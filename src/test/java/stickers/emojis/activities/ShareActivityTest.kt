/*
 * Each test starts ShareActivity with an incoming intent, pumps the main looper until it starts
 * another activity, then checks where that leads and what the import left in WorkManager, the
 * database and filesDir. setUp resets the data, the server, WorkManager with a synchronous
 * executor and all tables before each test. archive builds a zip from the bundled pack images, or
 * writes given bytes, and serves it through a sending app's content provider under test.sender.
 */
package stickers.emojis.activities

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import androidx.navigation.findNavController
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stickers.emojis.AppStart
import stickers.emojis.R
import stickers.emojis.db.StickersAppDatabase
import stickers.emojis.wrk.ShareZipPackWorkerTest
import stubs.StubData
import stubs.server.LocalServer
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/** What another app shares with this one: a picture opens in the editor, a sticker archive becomes an own pack. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ShareActivityTest {
    /**
     * Robolectric's application context, new for each test.
     */
    private val ctx: Context = ApplicationProvider.getApplicationContext()
    /**
     * Opened on first use, which is the clearAllTables call in setUp.
     */
    private val db by lazy { StickersAppDatabase.getInstance(ctx) }

    @Before
    fun setUp() {
        StubData.useCopy()
        LocalServer.start()
        // on a device the merged manifest's startup provider initializes WorkManager
        WorkManagerTestInitHelper.initializeTestWorkManager(ctx, Configuration.Builder().setExecutor(SynchronousExecutor()).build())
        // Runs on Dispatchers.IO because Room rejects database access on the main thread, which in
        // Robolectric is the test thread.
        runBlocking(Dispatchers.IO) { db.clearAllTables() }
    }

    /** Starts ShareActivity with [intent] as the other app does, and returns what it starts once done. */
    private fun share(intent: Intent): Intent {
        // Then waits up to 20 s for a start to be recorded; peek leaves the intent queued, and
        // nextStartedActivity then takes it.
        val activity = Robolectric.buildActivity(ShareActivity::class.java, intent).setup().get()
        AppStart.idle { shadowOf(activity).peekNextStartedActivity() != null }
        return shadowOf(activity).nextStartedActivity
    }

    /** An archive in the sending app's files, served by its provider (content://test.sender/NAME). */
    private fun archive(name: String, bytes: ByteArray? = null): Uri {
        // mkdirs creates the shared folder under cacheDir on first use.
        val file = File(ctx.cacheDir, "shared/$name").apply { parentFile!!.mkdirs() }
        // Given bytes are written unchanged, which lets a test share data that is not a zip at
        // all.
        if (bytes != null) file.writeBytes(bytes)
        else ZipOutputStream(file.outputStream()).use { zip ->
            for (n in listOf("1.webp", "2.webp", "3.webp", "tray.webp")) {
                // The entries sit in a Party/ folder and the archive file is named Party as well;
                // the images are the cats pack files from the bundled data.
                zip.putNextEntry(ZipEntry("Party/$n")); zip.write(File(StubData.dir(), "files/packs/cats/$n").readBytes())
            }
        }
        // Registered on every call because each test has a new Robolectric application, which
        // knows no providers set up earlier.
        Robolectric.setupContentProvider(ShareZipPackWorkerTest.SendingApp::class.java, "test.sender")
        return Uri.parse("content://test.sender/$name")
    }

    /**
     * single() throws if the share enqueued no work with this tag, or more than one.
     */
    private fun shareWork() = WorkManager.getInstance(ctx).getWorkInfosByTag("ShareZipPackTAG").get().single()

    @Test
    fun sharedImageOpensInEditor() {
        val photo = File(ctx.cacheDir, "photo.png")
        // A 64×48 solid blue PNG; its exact bytes are compared after the share, so any re-encoding
        // would fail the test.
        photo.outputStream().use { Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // ACTION_SEND with the image in EXTRA_STREAM, as a sharing app sends it.
        val next = share(Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, Uri.fromFile(photo)))
        // The share leads to HomeActivity rather than straight to an editor activity.
        assertEquals(HomeActivity::class.java.name, next.component!!.className)
        // The started intent's data must be a file path whose contents match the photo byte for
        // byte.
        assertArrayEquals(photo.readBytes(), File(next.data!!.path!!).readBytes())
        val home = Robolectric.buildActivity(HomeActivity::class.java, next).setup().get()
        // One idle lets HomeActivity act on the intent and navigate.
        shadowOf(Looper.getMainLooper()).idle()
        val nav = home.findNavController(R.id.nav_host_fragment)
        assertEquals(R.id.editorFragment, nav.currentDestination?.id)
        // The intent's data must arrive unchanged as the editor destination's fileUri argument.
        assertEquals(next.data, nav.currentBackStackEntry!!.arguments!!.get("fileUri"))
    }

    @Test
    fun sharedArchiveIsImportedAsOwnPack() {
        // A custom archive MIME type sent with ACTION_SEND and EXTRA_STREAM.
        val next = share(Intent(Intent.ACTION_SEND).setType("application/vnd.com.example.wa-stickers-archive")
            .putExtra(Intent.EXTRA_STREAM, archive("Party.wemojipack")))
        // An archive leads back to StartActivity, not to HomeActivity.
        assertEquals(StartActivity::class.java.name, next.component!!.className)
        // Already SUCCEEDED without any waiting, because of the synchronous executor set up in
        // setUp.
        assertEquals(WorkInfo.State.SUCCEEDED, shareWork().state)
        val dao = db.stickerDao()
        // Polls for up to 20 s until the database has a pack under the folder's name; single()
        // also requires exactly one pack folder.
        AppStart.idle { runBlocking(Dispatchers.IO) { dao.getPackByIdentifier(File(ctx.filesDir, "stickerpacks").list()!!.single()) } != null }
        val id = File(ctx.filesDir, "stickerpacks").list()!!.single()
        val pack = runBlocking(Dispatchers.IO) { dao.getPackByIdentifier(id)!! }
        // The name comes from the archive and the tray from its tray.webp entry.
        assertEquals(listOf("Party", "tray.webp"), listOf(pack.name, pack.trayImageFile))
        // The pack folder holds the four images plus a contents.json, and nothing else.
        assertEquals(setOf("1.webp", "2.webp", "3.webp", "tray.webp", "contents.json"), File(ctx.filesDir, "stickerpacks/$id").list()!!.toSet())
    }

    @Test
    fun brokenArchiveFailsAndImportsNothing() {
        // ACTION_VIEW with data and type is the other way an archive arrives; these bytes are
        // plain text rather than a zip.
        val next = share(Intent(Intent.ACTION_VIEW).setDataAndType(archive("Broken.zip", "not a zip".toByteArray()), "application/zip"))
        assertEquals(StartActivity::class.java.name, next.component!!.className)
        // The work fails, yet the share still leads to StartActivity.
        assertEquals(WorkInfo.State.FAILED, shareWork().state)
        // Counted with raw SQL on the StickerPack table, so no DAO mapping is involved; zero rows
        // means nothing was imported, not even partly.
        assertEquals(0, runBlocking(Dispatchers.IO) { db.query("SELECT COUNT(*) FROM StickerPack", null).use { it.moveToFirst(); it.getInt(0) } })
    }
}
