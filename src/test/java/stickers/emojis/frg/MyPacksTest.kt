/*
 * Robolectric tests, with native graphics, of the own-packs screens: creating, renaming and
 * deleting packs, and copying, moving, deleting and exporting single stickers. Each test calls
 * startClean to empty the database and start HomeActivity, and builds its packs with ownPack. It
 * then drives the UI through the companion helpers openMyPacks, openPack, openSticker and waitFor,
 * which move along the navigation graph and let the main looper run until each screen shows.
 * Outcomes are checked in three places: the DAO through io, each pack's folder under
 * StickerPackLoader.packDirectory, and the texts in the window.
 */
package stickers.emojis.frg

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import androidx.appcompat.app.AlertDialog
import com.google.android.material.bottomnavigation.BottomNavigationView
import stickers.emojis.AppStart
import stickers.emojis.R
import stickers.emojis.activities.HomeActivity
import stickers.emojis.data.Sticker
import stickers.emojis.data.StickerPack
import stickers.emojis.db.StickersAppDatabase
import stickers.emojis.util.StickerPackLoader
import stickers.emojis.util2.PackUploader
import java.io.File
import java.util.Date
import java.util.UUID

/**
 * Native graphics mode makes Bitmap compression and Canvas drawing produce real pixels; webp and
 * the tray byte comparison depend on that.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MyPacksTest {
    /**
     * Getters rather than stored values, so each use asks ApplicationProvider and the database
     * singleton again.
     */
    private val context get() = ApplicationProvider.getApplicationContext<Context>()
    private val dao get() = StickersAppDatabase.getInstance(context).stickerDao()
    /**
     * Blocks the test thread on Dispatchers.IO until the suspending DAO call returns its value.
     */
    private fun <T> io(block: suspend () -> T) = runBlocking(Dispatchers.IO) { block() }

    /** The own packs screen's add button opens the new pack sheet; the pack made there is stored as an own pack and listed; the button stays for a second and third. */
    @Test
    fun newPackIsCreatedAndListed() {
        // Starts from an empty database, so dao.all() below holds only the packs this test makes.
        val home = startClean()
        openMyPacks(home)
        AppStart.click(home, "Add pack")
        // waitFor returns the NewPackFragment once the nav host shows it with a view.
        val sheet = AppStart.let { waitFor<NewPackFragment>(home) }
        sheet.binding.nameInput.setText("Trip")
        sheet.binding.publisherInput.setText("Ann")
        sheet.binding.createButton.performClick()
        // Waits until the new name appears among the window's texts before the database is read.
        AppStart.idle { AppStart.texts(home.window.decorView).contains("Trip") }
        assertTrue(AppStart.texts(home.window.decorView).contains("Trip"))
        val pack = io { dao.all() }.single()
        assertEquals("Trip", pack.name)
        assertEquals("Ann", pack.publisher)
        // An own pack made in the app has the publisherOwner "-", the same value that ownPack
        // passes.
        assertEquals("-", pack.publisherOwner)
        // Two more packs made through the same button show that it keeps working once packs exist;
        // these set only a name.
        for (name in listOf("Rome", "Oslo")) {
            AppStart.click(home, "Add pack")
            waitFor<NewPackFragment>(home).binding.run { nameInput.setText(name); createButton.performClick() }
            AppStart.idle { AppStart.texts(home.window.decorView).contains(name) }
        }
        // Sorted because the DAO's order is not what is tested; three rows show that no create
        // replaced another.
        assertEquals(listOf("Oslo", "Rome", "Trip"), io { dao.all() }.map { it.name }.sorted())
    }


    /** A pack made with empty fields takes the hint's default name and the default publisher (the harmless mistake). */
    @Test
    fun emptyNameGivesDefaultName() {
        val home = startClean()
        openMyPacks(home)
        AppStart.click(home, "Add pack")
        val sheet = waitFor<NewPackFragment>(home)
        // The test waits for the hint to read My pack 1, the default when no pack is stored,
        // before tapping create with both fields empty.
        AppStart.idle { sheet.binding.nameInput.hint == "My pack 1" }
        sheet.binding.createButton.performClick()
        AppStart.idle { AppStart.texts(home.window.decorView).contains("My pack 1") }
        val pack = io { dao.all() }.single()
        assertEquals("My pack 1", pack.name)
        // Sticker maker is the publisher used when the publisher field is left empty.
        assertEquals("Sticker maker", pack.publisher)
    }

    /** An own pack is renamed from its screen's edit item, then deleted after the confirmation, files and all. */
    @Test
    fun ownPackIsRenamedThenDeleted() {
        val home = startClean()
        // Stored before the own-packs screen opens, so it is listed straight away.
        val pack = ownPack(context, "Cats", 2)
        openMyPacks(home)
        AppStart.idle { AppStart.texts(home.window.decorView).contains("Cats") }
        AppStart.click(home, "Cats")
        val details = waitFor<MyPackDetailsFragment>(home)
        // The edit item is tapped only once the view model holds the loaded pack.
        AppStart.idle { details.viewModel.pack.value != null }
        // clickMenuItem dispatches the activity's options-menu item directly, without showing the
        // menu.
        shadowOf(home).clickMenuItem(R.id.update_item)
        val sheet = waitFor<EditPackFragment>(home)
        sheet.binding.packNameEditor.setText("Kittens")
        sheet.binding.button.performClick()
        // The rename must reach both the pack row and contents.json; each is waited for
        // separately.
        AppStart.idle { io { dao.getPackByIdentifier(pack.identifier)!!.name } == "Kittens" }
        assertEquals("Kittens", io { dao.getPackByIdentifier(pack.identifier)!!.name })
        val contents = File(StickerPackLoader.packDirectory(context, pack.identifier), "contents.json")
        // Looks for the compact JSON form, with no space after the colon.
        AppStart.idle { contents.readText().contains("\"name\":\"Kittens\"") }
        assertTrue(contents.readText().contains("\"name\":\"Kittens\""))
        AppStart.idle { AppStart.texts(home.window.decorView).contains("Kittens") }
        shadowOf(home).clickMenuItem(R.id.delete_item)
        val confirm = ShadowDialog.getLatestDialog() as AlertDialog
        // The message is read from the platform's android.R.id.message view inside the
        // AlertDialog.
        assertEquals("Delete this pack?", shadowOf(confirm).let { (confirm.findViewById<android.widget.TextView>(android.R.id.message))!!.text.toString() })
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The delete is done once the row is gone; after that the sticker rows and the folder are
        // checked.
        AppStart.idle { io { dao.getPackByIdentifier(pack.identifier) } == null }
        assertNull(io { dao.getPackByIdentifier(pack.identifier) })
        assertEquals(0, io { dao.getStickersOfPack(pack.identifier) }.size)
        assertFalse(StickerPackLoader.packDirectory(context, pack.identifier).exists())
    }

    /** A sticker of an own pack, opened from the pack's grid, is copied into another own pack chosen in the copy dialog. */
    @Test
    fun stickerIsCopiedToAnotherPack() {
        val home = startClean()
        val cats = ownPack(context, "Cats", 2)
        val dogs = ownPack(context, "Dogs", 1)
        // Cats has 2 stickers and Dogs has 1, so after one copy Dogs has 2 and Cats still has 2.
        val details = openPack(home, "Cats")
        openSticker(home, details)
        val sticker = waitFor<MyStickerDetailsFragment>(home)
        sticker.binding.copyButton.performClick()
        val dialog = waitFor<CopyMoveStickerFragment>(home)
        // The dialog lists both own packs, so 2 items, before Dogs is tapped.
        AppStart.idle { dialog.adapter.itemCount == 2 }
        // clickIn climbs from the Dogs text to its clickable row.
        clickIn(dialog.requireView(), "Dogs")
        AppStart.idle { io { dao.getStickersOfPack(dogs.identifier) }.size == 2 }
        assertEquals(2, io { dao.getStickersOfPack(dogs.identifier) }.size)
        assertEquals(2, io { dao.getStickersOfPack(cats.identifier) }.size)
        // Counts sticker files only: .webp names other than tray.webp.
        assertEquals(2, StickerPackLoader.packDirectory(context, dogs.identifier).list()!!.count { it.endsWith(".webp") && it != "tray.webp" })
        AppStart.idle { home.findNavController(R.id.nav_host_fragment).currentDestination?.id == R.id.myPackDetailsFragment }
        // After the copy, the details screen shown is for Dogs, the target pack.
        assertEquals(dogs.identifier, waitFor<MyPackDetailsFragment>(home).navArgs.pack.identifier)
    }

    /** The delete button asks first; confirmed, the sticker's row and file go and contents.json lists the one left. */
    @Test
    fun stickerIsDeletedAfterConfirmation() {
        val home = startClean()
        val cats = ownPack(context, "Cats", 2)
        openSticker(home, openPack(home, "Cats"))
        val details = waitFor<MyStickerDetailsFragment>(home)
        // The file is located before the delete, from the sticker that the details screen holds.
        val file = File(StickerPackLoader.packDirectory(context, cats.identifier), details.stickerDetails.sticker.fileName)
        details.binding.deleteButton.performClick()
        val confirm = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Delete this sticker?", confirm.findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString())
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        AppStart.idle { home.findNavController(R.id.nav_host_fragment).currentDestination?.id == R.id.myPackDetailsFragment }
        assertEquals(1, io { dao.getStickersOfPack(cats.identifier) }.size)
        assertFalse(file.exists())
        val contents = File(StickerPackLoader.packDirectory(context, cats.identifier), "contents.json").readText()
        // contents.json no longer names the deleted file.
        assertFalse(contents.contains(file.name))
        // The pack row's stickersCount also drops, from 2 to 1.
        assertEquals(1L, io { dao.getPackByIdentifier(cats.identifier)!!.stickersCount })
    }

    /** Moving a pack's only sticker warns that the pack will be deleted; confirmed, the sticker moves and the emptied pack goes. */
    @Test
    fun movingLastStickerWarnsAndDeletesThePack() {
        val home = startClean()
        val cats = ownPack(context, "Cats", 2)
        val dogs = ownPack(context, "Dogs", 1)
        // Dogs holds a single sticker, so moving it empties the pack; this is what brings up the
        // warning.
        openSticker(home, openPack(home, "Dogs"))
        waitFor<MyStickerDetailsFragment>(home).binding.moveButton.performClick()
        AppStart.idle { ShadowDialog.getLatestDialog() is AlertDialog }
        val warning = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("The pack Dogs will be deleted.", warning.findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString())
        // The copy/move dialog opens only after the warning is confirmed, with the title Move to.
        warning.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        val dialog = waitFor<CopyMoveStickerFragment>(home)
        AppStart.idle { dialog.adapter.itemCount == 2 }
        assertEquals("Move to", dialog.binding!!.textView5.text.toString())
        clickIn(dialog.requireView(), "Cats")
        // The Dogs folder disappearing marks the end; then the missing row and Cats' 2 + 1 = 3
        // stickers are checked.
        AppStart.idle { !StickerPackLoader.packDirectory(context, dogs.identifier).exists() }
        assertNull(io { dao.getPackByIdentifier(dogs.identifier) })
        assertFalse(StickerPackLoader.packDirectory(context, dogs.identifier).exists())
        assertEquals(3, io { dao.getStickersOfPack(cats.identifier) }.size)
    }

    /** Set as tray rewrites the pack's tray.webp; save puts the sticker in the gallery; share offers its file; edit opens the editor. */
    @Test
    fun stickerToolsUseItsFile() {
        val home = startClean()
        val cats = ownPack(context, "Cats", 1)
        openSticker(home, openPack(home, "Cats"))
        val details = waitFor<MyStickerDetailsFragment>(home)
        val tray = File(StickerPackLoader.packDirectory(context, cats.identifier), "tray.webp")
        // The tray's bytes before the tap, compared with the bytes after it.
        val before = tray.readBytes()
        // Advances the clock before each of the buttons tapped one after another in this test.
        later()
        details.binding.setTrayButton.performClick()
        AppStart.idle { !tray.readBytes().contentEquals(before) }
        assertFalse(tray.readBytes().contentEquals(before))
        // The pack row's trayImageUrl now ends with tray.webp.
        assertTrue(io { dao.getPackByIdentifier(cats.identifier)!!.trayImageUrl }.endsWith("tray.webp"))
        later()
        details.binding.saveButton.performClick()
        val images = android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        // Saving is checked by counting rows in MediaStore's external images table; 1 is expected,
        // since nothing else in the test adds images.
        AppStart.idle { context.contentResolver.query(images, null, null, null, null)?.use { it.count } == 1 }
        context.contentResolver.query(images, null, null, null, null)!!.use { assertEquals(1, it.count) }
        later()
        details.binding.shareButton2.performClick()
        var started: android.content.Intent? = null
        // nextStartedActivity removes the intent from the queue, so it is kept in started inside
        // the wait.
        AppStart.idle { started = shadowOf(home).nextStartedActivity; started != null }
        // The started intent carries the actual ACTION_SEND under EXTRA_INTENT.
        val send = started!!.getParcelableExtra<android.content.Intent>(android.content.Intent.EXTRA_INTENT)!!
        assertEquals(android.content.Intent.ACTION_SEND, send.action)
        // The stream is a content URI of the stickers.emojis.provider authority, not a file URI.
        assertTrue(send.getParcelableExtra<Uri>(android.content.Intent.EXTRA_STREAM)!!.toString().startsWith("content://stickers.emojis.provider/"))
        details.binding.editButton.performClick()
        AppStart.idle { home.findNavController(R.id.nav_host_fragment).currentDestination?.id == R.id.editorFragment }
        assertEquals(R.id.editorFragment, home.findNavController(R.id.nav_host_fragment).currentDestination?.id)
    }

    /** With no other own pack, copy offers to create one; the new pack gets the next default name and the copy. */
    @Test
    fun copyWithoutOtherPackCreatesOne() {
        val home = startClean()
        val cats = ownPack(context, "Cats", 1)
        openSticker(home, openPack(home, "Cats"))
        // Cats is the only own pack, so the copy first offers to create a new one.
        waitFor<MyStickerDetailsFragment>(home).binding.copyButton.performClick()
        AppStart.idle { ShadowDialog.getLatestDialog() is AlertDialog }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        AppStart.idle { io { dao.all() }.size == 2 && home.findNavController(R.id.nav_host_fragment).currentDestination?.id == R.id.myPackDetailsFragment }
        val created = io { dao.all() }.single { it.identifier != cats.identifier }
        // My pack 2: the default name counts on from the one pack already stored.
        assertEquals("My pack 2", created.name)
        AppStart.idle { io { dao.getStickersOfPack(created.identifier) }.size == 1 }
        assertEquals(1, io { dao.getStickersOfPack(created.identifier) }.size)
        // Copying leaves the source pack with its one sticker.
        assertEquals(1, io { dao.getStickersOfPack(cats.identifier) }.size)
    }

    /**
     * The helpers take the activity or context as a parameter and hold no state of their own.
     */
    companion object {
        /** Starts the app with no packs stored (the database outlives a test). */
        fun startClean(): HomeActivity {
            // Tables are cleared before startApp, so the start sees an empty database.
            runBlocking(Dispatchers.IO) { StickersAppDatabase.getInstance(ApplicationProvider.getApplicationContext()).clearAllTables() }
            return AppStart.startApp()
        }

        /** Lets half a second pass (the sticker buttons ignore taps closer together). */
        fun later() = shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600))

        /** Clicks the nearest clickable view that holds [text] under [root] (a dialog's view). */
        fun clickIn(root: android.view.View, text: String) {
            // Starts at the view AppStart.find returns for the text and walks up the parents to
            // the first clickable one; the !! fails the test if there is none.
            var view: android.view.View? = AppStart.find(root, text)
            while (view != null && !view.isClickable) view = view.parent as? android.view.View
            view!!.performClick()
        }

        /** Opens the own pack [name] from the own packs list and waits for its sticker grid. */
        fun openPack(home: HomeActivity, name: String): MyPackDetailsFragment {
            openMyPacks(home)
            AppStart.idle { AppStart.texts(home.window.decorView).contains(name) }
            AppStart.click(home, name)
            val details = waitFor<MyPackDetailsFragment>(home)
            // Returns only after the grid holds more than two items.
            AppStart.idle { details.adapter.itemCount > 2 }
            return details
        }

        /** Taps the first sticker of the pack's grid (after the add cell). */
        fun openSticker(home: HomeActivity, details: MyPackDetailsFragment) {
            val grid = details.binding!!.recyclerView
            // The first position whose item is a Sticker with isAddSticker false; items of other
            // types give null and are skipped.
            val position = (0 until details.adapter.itemCount).first { (details.adapter.getItem(it) as? Sticker)?.isAddSticker == false }
            // A view holder exists only for laid-out positions, so the !! fails the test if the
            // sticker cell is not laid out.
            grid.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
            AppStart.idle { home.findNavController(R.id.nav_host_fragment).currentDestination?.id == R.id.myStickerDetailsFragment }
        }

        /** Taps the bottom navigation's own packs item. */
        fun openMyPacks(home: HomeActivity) {
            // Setting selectedItemId acts like a tap on that item, so the navigation to
            // myPacksFragment follows.
            home.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.myPacksFragment
            AppStart.idle { home.findNavController(R.id.nav_host_fragment).currentDestination?.id == R.id.myPacksFragment }
        }

        /** The fragment of type [T] shown by the nav host (a screen or a dialog), after the looper ran. */
        inline fun <reified T : Fragment> waitFor(home: HomeActivity): T {
            // Screens and dialog fragments alike are children of the nav host's child fragment
            // manager.
            val host = home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
            // A fragment counts only once its view exists, so callers can reach its views.
            AppStart.idle { host.childFragmentManager.fragments.any { it is T && it.view != null } }
            // last picks the most recently added fragment of type T, for example the newest
            // NewPackFragment after earlier sheets.
            return host.childFragmentManager.fragments.last { it is T } as T
        }

        /** A 512x512 WebP sticker made at run time. */
        fun webp(context: Context, name: String, color: Int = Color.RED): Uri {
            // Fills a 512x512 ARGB bitmap with one colour and writes it as WebP at quality 80 into
            // cacheDir; a repeated name overwrites the earlier file.
            val bitmap = Bitmap.createBitmap(512, 512, Bitmap.Config.ARGB_8888)
            Canvas(bitmap).drawColor(color)
            val file = File(context.cacheDir, name)
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.WEBP, 80, it) }
            return Uri.fromFile(file)
        }

        /** An own pack stored as the app stores one, with [count] stickers in its folder and rows. */
        fun ownPack(context: Context, name: String, count: Int): StickerPack = runBlocking(Dispatchers.IO) {
            val dao = StickersAppDatabase.getInstance(context).stickerDao()
            // Apart from the random UUID identifier, the given name and the publisher Me, the
            // positional arguments are fixed strings, flags, zero counts, the current Date and
            // empty lists.
            val pack = StickerPack(
                UUID.randomUUID().toString(), name, "Me", "", "", "", "", "1", false, "-", "tray.webp", "", "", true, false, false, "",
                0, 0, 0, Date(), Date(), emptyList(), emptyList(), "", "", "", true, false, "", ""
            )
            // The pack row is cached before the sticker rows that are prepared for it.
            dao.cachePack(pack)
            for (n in 1..count) {
                // Each sticker is a fresh WebP, named s1.webp through s<count>.webp, prepared for
                // this pack and then inserted.
                dao.insertSticker(PackUploader.prepareSticker(PackUploader.stickerFromUri(webp(context, "s$n.webp")), pack, context))
            }
            // A blank 96x96 bitmap becomes the tray image.
            PackUploader.saveTrayImage(pack, pack.identifier, Bitmap.createBitmap(96, 96, Bitmap.Config.ARGB_8888), context)
            // uploadPack runs last, after the stickers and the tray exist.
            PackUploader.uploadPack(context, pack)
            // Re-reads the row, so the returned pack reflects what the calls above stored.
            dao.getPackByIdentifier(pack.identifier)!!
        }
    }
}
