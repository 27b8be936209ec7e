/*
 * Tests the path from the app to WhatsApp: an add button starts a chooser wrapping the
 * ENABLE_STICKER_PACK intent, and WhatsAppHost answers it as WhatsApp would after reading
 * StickerContentProvider. The activity result then decides the next screen. The provider is also
 * queried directly at its metadata, stickers and stickers_asset URIs to check what WhatsApp reads.
 * waitForChooser in the companion drains started activities to find that chooser, and each test
 * feeds its Intent back through receiveResult so the app sees WhatsApp's result code. One test
 * sets up WorkManager with a synchronous executor before starting the app so the pack download
 * work runs inline.
 */
package stickers.emojis.frg

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import androidx.work.Configuration
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import stickers.emojis.data.Sticker
import stickers.emojis.data.StickerPack
import stickers.emojis.db.StickersAppDatabase
import stubs.server.LocalServer
import java.util.Date
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stickers.emojis.AppStart
import stickers.emojis.R
import stickers.emojis.activities.HomeActivity
import stickers.emojis.wa.StickerContentProvider
import stubs.whatsapp.WhatsAppHost
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class AddToWhatsAppTest {
    /**
     * The provider authority; every content URI below and the intent's sticker_pack_authority
     * extra must match it.
     */
    private val authority = "stickers.emojis.stickercontentprovider"

    /** The details' add button sends ENABLE_STICKER_PACK; a cancel keeps the screen, WhatsApp's OK (after it read the provider) opens the share screen.
     *  The downloaded pack keeps the emojis and version of the backend's PackInfo. */
    @Test
    fun detailsAddButtonIsAnsweredByWhatsApp() {
        AppStart.installWhatsApp()
        // Opens the details of the Dogs pack served by the backend.
        val home = PackDetailsTest.openDetails("Dogs")
        val nav = home.findNavController(R.id.nav_host_fragment)
        // the add button is enabled once PackInfo is shown
        AppStart.idle { (PackDetailsTest.current(home) as PackDetailsFragment).stickerAdapter.currentList.size > 1 }
        AppStart.click(home, "Add to whatsapp")
        // Before the chooser is answered, the provider must already serve the pack, since WhatsApp
        // reads it at that point.
        val chooser = waitForChooser(home)
        val base = "content://$authority/"
        // The stickers query gives one row per sticker; column 0 is the file name and column 1 its
        // emojis, joined here with a space.
        home.contentResolver.query(Uri.parse(base + "stickers/dogs"), null, null, null, null)!!.use {
            // The expected emojis are those of the backend's PackInfo, three stickers in file
            // order.
            assertEquals(listOf("1.webp \ud83d\udc36", "2.webp \ud83d\udc15", "3.webp \ud83e\uddb4"),
                generateSequence { if (it.moveToNext()) it.getString(0) + " " + it.getString(1) else null }.toList())
        }
        // the pack's version 3, one up as both download paths write it (DownloadPackWorker.buildPackFile too)
        home.contentResolver.query(Uri.parse(base + "metadata/dogs"), null, null, null, null)!!.use {
            it.moveToFirst()
            assertEquals("4", it.getString(it.getColumnIndexOrThrow("image_data_version")))
        }
        // A canceled chooser must leave the user on the details screen with nothing recorded as
        // added in the stub.
        shadowOf(home).receiveResult(chooser, Activity.RESULT_CANCELED, null)
        // Runs the main looper so the result callback has happened before the destination is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.packDetailsFragment, nav.currentDestination?.id)
        assertFalse(WhatsAppHost.isAdded(authority, "dogs"))

        // A second click starts a new chooser, because waitForChooser already took the first one
        // off the queue.
        AppStart.click(home, "Add to whatsapp")
        val again = waitForChooser(home)
        val sent = again.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The wrapped intent carries the pack id, this authority and the pack name, the extras
        // WhatsApp's enable action reads.
        assertEquals(listOf("com.whatsapp.intent.action.ENABLE_STICKER_PACK", "dogs", authority, "Dogs"),
            listOf(sent.action, sent.getStringExtra("sticker_pack_id"), sent.getStringExtra("sticker_pack_authority"), sent.getStringExtra("sticker_pack_name")))
        // answer returns WhatsApp's result without a real activity; its code and data are then
        // delivered to the chooser's request.
        val answer = WhatsAppHost.answer(home, sent)
        assertEquals(Activity.RESULT_OK, answer.resultCode)
        shadowOf(home).receiveResult(again, answer.resultCode, answer.resultData)
        // On OK the app moves to the share screen.
        AppStart.idle { nav.currentDestination?.id == R.id.packShareFragment }
        assertEquals(R.id.packShareFragment, nav.currentDestination?.id)
        assertTrue(WhatsAppHost.isAdded(authority, "dogs"))
    }

    /** The add screen downloads a stored pack not on the device (DownloadPackWorker), marks it
     *  downloaded, sends it to WhatsApp and closes on WhatsApp's answer. */
    @Test
    fun addScreenDownloadsStoredPackThenAddsIt() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Must come before startApp: WorkManager is initialised for tests with a synchronous
        // executor, so DownloadPackWorker runs inline when enqueued.
        WorkManagerTestInitHelper.initializeTestWorkManager(context, Configuration.Builder().setExecutor(SynchronousExecutor()).build())
        AppStart.installWhatsApp()
        val home = AppStart.startApp()
        val dao = StickersAppDatabase.getInstance(context).stickerDao()
        // A stored pack whose files are not on the device; packUrl points at the local stub
        // server's cats.zip, and the positional arguments follow StickerPack's constructor.
        val pack = StickerPack("cats", "Cats", "Sample Studio", "", "", "", "", "1", false, "", "tray.webp", "stickers.emojis", "",
            true, false, false, "animals", 0, 3, 0, Date(), Date(), emptyList(), emptyList(), LocalServer.start() + "/packs/cats.zip",
            "", "", false, false, "", "")
        // The pack row and its three sticker rows are written before navigating, so the add screen
        // finds a stored pack.
        runBlocking(Dispatchers.IO) {
            dao.cacheStickerPack(pack)
            for ((i, e) in listOf("🐱", "😺", "😸").withIndex())
                // Ids 0 and file names 1.webp to 3.webp, one emoji each, taken from the list by
                // index.
                dao.insertSticker(Sticker(0, "${i + 1}.webp", "Cats", "cats", "", 0, 0, false, Date(), false, listOf(e)))
        }
        val nav = home.findNavController(R.id.nav_host_fragment)
        // A global action, so it can be taken from the current destination, with the pack as
        // argument.
        nav.navigate(R.id.action_global_addToWhatsAppFragment, bundleOf("pack" to pack))
        val chooser = waitForChooser(home)
        // By the time the chooser appears, the download must have finished and marked the pack
        // downloaded.
        assertTrue(runBlocking(Dispatchers.IO) { dao.getPackByIdentifier("cats")!!.isDownloaded })
        val answer = WhatsAppHost.answer(home, chooser.getParcelableExtra(Intent.EXTRA_INTENT)!!)
        assertEquals(Activity.RESULT_OK, answer.resultCode)
        shadowOf(home).receiveResult(chooser, answer.resultCode, answer.resultData)
        // After OK the add screen closes and the app is expected back on catsFragment.
        AppStart.idle { nav.currentDestination?.id == R.id.catsFragment }
        assertEquals(R.id.catsFragment, nav.currentDestination?.id)
        assertTrue(WhatsAppHost.isAdded(authority, "cats"))
    }

    /** The provider serves a downloaded pack's sticker and tray files by URI, pads a pack of one sticker to the
     *  three rows WhatsApp needs (default emoji) and serves their placeholder stickers (the app's assets), and serves no
     *  other file outside the pack nor an unknown path. */
    @Test
    fun providerServesDownloadedPackFilesAndPadsStickers() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Pack files are written straight under filesDir/stickerpacks/one; b.webp is on disk but
        // not listed in contents.json.
        val dir = File(context.filesDir, "stickerpacks/one").apply { mkdirs() }
        File(dir, "a.webp").writeBytes(byteArrayOf(1, 2, 3))
        File(dir, "tray.webp").writeBytes(byteArrayOf(9))
        File(dir, "b.webp").writeBytes(byteArrayOf(4))
        // contents.json lists only a.webp, with no emojis, so the provider must supply an emoji
        // and pad to three rows.
        File(dir, "contents.json").writeText("""{"android_play_store_link":"","ios_app_store_link":"","sticker_packs":[{"identifier":"one",
            "name":"One","publisher":"P","tray_image_file":"tray.webp","image_data_version":"1","avoid_cache":false,
            "animated_sticker_pack":false,"stickers":[{"image_file":"a.webp","emojis":[]}]}]}""")
        // Registers the provider under the authority so the resolver routes these URIs to it.
        Robolectric.setupContentProvider(StickerContentProvider::class.java, authority)
        val resolver = context.contentResolver
        val base = "content://$authority/"
        resolver.query(Uri.parse(base + "stickers/one"), null, null, null, null)!!.use {
            val rows = generateSequence { if (it.moveToNext()) it.getString(0) + " " + it.getString(1) else null }.toList()
            // a.webp keeps its place, then the two placeholder files packsticker1.webp and
            // packsticker2.webp fill the count to three.
            assertEquals(listOf("a.webp \ud83d\ude02", "packsticker1.webp \u2764\ufe0f", "packsticker2.webp \u2764\ufe0f"), rows)
        }
        assertEquals(listOf<Byte>(1, 2, 3), resolver.openInputStream(Uri.parse(base + "stickers_asset/one/a.webp"))!!.use { it.readBytes().toList() })
        assertEquals(listOf<Byte>(9), resolver.openInputStream(Uri.parse(base + "stickers_asset/one/tray.webp"))!!.use { it.readBytes().toList() })
        for (pad in listOf("packsticker1.webp", "packsticker2.webp"))
            // The placeholders are not in the pack directory; their bytes must equal the app
            // assets of the same name.
            assertArrayEquals(context.assets.open(pad).use { it.readBytes() }, resolver.openInputStream(Uri.parse(base + "stickers_asset/one/$pad"))!!.use { it.readBytes() })
        // b.webp lies in the directory but not in contents.json; opening it must throw or return
        // null, and runCatching maps either case to null.
        assertEquals(null, runCatching { resolver.openInputStream(Uri.parse(base + "stickers_asset/one/b.webp")) }.getOrNull())
        // An unknown path such as packs/one must make query throw IllegalArgumentException.
        assertTrue(runCatching { resolver.query(Uri.parse(base + "packs/one"), null, null, null, null) }.exceptionOrNull() is IllegalArgumentException)
    }

    companion object {
        /** The chooser [home] started for a result (the ENABLE_STICKER_PACK intent inside), once it is started. */
        fun waitForChooser(home: HomeActivity): Intent {
            var started: Intent? = null
            AppStart.idle {
                // nextStartedActivityForResult removes each entry it returns, so the sequence
                // drains the queue until a chooser turns up; other started activities are dropped,
                // and an empty queue ends the sequence with null.
                started = generateSequence { shadowOf(home).nextStartedActivityForResult?.intent }.firstOrNull { it.action == Intent.ACTION_CHOOSER }
                started != null
            }
            // The !! throws if the wait ended without a chooser.
            return started!!
        }
    }
}
