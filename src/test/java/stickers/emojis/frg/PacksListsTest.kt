/*
 * Robolectric UI tests drive HomeActivity through a category's pack list, the new-packs and home
 * lists and the trending sticker feed, and check what the Room database holds after each favourite
 * heart is tapped. Each test starts from cleared tables and seeds packs through the DAO when the
 * screen reads stored data. It then starts the app with AppStart.startApp and navigates by click
 * or NavController. Finally it waits with AppStart.idle for the screen or the database to reach
 * the expected state before asserting. Database calls go through io on Dispatchers.IO, off the
 * test's main thread. The backend and the feed come from the stubs package: LocalServer and the
 * files under StubData.dir().
 */
package stickers.emojis.frg

import android.content.Context
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.viewholders.StickerBackgroundHolder
import app.viewholders.StickerPackViewHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stickers.emojis.AppStart
import stickers.emojis.R
import stickers.emojis.activities.HomeActivity
import stickers.emojis.data.Sticker
import stickers.emojis.data.StickerPack
import stickers.emojis.data.StickersAdapter
import stickers.emojis.db.StickersAppDatabase
import stubs.StubData
import stubs.server.LocalServer
import java.io.File
import java.net.URI
import java.util.Date

/** The pack lists of a category, the new packs and home lists, the trending feed, with their favourite toggles. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class PacksListsTest {
    /**
     * Application context of the Robolectric environment; the database is opened through it.
     */
    private val ctx: Context = ApplicationProvider.getApplicationContext()
    /**
     * Resolved on first use, from the same database instance that clearDatabase empties.
     */
    private val dao by lazy { StickersAppDatabase.getInstance(ctx).stickerDao() }

    /**
     * Runs before each test, so packs and favourites seeded or stored by one test never show up in
     * another.
     */
    @Before
    fun clearDatabase() = io { StickersAppDatabase.getInstance(ctx).clearAllTables() }

    /**
     * Runs a suspending DAO call to completion on Dispatchers.IO and returns its result, blocking
     * the test thread meanwhile.
     */
    private fun <T> io(block: suspend () -> T) = runBlocking(Dispatchers.IO) { block() }
    /**
     * All texts shown in the activity's view tree as AppStart.texts collects them; the order
     * checks on pack titles rely on the order it returns.
     */
    private fun texts(home: HomeActivity) = AppStart.texts(home.window.decorView)
    /**
     * Identifiers of the favourite packs stored for the animals category, the only category pack()
     * builds.
     */
    private fun favourites() = io { dao.getFavoritePacks("animals") }.map { it.identifier }
    /**
     * The stored pack with this identifier, or null when none is stored; unfavouriting a catalogue
     * pack is expected to delete its row.
     */
    private fun stored(id: String) = io { dao.getPackByIdentifier(id) }

    /** A catalogue pack of the animals category as the lists store it. */
    private fun pack(id: String, isNew: Boolean, isFavorite: Boolean = false) = StickerPack(id, id.replaceFirstChar { it.uppercase() },
        "Sample Studio", "", "", "", "", "1", false, "", "tray.webp", "stickers.emojis", "", isNew, false, isFavorite, "animals",
        0, 3, 0, Date(), Date(), emptyList(), emptyList(), "", "", "", false, false, "", "")

    /** The pack row whose title shows [name]. */
    private fun row(home: HomeActivity, name: String): StickerPackViewHolder {
        // Starts at the view showing the title; the !! fails the test here if no such text is on
        // screen.
        var v: View = AppStart.find(home.window.decorView, name)!!
        // Climbs parents until reaching the direct child of a RecyclerView, the only view that has
        // a ViewHolder; a title nested in the row layout takes several steps.
        while (v.parent !is RecyclerView) v = v.parent as View
        // The cast assumes the list binds its rows with StickerPackViewHolder.
        return (v.parent as RecyclerView).getChildViewHolder(v) as StickerPackViewHolder
    }

    /** A category's packs come page by page from the backend (two a page: Birds is on the second); stored
     * favourites are marked, and the hearts add and remove them. */
    @Test
    fun categoryPagesThroughBackendAndTogglesFavourites() {
        // Dogs is stored as a favourite before the app starts, so the list fetched from the
        // backend must show its heart as set.
        io { dao.cacheStickerPacks(listOf(pack("dogs", false, isFavorite = true))) }
        val home = AppStart.startApp()
        AppStart.click(home, "Animals")
        // Birds sits on the backend's second page, so seeing it means the second page has been
        // loaded.
        AppStart.idle { texts(home).contains("Birds") }
        // Filtering to pack titles keeps other screen text out. Smiles is in the filter to prove
        // that a pack of another category is not listed. The expected order puts the first page,
        // Cats and Dogs, before Birds.
        assertEquals(listOf("Cats", "Dogs", "Birds"), texts(home).filter { it in listOf("Cats", "Dogs", "Birds", "Smiles") })
        // Only dogs carries the favourite flag, taken from the seeded row.
        assertEquals(listOf(false, true, false), listOf("Cats", "Dogs", "Birds").map { row(home, it).stickerPack.isFavorite })
        // Birds' heart adds it; dogs' heart then removes the seeded favourite.
        row(home, "Birds").favoriteButton.performClick()
        row(home, "Dogs").favoriteButton.performClick()
        // Waits until both writes have landed: birds stored as a favourite and dogs gone.
        AppStart.idle { favourites() == listOf("birds") }
        assertEquals(listOf("birds"), favourites())
        // Removing a favourite deletes the pack row itself rather than clearing a flag.
        assertNull(stored("dogs"))
    }

    /** With the backend down the paged list shows its try-again panel; a tap on it loads the packs. */
    @Test
    fun tryAgainPanelWhenBackendIsDown() {
        val home = AppStart.startApp()
        // Keeps the stub server's port so the server can come back on the same address the app was
        // started with.
        val port = URI(StubData.server()).port
        // Stopped only after the app has started, so it is the category's page request that fails.
        LocalServer.stop()
        AppStart.click(home, "Animals")
        AppStart.idle { texts(home).contains("Try again") }
        assertTrue(texts(home).contains("Try again"))
        assertFalse(texts(home).contains("Cats"))
        // Restarts the stub server with the saved port set as a system property; clearing it in
        // finally keeps it out of later tests even when start throws.
        System.setProperty("stubs.server.port", "$port")
        try { LocalServer.start() } finally { System.clearProperty("stubs.server.port") }
        // Tapping the panel repeats the request, now against the restarted server.
        AppStart.click(home, "Try again")
        AppStart.idle { texts(home).contains("Cats") }
        assertTrue(texts(home).containsAll(listOf("Cats", "Dogs")))
        // The panel is gone once the packs have loaded.
        assertFalse(texts(home).contains("Try again"))
    }

    /** PacksFragment lists PacksOfCat; its heart caches the pack as a favourite, a second tap deletes it. */
    @Test
    fun packsOfCategoryListedAndFavouriteSavedThenRemoved() {
        val home = AppStart.startApp()
        // Opens PacksFragment directly by destination id, with the category id it lists and the
        // title it shows.
        home.findNavController(R.id.nav_host_fragment).navigate(R.id.packsFragment, bundleOf("listId" to "animals", "listTitle" to "Animals"))
        AppStart.idle { texts(home).contains("Birds") }
        assertTrue(texts(home).containsAll(listOf("Animals", "Cats", "Dogs", "Birds")))
        // Smiles belongs to another category and must not be listed.
        assertFalse(texts(home).contains("Smiles"))
        row(home, "Cats").favoriteButton.performClick()
        AppStart.idle { favourites() == listOf("cats") }
        assertEquals(listOf("cats"), favourites())
        // A second tap on the same row undoes the favourite; the row is looked up again rather
        // than reusing the earlier holder.
        row(home, "Cats").favoriteButton.performClick()
        // Waits for the row to be deleted, not only unmarked.
        AppStart.idle { stored("cats") == null }
        assertNull(stored("cats"))
    }

    /** The new-packs screen lists the stored new packs only; its heart stores the favourite. */
    @Test
    fun newPacksListedAndFavouriteStored() {
        // Only cats is flagged new; dogs is stored but not new and must stay off the screen.
        io { dao.cacheStickerPacks(listOf(pack("cats", true), pack("dogs", false))) }
        val home = AppStart.startApp()
        home.findNavController(R.id.nav_host_fragment).navigate(R.id.newPacksFragment)
        AppStart.idle { texts(home).contains("Cats") }
        assertTrue(texts(home).containsAll(listOf("New packs", "Cats")))
        assertFalse(texts(home).contains("Dogs"))
        row(home, "Cats").favoriteButton.performClick()
        AppStart.idle { favourites() == listOf("cats") }
        assertEquals(listOf("cats"), favourites())
    }

    /** With more than five stored packs the home list shows four of the ones not new; its heart stores the favourite. */
    @Test
    fun homeListShowsFourPacksAndStoresFavourite() {
        // Six packs that are not new, more than five, is the case where the home list is cut to
        // four; cats is new and must not be among them.
        io { dao.cacheStickerPacks((1..6).map { pack("p$it", false) } + pack("cats", true)) }
        val home = AppStart.startApp()
        home.findNavController(R.id.nav_host_fragment).navigate(R.id.homeFragment)
        val list = { home.findViewById<RecyclerView>(R.id.catsRecyclerView) }
        AppStart.idle { list().childCount > 0 }
        // Checks the adapter's count rather than childCount, which only counts rows laid out on
        // screen.
        assertEquals(4, list().adapter!!.itemCount)
        val first = list().getChildViewHolder(list().getChildAt(0)) as StickerPackViewHolder
        // The first row is one of p1 to p6, not the new pack cats.
        assertTrue(first.stickerPack.identifier.startsWith("p"))
        first.favoriteButton.performClick()
        AppStart.idle { favourites().isNotEmpty() }
        // Exactly the tapped pack becomes the single favourite.
        assertEquals(listOf(first.stickerPack.identifier), favourites())
    }

    /** With one to five stored packs the home list shows them all. */
    @Test
    fun homeListShowsAFewPacks() {
        // Three stored packs, within one to five, so none is cut.
        io { dao.cacheStickerPacks((1..3).map { pack("p$it", false) }) }
        val home = AppStart.startApp()
        home.findNavController(R.id.nav_host_fragment).navigate(R.id.homeFragment)
        val list = { home.findViewById<RecyclerView>(R.id.catsRecyclerView) }
        AppStart.idle { list().childCount > 0 }
        // All three appear, matching the number stored.
        assertEquals(3, list().adapter!!.itemCount)
    }

    /**
     * The sticker grid of the trending tab; the same id also names the favourite stickers' grid
     * opened in StickerDetailsTest.
     */
    private fun grid(home: HomeActivity) = home.findViewById<RecyclerView>(R.id.packDetailsRecyclerview)

    /** The trending tab shows the Firestore feed by its sort order; a heart stores the sticker as a favourite, a second tap clears it; the sticker shows once. */
    @Test
    fun trendingFeedListedAndFavouriteStored() {
        val home = AppStart.startApp()
        // Opens the trending tab by clicking the view that carries the destination's id.
        home.findViewById<View>(R.id.trendingFragment).performClick()
        AppStart.idle { grid(home).childCount > 0 }
        // Reads the adapter's current list, which holds every feed entry and not only the cells
        // laid out.
        val feed = (grid(home).adapter as StickersAdapter).currentList.map { (it as Sticker).fileName }
        // The stub feed holds nine stickers.
        assertEquals(9, feed.size)
        // Within the sorted feed, the cats stickers keep their order from 1 to 3.
        assertEquals(listOf("cats_1.webp", "cats_2.webp", "cats_3.webp"), feed.filter { it.startsWith("cats") })
        // The last digit of each of the first three file names must be 1, so the sort puts every
        // pack's first sticker ahead; for example cats_1.webp gives 1.
        assertEquals(listOf(1, 1, 1), feed.take(3).map { it.last { c -> c.isDigit() }.digitToInt() })
        // The first laid-out cell holds feed[0], which the check on the stored favourite below
        // relies on.
        val cell = grid(home).getChildViewHolder(grid(home).getChildAt(0)) as StickerBackgroundHolder
        cell.favoriteButton.performClick()
        AppStart.idle { io { dao.getAllStickers() }.isNotEmpty() }
        // single() fails if the tap stored more than one sticker row.
        val fav = io { dao.getAllStickers() }.single()
        assertEquals(feed[0], fav.fileName)
        cell.favoriteButton.performClick()
        // A second tap deletes the stored sticker again.
        AppStart.idle { io { dao.getAllStickers() }.isEmpty() }
        assertTrue(io { dao.getAllStickers() }.isEmpty())
        // the stored favourites only mark the feed's hearts: no copy is added, none stays marked
        AppStart.idle { (grid(home).adapter as StickersAdapter).currentList.map { (it as Sticker).isFavorite } == List(9) { false } }
        assertEquals(List(9) { false }, (grid(home).adapter as StickersAdapter).currentList.map { (it as Sticker).isFavorite })
    }

    /** When the feed can't be read the trending tab shows its try-again panel; a tap on it reads the feed again. */
    @Test
    fun trendingShowsTryAgainWhenFeedFails() {
        val home = AppStart.startApp()
        // The feed is read from this stub file; invalid JSON written into it makes the read fail.
        val feed = File(StubData.dir(), "firestore/StickersFeed_v2.json")
        // The good content is kept so the retry, and later tests, read a valid feed.
        val saved = feed.readText()
        feed.writeText("{ not json")
        home.findViewById<View>(R.id.trendingFragment).performClick()
        AppStart.idle { texts(home).contains("Try again") }
        // Restored as soon as the panel shows, so the retry below reads the valid feed.
        feed.writeText(saved)
        assertTrue(texts(home).contains("Try again"))
        // A failed read leaves the grid empty.
        assertEquals(0, grid(home).adapter!!.itemCount)
        AppStart.click(home, "Try again")
        // The retry loads all nine feed stickers.
        AppStart.idle { grid(home).adapter!!.itemCount == 9 }
        assertEquals(9, grid(home).adapter!!.itemCount)
        assertFalse(texts(home).contains("Try again"))
    }
}
