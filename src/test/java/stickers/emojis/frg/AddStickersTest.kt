/*
 * Robolectric tests of adding made or picked images to sticker packs. Each test starts the home
 * activity from a clean state and navigates the real nav graph to the pack chooser or the new-pack
 * sheet, passing image URIs in the arguments. It drives the UI by visible text or view clicks,
 * then checks the outcome through the sticker DAO, the pack directory on disk and its
 * contents.json. Every AppStart.idle call is given the condition the next assertion depends on, so
 * a navigation or write is awaited before it is read.
 */
package stickers.emojis.frg

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stickers.emojis.AppStart
import stickers.emojis.R
import stickers.emojis.data.PackFile
import stickers.emojis.db.StickersAppDatabase
import stickers.emojis.frg.MyPacksTest.Companion.ownPack
import stickers.emojis.frg.MyPacksTest.Companion.startClean
import stickers.emojis.frg.MyPacksTest.Companion.waitFor
import stickers.emojis.frg.MyPacksTest.Companion.webp
import stickers.emojis.maker.PickerTest
import stickers.emojis.util.Actions
import stickers.emojis.util.StickerPackLoader
import stubs.whatsapp.WhatsAppHost
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AddStickersTest {
    /**
     * A getter, not a stored value, so each access asks ApplicationProvider for the current test's
     * application context.
     */
    private val context get() = ApplicationProvider.getApplicationContext<Context>()
    /**
     * Also a getter: the DAO is fetched from StickersAppDatabase.getInstance on every use rather
     * than held by the test instance.
     */
    private val dao get() = StickersAppDatabase.getInstance(context).stickerDao()
    /**
     * Runs a suspend DAO call to completion on Dispatchers.IO and returns its result, blocking the
     * test thread; runBlocking rethrows a failure of the block, so the test fails with it.
     */
    private fun <T> io(block: suspend () -> T) = runBlocking(Dispatchers.IO) { block() }
    /**
     * Reads the pack's contents.json from its directory and parses it with Gson into PackFile;
     * single() fails the test unless the file lists exactly one pack.
     */
    private fun contents(id: String) =
        Gson().fromJson(File(StickerPackLoader.packDirectory(context, id), "contents.json").readText(), PackFile::class.java).sticker_packs.single()

    /** A made sticker (the editor's image) goes into the own pack chosen in the list: file copied, row stored, contents.json lists it, the pack opens. */
    @Test
    fun stickerGoesIntoChosenPack() {
        val home = startClean()
        // An own pack named Cats holding one sticker; the assertions below expect that one plus
        // the made one, two in all.
        val cats = ownPack(context, "Cats", 1)
        val nav = home.findNavController(R.id.nav_host_fragment)
        // The chooser gets one made sticker URI (a blue webp written by webp) under stickerUri,
        // together with NEW_FROM_HOME.
        nav.navigate(R.id.choosePackFragment, bundleOf("stickerUri" to webp(context, "made.webp", Color.BLUE), "action" to Actions.NEW_FROM_HOME))
        val choose = waitFor<ChoosePackFragment>(home)
        // The pack list fills asynchronously, so the click waits until Cats is among the shown
        // texts.
        AppStart.idle { AppStart.texts(home.window.decorView).contains("Cats") }
        AppStart.click(home, "Cats")
        // Choosing the pack is expected to store the sticker and then open that pack's details;
        // the wait ends once the destination changes.
        AppStart.idle { nav.currentDestination?.id == R.id.myPackDetailsFragment }
        assertEquals(R.id.myPackDetailsFragment, nav.currentDestination?.id)
        val stickers = io { dao.getStickersOfPack(cats.identifier) }
        assertEquals(2, stickers.size)
        val dir = StickerPackLoader.packDirectory(context, cats.identifier)
        // Every stored sticker file, old and new, must decode to an image 512 pixels wide.
        stickers.forEach { assertEquals(512, BitmapFactory.decodeFile(File(dir, it.fileName).path).width) }
        // Compared as sets, so order in contents.json does not matter, but a missing or extra file
        // name does.
        assertEquals(stickers.map { it.fileName }.toSet(), contents(cats.identifier).stickers.map { it.image_file }.toSet())
        // The pack row's stickersCount must also be raised to match the two sticker rows.
        assertEquals(2L, io { dao.getPackByIdentifier(cats.identifier)!!.stickersCount })
    }

    /** Several images made into a new pack: the pack is stored with the default name, every image becomes a sticker, the first one its 96x96 tray. */
    @Test
    fun severalImagesMakeANewPackWithTray() {
        val home = startClean()
        val nav = home.findNavController(R.id.nav_host_fragment)
        val uris = arrayOf(webp(context, "a.webp", Color.RED), webp(context, "b.webp", Color.GREEN), webp(context, "c.webp", Color.BLUE))
        // stickersUris carries an array of three URIs instead of the single stickerUri, and no
        // pack exists to choose.
        nav.navigate(R.id.choosePackFragment, bundleOf("stickersUris" to uris, "action" to Actions.NEW_FROM_HOME))
        waitFor<ChoosePackFragment>(home)
        // The test expects New pack to lead straight to the details screen, with no name asked
        // for.
        AppStart.click(home, "New pack")
        AppStart.idle { nav.currentDestination?.id == R.id.myPackDetailsFragment }
        // single() also checks that exactly one pack exists after the clean start.
        val pack = io { dao.all() }.single()
        // With no packs before, the default name expected is My pack 1.
        assertEquals("My pack 1", pack.name)
        assertEquals(3, io { dao.getStickersOfPack(pack.identifier) }.size)
        // The tray is decoded from tray.webp in the pack directory; it must be 96 wide although it
        // is made from a sticker image.
        val tray = BitmapFactory.decodeFile(File(StickerPackLoader.packDirectory(context, pack.identifier), "tray.webp").path)
        assertEquals(96, tray.width)
        val listed = contents(pack.identifier)
        assertEquals("tray.webp", listed.tray_image_file)
        assertEquals(3, listed.stickers.size)
    }

    /** Photos picked in the gallery go to the new pack sheet; the pack made there receives them all as stickers WhatsApp takes. */
    @Test
    fun newPackSheetTakesThePickedImages() {
        val home = startClean()
        // The WhatsApp stub is installed so the add button at the end has a target.
        AppStart.installWhatsApp()
        val nav = home.findNavController(R.id.nav_host_fragment)
        // PickerTest.image gives PNG URIs as a gallery pick would; the pack must still end with
        // three stickers WhatsApp accepts.
        val uris = arrayOf(PickerTest.image(home, "a.png"), PickerTest.image(home, "b.png"), PickerTest.image(home, "c.png"))
        nav.navigate(R.id.newPackFragment, bundleOf("stickersUris" to uris, "action" to Actions.NEW_FROM_HOME))
        val sheet = waitFor<NewPackFragment>(home)
        // The sheet's name field and create button are driven through its binding, not by visible
        // text.
        sheet.binding.nameInput.setText("Trip")
        sheet.binding.createButton.performClick()
        AppStart.idle { nav.currentDestination?.id == R.id.myPackDetailsFragment }
        val pack = io { dao.all() }.single()
        assertEquals("Trip", pack.name)
        // The details screen must be opened with the new pack as its navigation argument.
        assertEquals(pack.identifier, waitFor<MyPackDetailsFragment>(home).navArgs.pack.identifier)
        assertEquals(3, io { dao.getStickersOfPack(pack.identifier) }.size)
        assertEquals(3, contents(pack.identifier).stickers.size)
        waitFor<MyPackDetailsFragment>(home).binding!!.addToWhatsappButton2.performClick()
        AppStart.idle { shadowOf(home).peekNextStartedActivity() != null }
        // The add button starts an activity wrapping the enable intent; EXTRA_INTENT unwraps it.
        val enable = shadowOf(home).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // WhatsAppHost.answer plays WhatsApp's side for that intent; RESULT_OK means the stub
        // accepted the pack.
        assertEquals(Activity.RESULT_OK, WhatsAppHost.answer(context, enable).resultCode)
    }
}
