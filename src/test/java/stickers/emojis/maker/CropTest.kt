/*
 * Drives the crop screen end to end and checks the bitmap the editor finally receives. openCrop
 * opens the app, picks a generated 300×200 PNG through the new-sticker sheet and waits until the
 * crop view has loaded it. Each test then works the crop, shape, manual-outline or skip controls
 * and reads the result back with editorImage, which waits for the editor destination and decodes
 * the file behind its fileUri argument. touch feeds a synthetic down–move–up gesture to a view.
 * PickerTest's answer and current are used to answer the system picker and to find the screen on
 * top of the nav host.
 */
package stickers.emojis.maker

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import stickers.emojis.frg.CropAdjustFragment
import stickers.emojis.frg.BrowseFragment
import stickers.emojis.maker.views.AdjustCroppingView
import androidx.navigation.NavController
import androidx.navigation.findNavController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stickers.emojis.AppStart
import stickers.emojis.R
import stickers.emojis.activities.HomeActivity
import stickers.emojis.frg.CropFragment
import stickers.emojis.frg.NewStickerPickerFragment
import stickers.emojis.maker.PickerTest.Companion.answer
import stickers.emojis.maker.PickerTest.Companion.current
import java.io.File

/**
 * Native graphics mode makes Robolectric really draw and decode bitmaps, which the pixel
 * assertions depend on; the qualifiers fix the screen size, so view sizes used to place gestures
 * stay the same between runs.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CropTest {
    /** A picked image rotated, flipped both ways and cropped whole reaches the editor as that image. */
    @Test
    fun rotatedFlippedCropReachesEditor() {
        val (home, nav, crop) = openCrop()
        val b = crop.binding!!
        // A quarter turn makes the 300×200 image 200×300 and turns its red and blue halves into
        // top and bottom bands. A horizontal flip leaves such bands where they are, so the turn
        // and the vertical flip decide the order the assertions expect: blue on top, red at the
        // bottom.
        b.rotateBtn.performClick()
        b.flipVBtn.performClick()
        b.flipHBtn.performClick()
        // Pressing crop before next with no frame moved keeps the whole turned image, which is why
        // the size check expects all 200×300 pixels.
        b.btnCrop.performClick()
        b.nextButton.performClick()
        val result = editorImage(home, nav)
        assertEquals(200 to 300, result.width to result.height)
        assertEquals(Color.BLUE, result.getPixel(150, 20))
        assertEquals(Color.RED, result.getPixel(50, 280))
    }

    /** The heart shape leaves the corners transparent; skip hands the picked image on unchanged. */
    @Test
    fun shapeCropAndSkip() {
        val (home, nav, crop) = openCrop()
        // Opening the shapes panel is enough for next to cut the image to a shape; no shape is
        // picked here, and the checks below expect the heart.
        crop.binding!!.btnShapes.performClick()
        assertEquals(View.VISIBLE, crop.binding!!.shapesPanel.visibility)
        crop.binding!!.nextButton.performClick()
        val heart = editorImage(home, nav)
        // The shaped result is square even though the picked image is 300×200.
        assertEquals(200 to 200, heart.width to heart.height)
        // A pixel two in from the corner lies outside the heart and must be fully transparent,
        // while the point at (100, 150) lies inside it and stays opaque.
        assertEquals(0, Color.alpha(heart.getPixel(2, 2)))
        assertEquals(255, Color.alpha(heart.getPixel(100, 150)))
        nav.popBackStack()
        AppStart.idle { nav.currentDestination?.id == R.id.cropFragment }
        // The crop entry's own imageUri is read first, so that it can be compared with what skip
        // hands on.
        val picked = nav.currentBackStackEntry!!.arguments!!.getParcelable<Uri>("imageUri")
        (current(home) as CropFragment).binding!!.skipButton.performClick()
        AppStart.idle { nav.currentDestination?.id == R.id.editorFragment }
        // Skip passes the picked URI through untouched as the editor's fileUri, with no new file
        // written.
        assertEquals(picked, nav.currentBackStackEntry!!.arguments!!.getParcelable<Uri>("fileUri"))
    }

    /** An outline drawn by hand cuts the image for the adjust screen; erase (in the size slider's brush), undo/redo and restore act on it; done hands it to the editor. */
    @Test
    fun manualOutlineAdjustedReachesEditor() {
        val (home, nav, crop) = openCrop()
        val b = crop.binding!!
        b.btnManual.performClick()
        // Manual mode prepares a mask URI as soon as it opens, before any outline has been drawn.
        assertTrue(crop.maskUri != null)
        val (w, h) = b.stickerDrawView.width.toFloat() to b.stickerDrawView.height.toFloat()
        // The outline is a rectangle from 30 % to 70 % of the view's width and from 20 % to 80 %
        // of its height, so the cut-out measures 0.4 w by 0.6 h.
        touch(b.stickerDrawView, listOf(w * 0.3f to h * 0.2f, w * 0.7f to h * 0.2f, w * 0.7f to h * 0.8f, w * 0.3f to h * 0.8f))
        // Safe casts are used because, until the adjust screen replaces the crop screen, current
        // still returns the CropFragment.
        AppStart.idle { ((current(home) as? CropAdjustFragment)?.binding?.adjustCroppingView as? AdjustCroppingView)?.orgBitmap != null }
        val adjust = current(home) as CropAdjustFragment
        val view = adjust.binding.adjustCroppingView as AdjustCroppingView
        // For example, a 1000×1500 draw view would give a 400×900 original bitmap.
        assertEquals((w * 0.4f).toInt() to (h * 0.6f).toInt(), view.orgBitmap.width to view.orgBitmap.height)
        adjust.binding.eraseBtn.performClick()
        // The slider value becomes the brush size of the next path, which is what the peek on the
        // path stack checks after the stroke.
        adjust.binding.sizeSlider.value = 12f
        val (vw, vh) = view.width.toFloat() to view.height.toFloat()
        // A horizontal stroke across the middle of the adjust view erases a band through the
        // image.
        touch(view, listOf(0f to vh / 2, vw / 2 to vh / 2, vw to vh / 2))
        assertEquals(12f, view.paths.peek().size)
        adjust.binding.undoBtn.performClick()
        assertEquals(0 to 1, view.paths.size to view.undonePaths.size)
        adjust.binding.redoBtn.performClick()
        assertEquals(1 to 0, view.paths.size to view.undonePaths.size)
        // In restore mode, a vertical stroke down the centre brings back pixels along it,
        // including the crossing with the erased band.
        adjust.binding.restoreBtn.performClick()
        touch(view, listOf(vw / 2 to 0f, vw / 2 to vh / 2, vw / 2 to vh))
        adjust.binding.doneBtn.performClick()
        val result = editorImage(home, nav)
        val (rw, rh) = result.width to result.height
        assertEquals(view.orgBitmap.width to view.orgBitmap.height, rw to rh)
        // The quarter-width point on the middle row lies in the erased band and away from the
        // restore stroke, so it stays clear; the centre was restored; the quarter point higher up
        // was never touched and keeps the red of the image's left half.
        assertEquals(0, Color.alpha(result.getPixel(rw / 4, rh / 2)))
        assertEquals(255, Color.alpha(result.getPixel(rw / 2, rh / 2)))
        assertEquals(Color.RED, result.getPixel(rw / 4, rh / 4))
    }

    /** Error path: an image that can't be read (browse hands the system picker's file on as it is) closes the crop screen. */
    @Test
    fun unreadableImageLeavesCrop() {
        val home = AppStart.startApp()
        val nav = home.findNavController(R.id.nav_host_fragment)
        nav.navigate(R.id.browseFragment)
        AppStart.idle { current(home) is BrowseFragment }
        AppStart.click(home, home.getString(R.string.create))
        answer(home, Intent().setData(Uri.fromFile(File(home.cacheDir, "broken.png").apply { writeText("not an image") })))
        // The crop screen opens right after the answer and leaves only once loading the broken
        // file has failed, so both destinations are asserted in turn.
        assertEquals(R.id.cropFragment, nav.currentDestination?.id)
        AppStart.idle { nav.currentDestination?.id == R.id.browseFragment }
        assertEquals(R.id.browseFragment, nav.currentDestination?.id)
    }

    /** Touches [view] down at the first point, through the others and up at the last. */
    private fun touch(view: View, points: List<Pair<Float, Float>>) {
        val t = SystemClock.uptimeMillis()
        // All events share the down time t, and event times step by 1 ms. The first point is a
        // down and every later point a move, so the last point gets a move before the separate up.
        points.forEachIndexed { i, (x, y) -> view.dispatchTouchEvent(MotionEvent.obtain(t, t + i, if (i == 0) MotionEvent.ACTION_DOWN else MotionEvent.ACTION_MOVE, x, y, 0)) }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + points.size, MotionEvent.ACTION_UP, points.last().first, points.last().second, 0))
    }

    /** The editor's image: the crop screen's result, read from the file handed over. */
    private fun editorImage(home: HomeActivity, nav: NavController): Bitmap {
        AppStart.idle { nav.currentDestination?.id == R.id.editorFragment }
        assertEquals(R.id.editorFragment, nav.currentDestination?.id)
        val uri = nav.currentBackStackEntry!!.arguments!!.getParcelable<Uri>("fileUri")!!
        // The content resolver opens file URIs as well, so the editor's fileUri can be decoded
        // whatever its scheme.
        return home.contentResolver.openInputStream(uri)!!.use { BitmapFactory.decodeStream(it) }
    }

    companion object {
        /** From home, the sheet's photo option with a 300×200 image (left half red, right half blue): the crop screen with it loaded. */
        fun openCrop(): Triple<HomeActivity, NavController, CropFragment> {
            val home = AppStart.startApp()
            val nav = home.findNavController(R.id.nav_host_fragment)
            PickerTest.sheet(home).option1.performClick()
            val bitmap = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888)
            // The whole canvas is filled blue, then its left 150 pixels are painted red.
            Canvas(bitmap).apply { drawColor(Color.BLUE); drawRect(0f, 0f, 150f, 200f, Paint().apply { color = Color.RED }) }
            // PNG is lossless, so the exact Color.RED and Color.BLUE checks after cropping hold;
            // the quality argument of 100 has no effect on PNG.
            val file = File(home.cacheDir, "halves.png").apply { outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }
            answer(home, Intent().setData(Uri.fromFile(file)))
            // A non-null wholeImageRect marks that the crop view has decoded the image; safe casts
            // cover the time before the crop screen is on top.
            AppStart.idle { (current(home) as? CropFragment)?.binding?.cropImageView?.wholeImageRect != null }
            return Triple(home, nav, current(home) as CropFragment)
        }
    }
}
