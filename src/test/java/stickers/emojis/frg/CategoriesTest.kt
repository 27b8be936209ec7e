/*
 * Tests the home screen's browsing paths against the stub backend, plus a direct query of
 * StickerContentProvider. The first two tests start the app, tap a category name or an emoji word
 * found by its text, and check the destination and the listed packs or stickers. The last builds
 * an own pack with PackUploader, calling prepareSticker per image and then uploadPack. It then
 * reads that pack's metadata and stickers through the content resolver, and the metadata of an
 * unknown identifier.
 */
package stickers.emojis.frg

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.findNavController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stickers.emojis.AppStart
import stickers.emojis.R
import stickers.emojis.data.Sticker
import stickers.emojis.data.StickerPack
import stickers.emojis.util2.PackUploader
import stickers.emojis.wa.StickerContentProvider
import androidx.test.core.app.ApplicationProvider
import android.content.Context
import android.net.Uri
import org.robolectric.Robolectric
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class CategoriesTest {
    /** Tapping a category on the home screen opens its packs, listed by name from the backend. */
    @Test
    fun tappingCategoryShowsItsPacks() {
        val home = AppStart.startApp()
        AppStart.click(home, "Animals")
        val nav = home.findNavController(R.id.nav_host_fragment)
        // The packs load from the backend, so their names are awaited before the destination is
        // checked.
        AppStart.idle { AppStart.texts(home.window.decorView).containsAll(listOf("Cats", "Dogs")) }
        assertEquals(R.id.packsPagingFragment, nav.currentDestination?.id)
        assertTrue(AppStart.texts(home.window.decorView).containsAll(listOf("Cats", "Dogs")))
    }

    /** The home screen shows the emoji words; a tap on one opens the stickers that carry its emojis. */
    @Test
    fun tappingEmojiWordShowsItsStickers() {
        val home = AppStart.startApp()
        // The emoji words appear once loaded; the wait uses the first of the five checked below.
        AppStart.idle { AppStart.find(home.window.decorView, "\ud83d\ude02") != null }
        assertTrue(AppStart.texts(home.window.decorView).containsAll(listOf("\ud83d\ude02", "\u2764\ufe0f", "\ud83d\ude22", "\ud83d\ude21", "\ud83d\udc4d")))
        AppStart.click(home, "\ud83d\ude02")
        val nav = home.findNavController(R.id.nav_host_fragment)
        AppStart.idle { nav.currentDestination?.id == R.id.searchByEmojiFragment }
        assertEquals(R.id.searchByEmojiFragment, nav.currentDestination?.id)
        // The search screen is the last child fragment of the primary navigation fragment, the nav
        // host.
        val screen = home.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.last() as SearchByEmojiFragment
        AppStart.idle { screen.stickersAdapter.itemCount > 0 }
        // The stub data gives exactly one sticker carrying this emoji, smiles_2.webp.
        assertEquals(listOf("smiles_2.webp"), screen.stickersAdapter.currentList.map { (it as Sticker).fileName })
    }

    /** The provider answers WhatsApp's metadata query for an own pack on the device, and none for a missing one. */
    @Test
    fun providerAnswersMetadataOfOwnPack() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Only the fields the metadata row returns are set; the rest keep StickerPack's defaults.
        val pack = StickerPack().apply { identifier = "own1"; name = "My pack"; publisher = "Me"; trayImageFile = "tray.webp" }
        for (n in 1..3) {
            // Three 10-byte source files, each filled with its own index byte, so their contents
            // differ.
            val src = File(context.cacheDir, "s$n.webp").apply { writeBytes(ByteArray(10) { n.toByte() }) }
            // prepareSticker is called once per file with the same pack object.
            PackUploader.prepareSticker(PackUploader.stickerFromUri(Uri.fromFile(src)), pack, context)
        }
        // After this upload, the metadata row is expected to report image_data_version 2.
        PackUploader.uploadPack(context, pack)
        // Registers the provider under its authority so the resolver routes the URIs below to it.
        Robolectric.setupContentProvider(StickerContentProvider::class.java, "stickers.emojis.stickercontentprovider")
        val base = "content://stickers.emojis.stickercontentprovider/"
        context.contentResolver.query(Uri.parse(base + "metadata/own1"), null, null, null, null)!!.use {
            // Exactly one row for a pack on the device.
            assertEquals(1, it.count)
            it.moveToFirst()
            assertEquals("own1", it.getString(it.getColumnIndexOrThrow("sticker_pack_identifier")))
            assertEquals("My pack", it.getString(it.getColumnIndexOrThrow("sticker_pack_name")))
            assertEquals("Me", it.getString(it.getColumnIndexOrThrow("sticker_pack_publisher")))
            assertEquals("tray.webp", it.getString(it.getColumnIndexOrThrow("sticker_pack_icon")))
            assertEquals("2", it.getString(it.getColumnIndexOrThrow("image_data_version")))
        }
        context.contentResolver.query(Uri.parse(base + "stickers/own1"), null, null, null, null)!!.use { assertEquals(3, it.count) }
        // An unknown identifier yields an empty cursor, not null or an exception.
        context.contentResolver.query(Uri.parse(base + "metadata/missing"), null, null, null, null)!!.use { assertEquals(0, it.count) }
    }
}
