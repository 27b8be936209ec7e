/*
 * Drives the GIF browsing screens under Robolectric on a fixed 411x891dp screen, with native
 * graphics so bitmaps really decode. Each test starts the app with AppStart.startApp and reaches
 * TenorFragment through the nav host's NavController. It then polls with AppStart.idle until the
 * adapter count or the destination reaches the expected state, and only then asserts. The GIF list
 * comes from tenor/gifs.json, written through StubData before navigating; the frames test uses
 * whatever that data already holds. tapFirstGif is the shared way into TenorSceneFragment, and the
 * frames test reads the chosen frame back from the content Uri handed to the crop destination.
 */
package stickers.emojis.maker

import android.graphics.BitmapFactory
import android.net.Uri
import android.view.inputmethod.EditorInfo
import androidx.navigation.findNavController
import androidx.navigation.NavController
import stickers.emojis.activities.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stickers.emojis.AppStart
import stickers.emojis.R
import stickers.emojis.frg.TenorFragment
import stickers.emojis.frg.TenorSceneFragment
import stickers.emojis.maker.PickerTest.Companion.current
import stubs.StubData

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TenorTest {
    /** Featured GIFs come 20 a page (25 on the server), the next page by the answer's `next`; a search shows its matches; clearing it the featured again; opening the screen crashes nothing. */
    @Test
    fun featuredPagedAndSearched() {
        val home = AppStart.startApp()
        val crashes = mutableListOf<Throwable>()
        // Uncaught exceptions on this thread are collected into crashes instead of ending the
        // test, so the last assertion can list them all.
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> crashes += e }
        // Builds 25 entries, g1 to g25; odd ids get the tag "odd" (1, 3, …, 25, which is 13
        // entries) and even ids get "even". Every entry points at the same gifs/g1.gif, which the
        // URL check after the search relies on.
        StubData.write("tenor/gifs.json", (1..25).map { mapOf("id" to "g$it", "title" to "Gif $it", "tags" to listOf(if (it % 2 == 1) "odd" else "even"), "file" to "gifs/g1.gif") })
        val nav = home.findNavController(R.id.nav_host_fragment)
        nav.navigate(R.id.tenorFragment)
        // Until the fragment is current and its adapter exists, the count falls back to 0, so this
        // waits for a full first page of 20.
        AppStart.idle { (current(home) as? TenorFragment)?.adapter?.itemCount ?: 0 >= 20 }
        val tenor = current(home) as TenorFragment
        // Scrolling to position 19, the last item of the first page, makes the list load the next
        // page, so the count grows from 20 to all 25.
        tenor.binding.packDetailsRecyclerview.scrollToPosition(19)
        AppStart.idle { tenor.adapter.itemCount == 25 }
        assertEquals(25, tenor.adapter.itemCount)
        tenor.binding.editTextTextPersonName2.setText("odd")
        tenor.binding.editTextTextPersonName2.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // 13 is the number of odd ids from 1 to 25, so the list holds exactly the entries tagged
        // "odd".
        AppStart.idle { tenor.adapter.itemCount == 13 }
        assertEquals(13, tenor.adapter.itemCount)
        // All entries share one file, so every match's URL must end in that path.
        assertTrue(tenor.adapter.snapshot().items.all { it.gif.url.endsWith("gifs/g1.gif") })
        tenor.binding.clearText.performClick()
        // Clearing the query brings the featured list back, which shows at least one page again.
        AppStart.idle { tenor.adapter.itemCount >= 20 }
        assertTrue(tenor.adapter.itemCount >= 20)
        // Comparing with an empty list puts any collected throwable into the failure message.
        assertEquals(listOf<Throwable>(), crashes)
    }

    /** Error path: a GIF the server sends broken closes the frames screen, back on the GIFs. */
    @Test
    fun brokenGifLeavesScene() {
        val home = AppStart.startApp()
        // The file holds plain text instead of GIF data, so loading its frames fails.
        StubData.file("files/gifs/broken.gif").writeText("not a gif")
        StubData.write("tenor/gifs.json", listOf(mapOf("id" to "b", "title" to "Broken", "tags" to listOf("b"), "file" to "gifs/broken.gif")))
        val nav = home.findNavController(R.id.nav_host_fragment)
        tapFirstGif(home, nav)
        // The scene screen opens first, and only the failed load sends it back.
        assertEquals(R.id.tenorSceneFragment, nav.currentDestination?.id)
        AppStart.idle { nav.currentDestination?.id == R.id.tenorFragment }
        assertEquals(R.id.tenorFragment, nav.currentDestination?.id)
    }

    /** A GIF tapped opens its frames from the local server; the second one chosen goes to the crop screen as the sticker's image. */
    @Test
    fun chosenFrameBecomesSticker() {
        val home = AppStart.startApp()
        val nav = home.findNavController(R.id.nav_host_fragment)
        tapFirstGif(home, nav)
        // The seek bar's upper bound reaches 2 once both frames are decoded, so this waits for the
        // frames to be ready.
        AppStart.idle { (current(home) as? TenorSceneFragment)?.binding?.sceneSeekBar?.valueTo == 2f }
        val scene = current(home) as TenorSceneFragment
        assertEquals(2, scene.frames.size)
        assertEquals(64, scene.frames[0].width)
        // The seek bar counts from 1, so the value 2 picks frames[1], as the pixel checks below
        // confirm.
        scene.binding!!.sceneSeekBar.value = 2f
        scene.binding!!.selectButton.performClick()
        AppStart.idle { nav.currentDestination?.id == R.id.cropFragment }
        assertEquals(R.id.cropFragment, nav.currentDestination?.id)
        // The crop destination receives the saved frame as its imageUri argument.
        val uri = nav.currentBackStackEntry!!.arguments!!.getParcelable<Uri>("imageUri")!!
        val chosen = home.contentResolver.openInputStream(uri)!!.use { BitmapFactory.decodeStream(it) }
        // The centre pixel (32, 32) of the 64-pixel-wide frames matches the second frame and
        // differs from the first, so it was the second frame that was saved.
        assertEquals(scene.frames[1].getPixel(32, 32), chosen.getPixel(32, 32))
        assertTrue(scene.frames[0].getPixel(32, 32) != chosen.getPixel(32, 32))
    }

    /** Opens the GIFs screen and taps the first one shown. */
    private fun tapFirstGif(home: HomeActivity, nav: NavController) {
        nav.navigate(R.id.tenorFragment)
        // Waits for a laid-out view holder and not just adapter data, because the click needs a
        // real item view.
        AppStart.idle { (current(home) as? TenorFragment)?.binding?.packDetailsRecyclerview?.findViewHolderForAdapterPosition(0) != null }
        (current(home) as TenorFragment).binding.packDetailsRecyclerview.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
    }
}
