/*
 * Robolectric tests of the sticker details screen, the pack chooser bottom sheet and the sticker
 * options dialog. They check database rows, files, the gallery and the intents handed to WhatsApp.
 * Helpers seed state before navigation: downloadedCats copies the stub cats pack into the app's
 * files with sticker 1 liked, and ownPack builds an own pack through PackUploader.
 * openFavouriteSticker then reaches the liked sticker through the favourites tab. The WhatsApp
 * side is stubs' WhatsAppHost, which answers the enable intent and records which packs were added.
 * The two tests that add stickers to WhatsApp run in Robolectric's native graphics mode.
 */
package stickers.emojis.frg

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.provider.MediaStore
import app.listeners.StickerDetailsArgs
import stubs.whatsapp.WhatsAppHost
import android.net.Uri
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import app.listeners.ChoosePackFragmentArgs
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stickers.emojis.AppStart
import stickers.emojis.R
import stickers.emojis.activities.HomeActivity
import stickers.emojis.data.Sticker
import stickers.emojis.data.StickerPack
import stickers.emojis.data.StickersAdapter
import stickers.emojis.db.StickersAppDatabase
import stubs.StubData
import java.io.File
import java.util.Date

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class StickerDetailsTest {
    private val context get() = ApplicationProvider.getApplicationContext<Context>()
    private val dao by lazy { StickersAppDatabase.getInstance(context).stickerDao() }

    /** The database instance outlives a test in this JVM: each test starts from empty tables. */
    @Before
    fun clear() = runBlocking(Dispatchers.IO) { StickersAppDatabase.getInstance(context).clearAllTables() }

    /** A downloaded pack "cats" whose first sticker is a favourite, its files under files/stickerpacks/cats. */
    private fun downloadedCats(): Sticker = runBlocking(Dispatchers.IO) {
        // The files go under files/stickerpacks/cats, where the sticker URIs below point.
        val dir = File(context.filesDir, "stickerpacks/cats").apply { mkdirs() }
        // Overwrite is true so the copy succeeds even when a file already exists.
        StubData.file("files/packs/cats").listFiles()!!.forEach { it.copyTo(File(dir, it.name), true) }
        dao.cacheStickerPack(StickerPack().apply { identifier = "cats"; name = "Cats"; publisher = "Zoo"; isDownloaded = true; trayImageFile = "tray.webp" })
        // Stores 1.webp to 3.webp with file URIs into the copied folder, each tagged 😺; only n ==
        // 1 is marked favourite.
        for (n in 1..3) dao.insertSticker(Sticker(0, "$n.webp", "Cats", "cats", Uri.fromFile(File(dir, "$n.webp")).toString(), 0, 0, false, Date(), n == 1, listOf("😺")))
        // Returns the stored row with whatever the database filled in, not the object passed in.
        dao.getStickersOfPack("cats").first { it.fileName == "1.webp" }
    }

    /** The number of images in the gallery (MediaStore). */
    private fun images() = context.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null)!!.use { it.count }

    private fun openFavouriteSticker(home: HomeActivity) {
        // Selects the favourites tab through the bottom navigation, as a tap would.
        home.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.favCatsFragment
        AppStart.idle { home.findViewById<android.view.View>(R.id.favStickersPanel) != null }
        home.findViewById<android.view.View>(R.id.favStickersPanel).performClick()
        // Waits until the grid has laid out more than one cell before its first cell is tapped.
        AppStart.idle { (home.findViewById<RecyclerView>(R.id.packDetailsRecyclerview)?.childCount ?: 0) > 1 }
        home.findViewById<RecyclerView>(R.id.packDetailsRecyclerview).getChildAt(0).performClick()
        // The details of a liked sticker show Liked on the like button.
        AppStart.idle { AppStart.find(home.window.decorView, "Liked") != null }
    }

    /** An own pack "own1" with two stickers and a tray (files and rows), ready for a third. */
    private fun ownPack(): StickerPack = runBlocking(Dispatchers.IO) {
        // An own pack; the chooser sheet later lists it by its name, Mine.
        val pack = StickerPack().apply { identifier = "own1"; name = "Mine"; publisher = "Me"; publisherOwner = "-"; isDownloaded = true; trayImageFile = "tray.webp" }
        dao.cacheStickerPack(pack)
        val cats = StubData.file("files/packs/cats")
        // The tray file is copied into the pack's folder by hand.
        File(cats, "tray.webp").copyTo(File(File(context.filesDir, "stickerpacks/own1").apply { mkdirs() }, "tray.webp"), true)
        // Stickers 2 and 3 from the stub folder go through PackUploader.prepareSticker with the
        // pack before their rows are inserted, so the pack starts with two.
        for (n in 2..3) dao.insertSticker(stickers.emojis.util2.PackUploader.prepareSticker(Sticker(0, "$n.webp", "", "", Uri.fromFile(File(cats, "$n.webp")).toString(), 0, 0, false, Date(), false, listOf("😺")), pack, context))
        stickers.emojis.util2.PackUploader.uploadPack(context, pack)
        pack
    }

    /** A favourite sticker's details add it to WhatsApp through the own pack chosen in the bottom sheet. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun addsStickerToWhatsAppThroughChosenPack() {
        val home = AppStart.startApp()
        // Installs the stub WhatsApp before the packs are seeded.
        AppStart.installWhatsApp()
        downloadedCats()
        ownPack()
        openFavouriteSticker(home)
        val nav = home.findNavController(R.id.nav_host_fragment)
        AppStart.click(home, "Add to whatsapp")
        AppStart.idle { nav.currentDestination?.id == R.id.chooseBottomPackFragment }
        val sheet = home.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.last() as ChooseBottomPackFragment
        AppStart.idle { (sheet.binding?.itemsList?.childCount ?: 0) > 0 }
        // The sheet shows a New pack entry, then the own pack's name and its count of 2 stickers.
        assertEquals(listOf("New pack", "Mine", "2"), AppStart.texts(sheet.binding!!.root))
        // The first row of the list is the own pack, as the own1 in the enable intent below shows.
        sheet.binding!!.itemsList.getChildAt(0).performClick()
        AppStart.idle { shadowOf(home).peekNextStartedActivity() != null }

        val started = shadowOf(home).nextStartedActivity
        // The started intent wraps the enable request in EXTRA_INTENT; its sticker_pack_id names
        // the chosen pack.
        val enable = started.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("own1", enable.getStringExtra("sticker_pack_id"))
        // The sticker joined the pack before WhatsApp was asked: the two seeded plus one gives
        // three.
        assertEquals(3, runBlocking(Dispatchers.IO) { dao.getStickersOfPack("own1") }.size)
        // WhatsAppHost answers the request as WhatsApp would.
        val answer = WhatsAppHost.answer(context, enable)
        assertEquals(Activity.RESULT_OK, answer.resultCode)
        // Hands the answer back to the activity as the result of the started intent.
        shadowOf(home).receiveResult(started, answer.resultCode, answer.resultData)
        // Waits for the fragment tagged Stic to appear once the result has been handled.
        AppStart.idle { home.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.findFragmentByTag("Stic") != null }
        assertTrue(WhatsAppHost.isAdded("stickers.emojis.stickercontentprovider", "own1"))
        // The flow ends back on the details screen.
        assertEquals(R.id.stickerDetailsFragment, nav.currentDestination?.id)
    }

    /** Like, share, save and edit each do their own work; a related sticker opens its details. */
    @Test
    fun likeShareSaveEditAndRelated() {
        val home = AppStart.startApp()
        downloadedCats()
        openFavouriteSticker(home)
        val nav = home.findNavController(R.id.nav_host_fragment)
        // Liked toggles off: the button then reads Like and no favourite is left.
        AppStart.click(home, "Liked")
        AppStart.idle { AppStart.find(home.window.decorView, "Like") != null }
        assertEquals(0, runBlocking(Dispatchers.IO) { dao.getFavoriteStickers() }.size)

        AppStart.click(home, "Share")
        AppStart.idle { shadowOf(home).peekNextStartedActivity() != null }
        val share = shadowOf(home).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        // The sticker is shared as a webp image.
        assertEquals("image/webp", share.type)

        AppStart.click(home, "Save")
        // Save writes one image to the gallery, counted through MediaStore.
        AppStart.idle { images() == 1 }
        assertEquals(1, images())

        val related = home.findViewById<RecyclerView>(R.id.relatedStickersRecyclerview)
        // The related list holds the pack's other stickers, so its first item is 2.webp or 3.webp
        // in either order.
        val other = ((related.adapter as StickersAdapter).getItem(0) as Sticker).fileName
        assertTrue(other in listOf("2.webp", "3.webp"))
        related.getChildAt(0).performClick()
        // The details now show that sticker, as its arguments name it.
        AppStart.idle { nav.currentBackStackEntry?.arguments?.let { StickerDetailsArgs.fromBundle(it).sticker.fileName } == other }
        assertEquals(other, StickerDetailsArgs.fromBundle(nav.currentBackStackEntry!!.arguments!!).sticker.fileName)

        AppStart.idle { AppStart.find(home.window.decorView, "Edit") != null }
        AppStart.click(home, "Edit")
        AppStart.idle { nav.currentDestination?.id == R.id.editorFragment }
        assertEquals(R.id.editorFragment, nav.currentDestination?.id)
        // The editor receives the sticker as a file URI.
        assertEquals("file", (nav.currentBackStackEntry!!.arguments!!.get("fileUri") as Uri).scheme)
    }

    /** A sticker of a pack downloaded from its details lists the pack's other stickers; with no own pack to choose,
     *  adding it makes a new pack of the default name that holds it (file and row) and goes to WhatsApp, a pack of one that
     *  WhatsApp takes; added again, it goes into that pack, chosen in the sheet. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun stickerOfDownloadedPackListsRelatedAndGoesToNewThenChosenPack() {
        AppStart.installWhatsApp()
        // Opens the Cats pack details through PackDetailsTest's helper instead of seeding the
        // database.
        val home = PackDetailsTest.openDetails("Cats")
        AppStart.idle { (PackDetailsTest.current(home) as PackDetailsFragment).stickerAdapter.currentList.size > 1 }
        AppStart.click(home, "Add to whatsapp")
        // The pack's own add opens a chooser, which is answered cancelled; the test goes on from
        // the pack screen.
        shadowOf(home).receiveResult(AddToWhatsAppTest.waitForChooser(home), Activity.RESULT_CANCELED, null)
        val nav = home.findNavController(R.id.nav_host_fragment)
        // Opens the first sticker's details.
        home.findViewById<RecyclerView>(R.id.packDetailsRecyclerview).getChildAt(0).performClick()
        val related = { home.findViewById<RecyclerView>(R.id.relatedStickersRecyclerview)?.adapter as StickersAdapter? }
        // The related list holds the other two of the pack's three stickers.
        AppStart.idle { (related()?.itemCount ?: 0) == 2 }
        assertEquals(listOf("2.webp", "3.webp"), (0 until 2).map { (related()!!.getItem(it) as Sticker).fileName }.sorted())

        // On the first pass no own pack exists, so adding makes My pack 1 and goes straight to
        // WhatsApp. On the second, the sheet appears and its first row, that pack, is chosen.
        for (count in 1..2) {
            AppStart.click(home, "Add to whatsapp")
            if (count == 2) {
                AppStart.idle { nav.currentDestination?.id == R.id.chooseBottomPackFragment }
                val sheet = home.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.last() as ChooseBottomPackFragment
                AppStart.idle { (sheet.binding?.itemsList?.childCount ?: 0) > 0 }
                sheet.binding!!.itemsList.getChildAt(0).performClick()
            }
            val chooser = AddToWhatsAppTest.waitForChooser(home)
            // dao.all() yields one pack on both passes, so the second add reused the pack the
            // first one made.
            val pack = runBlocking(Dispatchers.IO) { dao.all() }.single()
            assertEquals(listOf("My pack 1", pack.identifier), listOf(pack.name, chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra("sticker_pack_id")))
            val stickers = runBlocking(Dispatchers.IO) { dao.getStickersOfPack(pack.identifier) }
            // The pack holds one sticker after the first pass and two after the second.
            assertEquals(count, stickers.size)
            // Every sticker has a non-empty file in the pack's folder.
            assertTrue(stickers.all { File(context.filesDir, "stickerpacks/${pack.identifier}/${it.fileName}").length() > 0 })
            // WhatsAppHost accepts the pack, including the pack of one.
            assertEquals(Activity.RESULT_OK, WhatsAppHost.answer(context, chooser.getParcelableExtra(Intent.EXTRA_INTENT)!!).resultCode)
            // The chooser itself is answered cancelled, closing it before the next pass.
            shadowOf(home).receiveResult(chooser, Activity.RESULT_CANCELED, null)
        }
    }

    /** The sticker options dialog (opened by destination id) likes, saves and adds the sticker through the pack chooser. */
    @Test
    fun optionsDialogLikesSavesAndAddsToWhatsApp() {
        val home = AppStart.startApp()
        val sticker = downloadedCats()
        val nav = home.findNavController(R.id.nav_host_fragment)
        // Opened by destination id, with the sticker under the argument key st.
        nav.navigate(R.id.stickerOptionsFragment, bundleOf("st" to sticker))
        val dialog = { home.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.lastOrNull() as? StickerOptionsFragment }
        // Waits for the dialog to be shown with an enabled like button.
        AppStart.idle { dialog()?.binding?.likeButton?.isEnabled == true }
        val binding = dialog()!!.binding
        // Sticker 1 is stored liked, so the button starts at Liked.
        AppStart.idle { binding.likeButton.text == "Liked" }
        binding.likeButton.performClick()
        AppStart.idle { binding.likeButton.text == "Like" }
        assertEquals(0, runBlocking(Dispatchers.IO) { dao.getFavoriteStickers() }.size)

        // Save writes the sticker to the gallery, one image in all.
        binding.saveButton.performClick()
        AppStart.idle { images() == 1 }
        assertEquals(1, images())

        // This add goes to choosePackFragment with the sticker in st, not to the bottom sheet.
        binding.addToWhatsappButton3.performClick()
        AppStart.idle { nav.currentDestination?.id == R.id.choosePackFragment }
        assertEquals(R.id.choosePackFragment, nav.currentDestination?.id)
        assertEquals("1.webp", ChoosePackFragmentArgs.fromBundle(nav.currentBackStackEntry!!.arguments!!).st!!.fileName)
    }
}
