/*
 * Robolectric tests of the search screens: the text search over stored packs, the emoji picker
 * that leads to the stickers of an emoji, and the emotions list with its stickers. Each test
 * clears the database and starts HomeActivity. For the text and emoji searches, openSearch then
 * seeds two packs and opens the search field from the menu. A query is submitted as an IME search
 * action on the EditText, as a keyboard's search key does, and results are checked through the
 * texts on screen or the adapter's current list.
 */
package stickers.emojis.frg

import android.content.Context
import android.view.inputmethod.EditorInfo
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import android.view.View
import android.widget.EditText
import stickers.emojis.data.Sticker
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stickers.emojis.AppStart
import stickers.emojis.R
import stickers.emojis.data.StickerPack
import stickers.emojis.db.StickersAppDatabase
import java.util.Date

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class SearchTest {
    /**
     * A getter, so the application context is fetched anew on every use.
     */
    private val context get() = ApplicationProvider.getApplicationContext<Context>()
    private val dao by lazy { StickersAppDatabase.getInstance(context).stickerDao() }

    /**
     * Each test starts from empty tables, so only the packs that openSearch stores can match a
     * query.
     */
    @Before
    fun clear() = runBlocking(Dispatchers.IO) { StickersAppDatabase.getInstance(context).clearAllTables() }

    private fun openSearch(home: stickers.emojis.activities.HomeActivity) {
        runBlocking(Dispatchers.IO) {
            // Stores cats and dogs with the same publisher and tag, so only their names tell them
            // apart in a search.
            for ((id, name) in listOf("cats" to "Cats", "dogs" to "Dogs")) dao.cacheStickerPack(StickerPack().apply {
                identifier = id; this.name = name; publisher = "Zoo"; trayImageFile = "tray.webp"; tags = listOf("animals") })
        }
        // Robolectric's shadow clicks the menu's search item; the field only exists in the view
        // tree after that.
        shadowOf(home).clickMenuItem(R.id.search_item)
        AppStart.idle { home.findViewById<EditText>(R.id.search_text) != null }
    }

    private fun search(home: stickers.emojis.activities.HomeActivity, query: String) {
        val text = home.findViewById<EditText>(R.id.search_text)
        text.setText(query)
        // Fires the search action on the field, which is how the query is submitted.
        text.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
    }

    /** A word typed in the search finds the packs by name (FTS); an empty query shows "Nothing found". */
    @Test
    fun searchFindsPacksByNameAndEmptyQueryFindsNothing() {
        val home = AppStart.startApp()
        openSearch(home)
        // The query cat is a prefix of Cats and no part of Dogs.
        search(home, "cat")
        AppStart.idle { AppStart.find(home.window.decorView, "Cats") != null }
        val texts = AppStart.texts(home.window.decorView)
        assertTrue(texts.contains("Cats"))
        assertFalse(texts.contains("Dogs"))

        // An empty query gives the Nothing found state and clears the earlier result.
        search(home, "")
        AppStart.idle { AppStart.find(home.window.decorView, "Nothing found") != null }
        assertTrue(AppStart.texts(home.window.decorView).contains("Nothing found"))
        assertFalse(AppStart.texts(home.window.decorView).contains("Cats"))
    }

    /** An emoji word of the search opens the Firestore stickers that carry one of its emojis; a result's heart
     * stores it beside the favourites there are (results all carry id 1), and a tap opens it. */
    @Test
    fun emojiWordOpensItsStickers() {
        val home = AppStart.startApp()
        // A favourite stored beforehand with id 1, the same id the search results carry, so the
        // heart tapped below must add a second favourite beside it.
        runBlocking(Dispatchers.IO) { dao.insertSticker(Sticker(1, "cats_1.webp", "Cats", "cats", "", 0, 0, false, Date(), true, emptyList())) }
        openSearch(home)
        // The start icon of the search field's text input layout opens the emoji choices.
        home.findViewById<View>(com.google.android.material.R.id.text_input_start_icon).performClick()
        AppStart.idle { AppStart.find(home.window.decorView, "😂") != null }
        AppStart.click(home, "😂")
        val nav = home.findNavController(R.id.nav_host_fragment)
        AppStart.idle { nav.currentDestination?.id == R.id.searchByEmojiFragment }
        // The screen is the last fragment of the nav host's child manager, the one just navigated
        // to.
        val screen = home.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.last() as SearchByEmojiFragment
        AppStart.idle { screen.stickersAdapter.itemCount > 0 }
        // The stub data yields a single sticker for this emoji.
        assertEquals(listOf("smiles_2.webp"), screen.stickersAdapter.currentList.map { (it as Sticker).fileName })
        val grid = screen.binding!!.searchEmojiRecyclerview
        AppStart.idle { grid.childCount > 0 }
        grid.getChildAt(0).findViewById<View>(R.id.addStickerToFav).performClick()
        // Waits for two favourites: the seeded one and the one just added.
        AppStart.idle { runBlocking(Dispatchers.IO) { dao.getFavoriteStickers() }.size == 2 }
        assertEquals(setOf("cats_1.webp", "smiles_2.webp"), runBlocking(Dispatchers.IO) { dao.getFavoriteStickers() }.map { it.fileName }.toSet())
        // A tap on the cell opens the sticker's details, with the sticker in the destination's
        // arguments.
        grid.getChildAt(0).performClick()
        AppStart.idle { nav.currentDestination?.id == R.id.stickerDetailsFragment }
        assertEquals("smiles_2.webp", app.listeners.StickerDetailsArgs.fromBundle(nav.currentBackStackEntry!!.arguments!!).sticker.fileName)
    }

    /** The emotions screen (no code opens it: by its destination id) lists the backend's emotions; a tap lists its stickers. */
    @Test
    fun emotionListsItsStickers() {
        val home = AppStart.startApp()
        val nav = home.findNavController(R.id.nav_host_fragment)
        nav.navigate(R.id.searchByEmotionsFragment)
        AppStart.idle { AppStart.find(home.window.decorView, "Happy") != null }
        val chips = home.findViewById<com.google.android.material.chip.ChipGroup>(R.id.itemsCh)
        // The chips list the backend's emotions; the stub serves one, Happy.
        assertEquals(listOf("Happy"), AppStart.texts(chips))
        chips.getChildAt(0).performClick()
        val screen = home.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.last() as SearchByEmotionsFragment
        AppStart.idle { screen.adapter.itemCount > 0 }
        // Each sticker is checked as pack id and file name, in the adapter's order, which mixes
        // the two packs.
        assertEquals(listOf("smiles/1.webp", "smiles/2.webp", "cats/2.webp"),
            screen.adapter.currentList.map { (it as Sticker).let { s -> s.packId + "/" + s.fileName } })
    }
}
