/*
 * Uses the app's real database singleton under Robolectric, emptied before each test, and drives
 * it through the DAO on the IO dispatcher. The tests check what the schema does beyond plain
 * storage: a pack's sticker count and version changing on sticker insert and delete, stickers
 * removed along with their pack, word search on pack names, favourite and list queries, the
 * converter for list columns, and queries that choose own packs or find stickers by emoji.
 */
package stickers.emojis.db

import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stickers.emojis.data.PackList
import stickers.emojis.data.Sticker
import stickers.emojis.data.StickerPack
import java.util.Date

/** The database as the app opens it (its file, triggers and converter), through its one DAO. */
@RunWith(RobolectricTestRunner::class)
class StickersAppDatabaseTest {
    /**
     * Lazy, so the database is first opened in clear, once Robolectric has made the application
     * context.
     */
    private val dao by lazy { StickersAppDatabase.getInstance(ApplicationProvider.getApplicationContext()).stickerDao() }

    /**
     * Fills the long StickerPack constructor, varying only id, name, owner, favourite and list id;
     * the default owner "-" marks own packs, while "x" marks packs the own-pack queries leave out.
     */
    private fun pack(id: String, name: String, owner: String = "-", favorite: Boolean = false, listId: String = "") = StickerPack(
        id, name, "me", "", "", "", "", "1", false, owner, "tray.webp", "", "", false, false, favorite, listId,
        0, 0, 0, Date(), Date(), emptyList(), emptyList(), "", "", "", true, false, "", ""
    )

    private fun sticker(packId: String, file: String, favorite: Boolean = false) =
        Sticker(0, file, "name", packId, "", 0, 0, false, Date(), favorite, listOf("😀"))

    /**
     * Room forbids database access on the main thread, which is where runBlocking would otherwise
     * run the test body.
     */
    private fun io(block: suspend () -> Unit) = runBlocking(Dispatchers.IO) { block() }

    @Before
    fun clear() = io { StickersAppDatabase.getInstance(ApplicationProvider.getApplicationContext()).clearAllTables() }

    @Test
    fun stickerInsertAndDeleteKeepCountAndVersion() = io {
        dao.cacheStickerPack(pack("p1", "Mine"))
        // Both stickers carry id 0 and both are stored, so the id is assigned on insert.
        dao.insertSticker(sticker("p1", "1.webp"))
        dao.insertSticker(sticker("p1", "2.webp"))
        var pack = dao.getPackByIdentifier("p1")!!
        // The count follows the two inserts with no explicit update of the pack.
        assertEquals(2L, pack.stickersCount)
        // Insert and delete each raise the version by one: two inserts reach "3" and the delete
        // reaches "4".
        assertEquals("3", pack.imageDataVersion)
        // The sticker passed to delete is read back, so it carries the id the database assigned.
        dao.deleteSticker(dao.getStickersOfPack("p1").first())
        pack = dao.getPackByIdentifier("p1")!!
        assertEquals(1L, pack.stickersCount)
        assertEquals("4", pack.imageDataVersion)
    }

    @Test
    fun deletingPackDeletesItsStickers() = io {
        val pack = pack("p2", "Gone")
        dao.cacheStickerPack(pack)
        dao.insertStickers(arrayListOf(sticker("p2", "1.webp"), sticker("p2", "2.webp"), sticker("p3", "1.webp")))
        // Removes p2's two stickers and leaves the one for p3, which was stored even though no p3
        // pack exists.
        dao.deletePack(pack)
        assertEquals(0, dao.getStickersOfPack("p2").size)
        assertEquals(1, dao.countStickers())
    }

    @Test
    fun ftsFindsPackByName() = io {
        dao.cacheStickerPacks(listOf(pack("a", "Happy Cats", "x"), pack("b", "Sad Dogs", "x")))
        // Lower-case "cats" finds "Happy Cats", so the search matches a word of the name
        // regardless of case.
        assertEquals(listOf("a"), dao.getPacksByName("cats").map { it.identifier })
        assertEquals(listOf("b"), dao.getPacksByName("dogs").map { it.identifier })
    }

    @Test
    fun favouriteAndListQueriesReturnWhatWasStored() = io {
        dao.cacheStickerPacks(listOf(pack("f", "Fav", "x", listId = "L1"), pack("n", "Not", "x", listId = "L1")))
        // The flag comes first, then the pack id.
        dao.setPackFavorite(true, "f")
        assertEquals(listOf("f"), dao.getFavoritePacksOfList("L1").map { it.identifier })
        // first() takes the Flow's current value.
        assertEquals(1, dao.observeFavoritePackCount().first())
        // Sorted, so the check does not depend on row order.
        assertEquals(listOf("f", "n"), dao.observePacksOfList("L1").first().map { it.identifier }.sorted())
        dao.insertSticker(sticker("f", "s.webp"))
        // Its true flag makes the sticker a favourite, as getFavoriteStickers then shows.
        dao.updateStickerMeta(true, "s.webp", "f", Date())
        assertEquals(listOf("s.webp"), dao.getFavoriteStickers().map { it.fileName })
        // The titles list is stored and read back whole through the converter.
        dao.insertPacks(listOf(PackList("L1", "", "", true, 1, 2, 0, false, listOf("Cats"), listOf("en"))))
        // single() also checks that L1 is the only pack list.
        assertEquals(listOf("Cats"), dao.observePackLists().first().single().titles)
    }

    @Test
    fun ownPackChoosersAndEmojiWordQueries() = io {
        // insertPacks is overloaded: it took PackList rows above and takes StickerPack rows here.
        dao.insertPacks(listOf(pack("o1", "One"), pack("o2", "Two"), pack("x", "Other", "x")))
        dao.insertSticker(sticker("o1", "1.webp"))
        // Both queries return only the packs with the default owner "-", leaving out x.
        assertEquals(listOf("o1", "o2"), dao.all().map { it.identifier }.sorted())
        assertEquals(listOf("o1", "o2"), dao.getAllSive().map { it.identifier }.sorted())
        val stored = dao.getStickersOfPack("o1").single()
        // Given the stored id of o1's sticker, it returns o2 alone, neither o1, which holds the
        // sticker, nor the other-owner pack x.
        assertEquals(listOf("o2"), dao.getPackBySticker(stored.id).map { it.identifier })
        assertEquals(listOf("1.webp"), dao.getEmojisStickers("\uD83D\uDE00").map { it.fileName })
        // The full two-unit string above finds the sticker, but its first unit alone finds none,
        // so the match is not by prefix.
        assertEquals(0, dao.getEmojisStickers("\uD83D").size)
        // An unsaved 2.webp sticker with the same pack and emoji finds the stored 1.webp, so the
        // argument need not be in the database.
        assertEquals(listOf("1.webp"), dao.getRelated(sticker("o1", "2.webp")).map { it.fileName })
        assertEquals(listOf("1.webp"), dao.observeDownloadedPack("o1").first().map { it.fileName })
        // The observed pack is nullable, hence the safe call.
        assertEquals("Two", dao.observePackByIdentifier("o2").first()?.name)
    }
}
