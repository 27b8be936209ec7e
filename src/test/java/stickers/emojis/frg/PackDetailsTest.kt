/*
 * Robolectric tests of the store pack details screen and the ways into it: from the Animals
 * category list, from a pack link, and through the list's own add button. Failures are produced by
 * renaming one of StubData's files to .off before the screen asks for it. The file is renamed back
 * in a finally block, so later tests find their data whole. openDetails starts the app, finds the
 * pack in the PacksPagingAdapter and navigates with it as the pack argument; current returns the
 * screen the nav host shows.
 */
package stickers.emojis.frg

import android.content.Context
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import android.net.Uri
import android.view.View
import androidx.appcompat.widget.Toolbar
import org.robolectric.Shadows.shadowOf
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowDialog
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stickers.emojis.AppStart
import stickers.emojis.R
import stickers.emojis.activities.HomeActivity
import app.viewholders.StickerPackViewHolder
import stickers.emojis.data.PacksPagingAdapter
import stickers.emojis.db.StickersAppDatabase
import stickers.emojis.net.StickerInfo
import stickers.emojis.util.StickerFileLoader
import stubs.StubData
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class PackDetailsTest {
    /** A pack of the list opens its details: header, the stickers the backend's PackInfo lists; the heart stores it as favourite. */
    @Test
    fun packDetailsShowHeaderStickersAndToggleFavourite() {
        val home = openDetails("Cats")
        val details = current(home) as PackDetailsFragment
        // Waits for more than one item, which means the stickers have arrived.
        AppStart.idle { details.stickerAdapter.currentList.size > 1 }
        // 120 is shown for Cats, next to its name and publisher.
        assertTrue(AppStart.texts(home.window.decorView).containsAll(listOf("Cats", "Sample Studio", "120")))
        assertEquals(listOf("1.webp", "2.webp", "3.webp"), details.stickerAdapter.currentList.filterIsInstance<StickerInfo>().map { it.fileName })
        // performIdentifierAction runs the toolbar's fav_item as a tap would.
        home.findViewById<Toolbar>(R.id.packsDetailsToolbar).menu.performIdentifierAction(R.id.fav_item, 0)
        val dao = StickersAppDatabase.getInstance(home).stickerDao()
        // The favourite is written to the pack row with id cats; the test waits until isFavorite
        // is true.
        AppStart.idle { runBlocking(Dispatchers.IO) { dao.getPackByIdentifier("cats") }?.isFavorite == true }
        assertEquals(true, runBlocking(Dispatchers.IO) { dao.getPackByIdentifier("cats") }?.isFavorite)
    }

    /** When PackInfo has no such pack the try-again panel shows; a tap on it asks again and shows the stickers. */
    @Test
    fun failedPackInfoShowsTryAgainThatReloads() {
        // A lambda, so each use builds the File again from StubData.
        val packs = { StubData.file("firestore/Packs_v3.json") }
        // The rename happens in beforeOpening, after the list has loaded and before navigation, so
        // only the details' PackInfo request fails.
        val home = openDetails("Cats") { packs().renameTo(File(packs().path + ".off")) }
        val details = current(home) as PackDetailsFragment
        val panel = home.findViewById<View>(R.id.tryAgainPanel)
        try {
            AppStart.idle { panel.visibility == View.VISIBLE }
        } finally {
            // Runs even if the wait fails, so the file is always put back.
            File(packs().path + ".off").renameTo(packs())
        }
        assertEquals(View.VISIBLE, panel.visibility)
        // Nothing is loaded while the panel shows.
        assertEquals(0, details.stickerAdapter.currentList.size)
        panel.performClick()
        AppStart.idle { details.stickerAdapter.currentList.size > 1 }
        // Four items: the three stickers of Cats plus one item that is not a StickerInfo, which
        // the first test's filterIsInstance leaves out.
        assertEquals(4, details.stickerAdapter.currentList.size)
        assertEquals(View.GONE, panel.visibility)
    }

    /** When the pack's zip can't be fetched the add button shows the download error and nothing goes to WhatsApp. */
    @Test
    fun failedDownloadShowsErrorAndSendsNothing() {
        // StubData.useCopy copies the current data folder, so the zip is put back for the next tests
        val zip = { StubData.file("storage/stickers-sample.appspot.com/zip/cats/pack.zip") }
        // The zip is moved aside after the list loads, so only the download fails.
        val home = openDetails("Cats") { zip().renameTo(File(zip().path + ".off")) }
        AppStart.click(home, "Add to whatsapp")
        awaitDownloadError(home, zip())
        // Drains the started-for-result intents looking for a chooser; null means none was sent.
        assertEquals(null, generateSequence { shadowOf(home).nextStartedActivityForResult }.firstOrNull { it.intent.action == Intent.ACTION_CHOOSER })
        // No contents.json is written under stickerpacks/cats after the failed download.
        assertFalse(File(home.filesDir, "stickerpacks/cats/contents.json").exists())
    }

    /** A pack stored on the device shows its stickers from its local files (the provider's URIs), not the backend's. */
    @Test
    fun downloadedPackDetailsReadLocalFiles() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // The pack folder is made before useCopy and filled afterwards with StubData's copies of
        // two stickers and a tray.
        val dir = File(context.filesDir, "stickerpacks/cats").apply { mkdirs() }
        StubData.useCopy()
        for (name in listOf("1.webp", "2.webp", "tray.webp")) StubData.file("files/packs/cats/$name").copyTo(File(dir, name))
        // contents.json lists only 1.webp and 2.webp, so the screen should show two local stickers
        // where the backend lists three.
        File(dir, "contents.json").writeText("""{"android_play_store_link":"","ios_app_store_link":"","sticker_packs":[{"identifier":"cats",
            "name":"Cats","publisher":"Sample Studio","tray_image_file":"tray.webp","image_data_version":"2","avoid_cache":false,
            "animated_sticker_pack":false,"stickers":[{"image_file":"1.webp","emojis":[]},{"image_file":"2.webp","emojis":[]}]}]}""")
        val home = openDetails("Cats")
        val details = current(home) as PackDetailsFragment
        AppStart.idle { details.stickerAdapter.currentList.size > 1 }
        // Both URLs use the content provider's stickers_asset path for cats, which shows the local
        // files are read.
        assertEquals(listOf("content://stickers.emojis.stickercontentprovider/stickers_asset/cats/1.webp",
            "content://stickers.emojis.stickercontentprovider/stickers_asset/cats/2.webp"),
            details.stickerAdapter.currentList.filterIsInstance<StickerInfo>().map { it.resourceUrl })
    }

    /** The list's add button on a pack not on the device downloads it (unzipped to files/stickerpacks/<id>, contents.json
     *  written) and sends it to WhatsApp at the first tap; on a pack whose zip can't be fetched it shows the download error. */
    @Test
    fun listAddButtonDownloadsPackAndSendsIt() {
        val home = AppStart.startApp()
        AppStart.click(home, "Animals")
        AppStart.idle { AppStart.find(home.window.decorView, "Cats") != null }
        AppStart.click(home, "Add to whatsapp")
        // The intent checked is the one the chooser wraps under EXTRA_INTENT.
        val sent = AddToWhatsAppTest.waitForChooser(home).getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(listOf("com.whatsapp.intent.action.ENABLE_STICKER_PACK", "cats"), listOf(sent.action, sent.getStringExtra("sticker_pack_id")))
        val dir = File(home.filesDir, "stickerpacks/cats")
        for (name in listOf("1.webp", "2.webp", "3.webp", "tray.webp"))
            // Byte-equal to StubData's source files, so the zip was unzipped unchanged.
            assertArrayEquals(name, StubData.file("files/packs/cats/$name").readBytes(), File(dir, name).readBytes())
        assertEquals(listOf("1.webp", "2.webp", "3.webp"), StickerFileLoader.findPack(home, "cats")!!.stickers.map { it.fileName }.sorted())

        val zip = { StubData.file("storage/stickers-sample.appspot.com/zip/dogs/pack.zip") }
        // The Dogs zip is moved aside only after Cats was downloaded, so only the second tap
        // fails.
        zip().renameTo(File(zip().path + ".off"))
        // Climbs from the Dogs text to the RecyclerView's direct child, the row, to reach its view
        // holder's add button.
        var row: View = AppStart.find(home.window.decorView, "Dogs")!!
        while (row.parent !is RecyclerView) row = row.parent as View
        ((row.parent as RecyclerView).getChildViewHolder(row) as StickerPackViewHolder).addButton.performClick()
        awaitDownloadError(home, zip())
    }

    /** Waits for the download error dialog, then puts back the pack's [zip] that was moved aside (to zip.off). */
    private fun awaitDownloadError(home: HomeActivity, zip: File) {
        // Read from resources, so the search matches the text the dialog shows.
        val error = home.getString(R.string.error_downloading_pack)
        try {
            // Looks for the error text inside the latest dialog's window.
            AppStart.idle { ShadowDialog.getLatestDialog()?.let { AppStart.find(it.window!!.decorView, error) } != null }
        } finally {
            // Runs even when the wait fails, so the zip is always restored.
            File(zip.path + ".off").renameTo(zip)
        }
        assertTrue(ShadowDialog.getLatestDialog()!!.isShowing)
    }

    /** The details' share item opens the share screen; its share button sends the pack's link through the chooser,
     *  its WhatsApp button straight to WhatsApp when installed. */
    @Test
    fun shareScreenSendsPackLink() {
        // Done before the start, so the share screen finds WhatsApp installed.
        AppStart.installWhatsApp()
        val home = openDetails("Cats")
        home.findViewById<Toolbar>(R.id.packsDetailsToolbar).menu.performIdentifierAction(R.id.share_pack_item, 0)
        val nav = home.findNavController(R.id.nav_host_fragment)
        AppStart.idle { nav.currentDestination?.id == R.id.packShareFragment }
        assertTrue(AppStart.texts(home.window.decorView).containsAll(listOf("Cats", "Sample Studio")))
        home.findViewById<View>(R.id.share_button).performClick()
        // nextStartedActivity removes the chooser from the queue, so the intent read after the
        // WhatsApp tap is the second one.
        val chooser = shadowOf(home).nextStartedActivity
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(listOf(Intent.ACTION_CHOOSER, Intent.ACTION_SEND), listOf(chooser.action, send.action))
        // The shared text ends with the pack's link for cats.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("https://stickers.example/pack/cats"))
        home.findViewById<View>(R.id.share_whats).performClick()
        val whats = shadowOf(home).nextStartedActivity
        // Sent straight to the com.whatsapp package, without a chooser.
        assertEquals(listOf(Intent.ACTION_SEND, "com.whatsapp"), listOf(whats.action, whats.`package`))
        assertTrue(whats.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("https://stickers.example/pack/cats"))
    }

    /** A dynamic link to a pack, opened in the app, is resolved to the pack id, built from the backend's PackInfo and its details shown. */
    @Test
    fun packLinkOpensPackDetails() {
        val home = AppStart.startApp()
        // The activity's intent is replaced before navigating; the pack link sits URL-encoded in
        // the link parameter.
        home.intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://stickers.page.link/?link=" + Uri.encode("https://stickers.example/pack/dogs")))
        val nav = home.findNavController(R.id.nav_host_fragment)
        nav.navigate(R.id.packDetailsLinkFragment)
        // The link screen hands over to packDetailsFragment; the wait also requires the stickers
        // to be loaded.
        AppStart.idle { nav.currentDestination?.id == R.id.packDetailsFragment && (current(home) as PackDetailsFragment).stickerAdapter.currentList.size > 1 }
        val details = current(home) as PackDetailsFragment
        // The link was resolved to the pack id dogs.
        assertEquals("dogs", details.packViewModel.pack.identifier)
        assertTrue(AppStart.texts(home.window.decorView).containsAll(listOf("Dogs", "Sample Studio")))
        assertEquals(listOf("1.webp", "2.webp", "3.webp"), details.stickerAdapter.currentList.filterIsInstance<StickerInfo>().map { it.fileName })
    }

    companion object {
        /** Opens the category Animals, then the details of the pack named [name] with the list's own action. */
        fun openDetails(name: String, beforeOpening: () -> Unit = {}): HomeActivity {
            val home = AppStart.startApp()
            AppStart.click(home, "Animals")
            AppStart.idle { AppStart.find(home.window.decorView, name) != null }
            val adapter = home.findViewById<RecyclerView>(R.id.recyclerview).adapter as PacksPagingAdapter
            // getListItem's !! fails on an item that is not loaded; the first item whose name
            // matches is used.
            val pack = (0 until adapter.itemCount).map { adapter.getListItem(it)!! }.first { it.name == name }
            val nav = home.findNavController(R.id.nav_host_fragment)
            // Lets a test break a backend file after the list has loaded and before the details
            // screen makes its request.
            beforeOpening()
            // The pack object goes in under the argument key pack.
            nav.navigate(R.id.action_global_packDetailsFragment, bundleOf("pack" to pack))
            AppStart.idle { nav.currentDestination?.id == R.id.packDetailsFragment }
            return home
        }

        /** The screen the navigation host shows. */
        fun current(home: HomeActivity): Fragment =
            home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment!!
    }
}
