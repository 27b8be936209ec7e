/*
 * Tests the Favorites tab: favourite packs and stickers are listed with counts and removed after a
 * confirm dialog. A favourite pack is downloaded and sent to WhatsApp, and liked remote stickers
 * are made into an own pack. Tables are cleared before each test, and rows are seeded through the
 * DAO with io, which blocks on Dispatchers.IO. openFavourites selects the tab and then a panel,
 * and confirmLatestDialog presses the positive button of the latest AlertDialog. Results are read
 * back from the DAO, the RecyclerViews and the pack directory.
 */
package stickers.emojis.frg

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.viewholders.StickerBackgroundHolder
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import android.app.Activity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import stickers.emojis.AppStart
import stickers.emojis.R
import stickers.emojis.activities.HomeActivity
import stickers.emojis.data.Sticker
import stickers.emojis.data.StickerPack
import stickers.emojis.data.StickersAdapter
import stickers.emojis.db.StickersAppDatabase
import stickers.emojis.util.StickerPackLoader
import stickers.emojis.util2.PackUploader
import stubs.StubData
import stubs.whatsapp.WhatsAppHost
import java.io.File
import java.util.Date

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class FavouritesTest {
    private val context get() = ApplicationProvider.getApplicationContext<Context>()
    /**
     * Lazy, so the DAO is looked up once per test instance, on first use.
     */
    private val dao by lazy { StickersAppDatabase.getInstance(context).stickerDao() }

    /** The database instance outlives a test in this JVM: each test starts from empty tables. */
    @Before
    fun clear() = runBlocking(Dispatchers.IO) { StickersAppDatabase.getInstance(context).clearAllTables() }

    /**
     * Blocks the test thread on Dispatchers.IO until the suspend DAO call returns, and returns its
     * result.
     */
    private fun <T> io(block: suspend () -> T): T = runBlocking(Dispatchers.IO) { block() }

    /** The bottom navigation's Favorites tab, then one of its two panels. */
    private fun openFavourites(home: HomeActivity, panel: Int) {
        // Setting selectedItemId switches the tab as a tap would; the panel is clicked once it
        // exists.
        home.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.favCatsFragment
        AppStart.idle { home.findViewById<View>(panel) != null }
        home.findViewById<View>(panel).performClick()
    }

    private fun confirmLatestDialog() {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    /** The favourites screen counts a favourite pack; its list adds it to WhatsApp (downloaded first, though WhatsApp
     *  still lists it from an earlier add) and removes it. */
    @Test
    fun favouritePackCountedListedAddedAndRemoved() {
        val home = AppStart.startApp()
        AppStart.installWhatsApp()
        // First an earlier add is recorded: the stub pack files are copied in and the pack is
        // published with uploadPack.
        val dir = File(context.filesDir, "stickerpacks/cats")
        StubData.file("files/packs/cats").copyRecursively(dir, true)
        PackUploader.uploadPack(context, StickerPack().apply { identifier = "cats"; name = "Cats"; publisher = "Zoo"; trayImageFile = "tray.webp" })
        // WhatsAppHost answers an enable intent directly, so WhatsApp lists cats as added before
        // the app's own add.
        WhatsAppHost.answer(context, Intent(WhatsAppHost.ACTION).putExtra("sticker_pack_id", "cats").putExtra("sticker_pack_authority", StickerPackLoader.AUTHORITY))
        // Deleting the files leaves the pack not on the device, so the add below must download it
        // first.
        dir.deleteRecursively()
        // The row is a favourite and its packUrl points at the stub server's cats.zip, where the
        // download comes from.
        io { dao.cacheStickerPack(StickerPack().apply { identifier = "cats"; name = "Cats"; publisher = "Zoo"; isFavorite = true
            trayImageFile = "tray.webp"; stickersCount = 3; packUrl = StubData.server() + "/packs/cats.zip" }) }
        home.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.favCatsFragment
        // Waits for the count text 1; favStickersCount must stay 0, as no sticker is a favourite.
        AppStart.idle { AppStart.texts(home.window.decorView).contains("1") }
        assertEquals("1", home.findViewById<android.widget.TextView>(R.id.favPacksCount).text.toString())
        assertEquals("0", home.findViewById<android.widget.TextView>(R.id.favStickersCount).text.toString())

        openFavourites(home, R.id.favPacksPanel)
        AppStart.idle { AppStart.find(home.window.decorView, "Cats") != null }
        // The first row of the packs list is the Cats pack.
        val row = home.findViewById<RecyclerView>(R.id.recyclerview).getChildAt(0)
        row.findViewById<View>(R.id.add_to_whatsapp_button3).performClick()
        AppStart.idle { shadowOf(home).peekNextStartedActivity() != null }
        // The add button starts the chooser; EXTRA_INTENT holds the enable intent.
        val enable = shadowOf(home).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("com.whatsapp.intent.action.ENABLE_STICKER_PACK", enable.action)
        assertEquals("cats", enable.getStringExtra("sticker_pack_id"))
        // By now the download has put the pack's sticker files back in the pack directory.
        assertTrue(File(context.filesDir, "stickerpacks/cats/1.webp").exists())

        // The heart on the row asks for confirmation before the pack leaves the favourites.
        row.findViewById<View>(R.id.likePack).performClick()
        AppStart.idle { ShadowDialog.getLatestDialog()?.isShowing == true }
        confirmLatestDialog()
        AppStart.idle { AppStart.find(home.window.decorView, "Cats") == null }
        assertNull(AppStart.find(home.window.decorView, "Cats"))
        // Removing the favourite pack deletes its row, not just the flag.
        assertNull(io { dao.getPackByIdentifier("cats") })
    }

    /** Three favourite stickers of a downloaded pack "cats", their files under files/stickerpacks/cats. */
    private fun favouriteCats() = io {
        val dir = File(context.filesDir, "stickerpacks/cats").apply { mkdirs() }
        StubData.file("files/packs/cats").listFiles()!!.forEach { it.copyTo(File(dir, it.name), true) }
        // Rows are marked favourite and point at the copied files; dates of n*1000 ms make 1.webp
        // the oldest and 3.webp the newest.
        for (n in 1..3) dao.insertSticker(Sticker(0, "$n.webp", "Cats", "cats", Uri.fromFile(File(dir, "$n.webp")).toString(),
            0, 0, false, Date(n * 1000L), true, listOf("😺")))
    }

    /** Favourite stickers are listed; one leaves the favourites by its heart (after the confirmation). */
    @Test
    fun favouriteStickerListedAndRemoved() {
        val home = AppStart.startApp()
        favouriteCats()
        openFavourites(home, R.id.favStickersPanel)
        val list = { home.findViewById<RecyclerView>(R.id.packDetailsRecyclerview) }
        // childCount 4 for three favourites, and itemCount 3 for two below: the list holds one
        // item besides the stickers.
        AppStart.idle { (list()?.childCount ?: 0) == 4 }
        // The first item's heart removes 3.webp, the newest, since the remaining list is 2.webp
        // then 1.webp.
        list().getChildAt(0).findViewById<View>(R.id.addStickerToFav).performClick()
        AppStart.idle { ShadowDialog.getLatestDialog()?.isShowing == true }
        confirmLatestDialog()
        AppStart.idle { io { dao.getFavoriteStickers().size } == 2 }
        // getFavoriteStickers lists the newest date first.
        assertEquals(listOf("2.webp", "1.webp"), io { dao.getFavoriteStickers().map { it.fileName } })

        // The list is refreshed apart from the database, so its count is awaited on its own.
        AppStart.idle { list().adapter!!.itemCount == 3 }
        assertEquals(3, list().adapter!!.itemCount)
    }

    /** Stickers liked in the app (Like on a pack's sticker, the trending heart) are remote favourites; "Add to whatsapp"
     *  of the favourite stickers makes an own pack of them, opens it, and WhatsApp takes it. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun favouriteStickersMadeIntoPackAddedToWhatsApp() {
        val home = PackDetailsTest.openDetails("Cats")
        AppStart.installWhatsApp()
        AppStart.idle { (home.findViewById<RecyclerView>(R.id.packDetailsRecyclerview)?.childCount ?: 0) > 0 }
        // A tap on the first sticker opens its view, which offers Like.
        home.findViewById<RecyclerView>(R.id.packDetailsRecyclerview).getChildAt(0).performClick()
        AppStart.idle { AppStart.find(home.window.decorView, "Like") != null }
        AppStart.click(home, "Like")
        // Like stores one favourite sticker.
        AppStart.idle { io { dao.getFavoriteStickers() }.size == 1 }
        home.findViewById<View>(R.id.trendingFragment).performClick()
        val nav = home.findNavController(R.id.nav_host_fragment)
        val grid = { home.findViewById<RecyclerView>(R.id.packDetailsRecyclerview) }
        // Waits for trending to be the destination and its grid to hold nine stickers before using
        // the first holder.
        AppStart.idle { nav.currentDestination?.id == R.id.trendingFragment && (grid()?.adapter as StickersAdapter?)?.itemCount == 9 }
        (grid().getChildViewHolder(grid().getChildAt(0)) as StickerBackgroundHolder).favoriteButton.performClick()
        AppStart.idle { io { dao.getFavoriteStickers() }.size == 2 }
        // Both favourites refer to remote http files, not local ones.
        assertTrue(io { dao.getFavoriteStickers() }.all { it.fileUri.startsWith("http") })

        openFavourites(home, R.id.favStickersPanel)
        // Three children for two favourites, the same extra item as in the sticker list test.
        AppStart.idle { (home.findViewById<RecyclerView>(R.id.packDetailsRecyclerview)?.childCount ?: 0) == 3 }
        // This panel's add button makes an own pack of the favourites and opens its details.
        home.findViewById<View>(R.id.add_to_whatsapp_button2).performClick()
        AppStart.idle { nav.currentDestination?.id == R.id.myPackDetailsFragment }
        val details = MyPacksTest.waitFor<MyPackDetailsFragment>(home)
        AppStart.idle { details.adapter.itemCount > 2 }

        val pack = io { dao.all() }.single()
        // The new pack holds exactly the two liked stickers, both as rows and as files.
        assertEquals(2L, pack.stickersCount)
        assertEquals(2, io { dao.getStickersOfPack(pack.identifier) }.size)
        assertFalse(pack.isAnimated)
        val dir = File(context.filesDir, "stickerpacks/${pack.identifier}")
        // Counts sticker files only, since tray.webp and contents.json sit in the same folder.
        assertEquals(2, dir.list()!!.count { it.endsWith(".webp") && it != "tray.webp" })
        assertTrue(File(dir, "tray.webp").exists() && File(dir, "contents.json").exists())

        details.binding!!.addToWhatsappButton2.performClick()
        AppStart.idle { shadowOf(home).peekNextStartedActivity() != null }
        // The pack's add button starts an activity wrapping the enable intent for the new pack's
        // identifier.
        val enable = shadowOf(home).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(pack.identifier, enable.getStringExtra("sticker_pack_id"))
        // The stub accepts the pack made from remote favourites.
        assertEquals(Activity.RESULT_OK, WhatsAppHost.answer(context, enable).resultCode)
    }
}
