/*
 * Exercises the sticker editor inside the running home activity. openEditor writes a 400×300 red
 * PNG and navigates to the editor with CropResultArgs, as the crop screen would. It also installs
 * a test WorkManager with a synchronous executor, so that download workers run when the test
 * releases them. The helpers tap tool buttons by their label, find child fragments of the nav host
 * or of the editor, send gestures and advance the main looper in short steps, and every test
 * depends on them being called in that order. The home and editor fields are set only by
 * openEditor, so it must run before nav or any helper is used.
 */
package stickers.emojis.maker

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.CompoundButton
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.work.Configuration
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.TestListenableWorkerBuilder
import androidx.work.testing.WorkManagerTestInitHelper
import androidx.work.workDataOf
import app.background.BackgroundPickerFragment
import app.background.BorderColorFragment
import app.background.SliderValueListener
import app.background.StickersFragment
import app.background.TextStyleFragment2
import com.facebook.drawee.view.SimpleDraweeView
import directions.CropResultArgs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stickers.emojis.AppStart
import stickers.emojis.R
import stickers.emojis.activities.HomeActivity
import stickers.emojis.db.StickersAppDatabase
import stickers.emojis.maker.frg.AddTextFragment
import stickers.emojis.maker.frg.EditorDrawFragment
import stickers.emojis.maker.frg.EditorFontsFragment
import stickers.emojis.maker.frg.EditorFragment
import stickers.emojis.maker.photoeditor.BrushDrawingView
import stickers.emojis.maker.views.EditorTextView
import stickers.emojis.util.Actions
import stickers.emojis.wrk.DownloadBrushWorker
import stickers.emojis.wrk.DownloadStickersCollectionWorker
import textstyle.ShadowStyle
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EditorTest {
    private lateinit var home: HomeActivity
    private lateinit var editor: EditorFragment
    /**
     * Looked up on each access, so it always reflects the current home activity.
     */
    private val nav get() = home.findNavController(R.id.nav_host_fragment)

    /** Opens the editor as the crop screen does (CropResultArgs, NEW_FROM_HOME) with a 400×300 red photo. */
    private fun openEditor() {
        home = AppStart.startApp()
        // The synchronous executor runs enqueued work on the calling thread, and the test driver
        // can then release constraints by work id.
        WorkManagerTestInitHelper.initializeTestWorkManager(home, Configuration.Builder().setExecutor(SynchronousExecutor()).build())
        // The photo lives in an images subfolder of the cache, which is created first.
        val file = File(home.cacheDir, "images/crop.png").apply { parentFile!!.mkdirs() }
        file.outputStream().use { Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The last three CropResultArgs values are left null, and the editor opens from the photo
        // URI alone.
        nav.navigate(CropResultArgs(Actions.NEW_FROM_HOME, Uri.fromFile(file), null, null, null))
        settle()
        // single() fails the test unless exactly one EditorFragment is among the nav host's
        // children.
        editor = panels().filterIsInstance<EditorFragment>().single()
        // The first added view is the photo; its hierarchy has an image only once the load has
        // finished.
        AppStart.idle { (editor.photoEditor!!.addedViews[0] as SimpleDraweeView).hierarchy.hasImage() }
    }

    /**
     * With no fragment given, this lists the nav host's screens; with the editor given, it lists
     * the editor's own panels, such as the fonts, colours and border fragments.
     */
    private fun panels(f: Fragment? = null): List<Fragment> =
        (f ?: home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!).childFragmentManager.fragments

    /**
     * Five rounds advance the looper clock by 500 ms in all, and between rounds other threads get
     * 20 ms of real time.
     */
    private fun settle() = repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20) }

    /** Taps a tool button; the editor ignores taps less than a second apart. */
    private fun tap(text: String) {
        // Moving the clock on by a full second gets each tap past the editor's one-second guard.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        AppStart.click(home, text)
        settle()
    }

    /** Taps Text, types [text] and takes it. */
    private fun addText(text: String) {
        tap("Text")
        val add = panels().filterIsInstance<AddTextFragment>().single()
        add.binding.addTextEditor.setText(text)
        add.binding.doneBtn.performClick()
        settle()
    }

    /**
     * The view holder exists only if the row is laid out, so far rows need a scroll and a settle
     * first, or the !! throws.
     */
    private fun RecyclerView.clickAt(position: Int) = findViewHolderForAdapterPosition(position)!!.itemView.performClick()

    private fun touch(view: View, vararg points: Pair<Float, Float>) {
        val t = SystemClock.uptimeMillis()
        points.forEachIndexed { i, (x, y) ->
            val action = if (i == 0) MotionEvent.ACTION_DOWN else if (i == points.size - 1) MotionEvent.ACTION_UP else MotionEvent.ACTION_MOVE
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10L, action, x, y, 0))
        }
        settle()
    }

    /**
     * Compares only red, green and blue, each within 39, and ignores alpha, so colours shifted
     * slightly by scaling or encoding still match.
     */
    private fun near(expected: Int, actual: Int) =
        listOf(Color::red, Color::green, Color::blue).all { Math.abs(it(expected) - it(actual)) < 40 }

    /** A photo with two texts (the first given a font, colour, shadow), a drawing, a border and a background is saved as a 512×512 WebP under 100 KB and handed to the pack screens. */
    @Test
    fun editedStickerIsSavedAsSmallWebpForThePackScreens() {
        openEditor()
        val b = editor.binding!!
        addText("Hi")
        val text = editor.photoEditor!!.addedViews.filterIsInstance<EditorTextView>().single()
        assertEquals("Hi", text.text.toString())
        addText("Yo")
        // a second text is a new layer
        assertEquals(listOf("Hi", "Yo"), editor.photoEditor!!.addedViews.filterIsInstance<EditorTextView>().map { it.text.toString() })
        // A down and an up at the same point is a tap on the text layer, which opens the text
        // editing panel.
        touch(text, 5f to 5f, 5f to 5f)
        assertEquals(View.VISIBLE, b.textEditor.visibility)
        val fonts = panels(editor).filterIsInstance<EditorFontsFragment>().single()
        fonts.binding.textFontsRecyclerView.clickAt(2)
        // The second style template sets a blur shadow on the selected text.
        fonts.binding.tempStyle2.performClick()
        assertEquals(fonts.fonts[2].fontStyle!!.typeface, text.typeface)
        assertEquals(ShadowStyle.BlurShadow, text.style.textStyle)
        // Page 1 of the text editor's pager holds the colour panel.
        b.pager.currentItem = 1
        settle()
        val colours = panels(editor).filterIsInstance<TextStyleFragment2>().single()
        colours.binding!!.colorList.clickAt(4)
        // Calling the listener with fromUser true acts like the user dragging the slider.
        SliderValueListener(colours).onValueChange(colours.binding!!.opacitySlider, 50f, true)
        // the opacity is a percentage: 50 % is alpha 128 of the picked colour
        assertEquals(listOf(128, 0xE91E63), text.style.textColor.colors[0].let { listOf(Color.alpha(it), it and 0xFFFFFF) })
        // on the border tab the slider sets the outline width
        colours.binding!!.colorTypeGroup.check(R.id.border_color_btn)
        assertEquals(View.VISIBLE, colours.binding!!.opacitySlider.visibility)
        SliderValueListener(colours).onValueChange(colours.binding!!.opacitySlider, 4f, true)
        assertEquals(4f, text.style.borderWidth)
        // a colour picked after the "no colour" cell shows
        colours.binding!!.colorList.scrollToPosition(0)
        settle()
        // Cell 0 is the "no colour" cell; clicking cell 2 after it must still take effect, leaving
        // black.
        colours.binding!!.colorList.clickAt(0)
        colours.binding!!.colorList.clickAt(2)
        assertEquals(Color.BLACK, text.style.borderColor.colors[0])
        // Closing the text panel first lets the Draw tap reach the tool bar.
        b.closeBtn.performClick()
        tap("Draw")
        // A V-shaped stroke near the top-left corner of the drawing view.
        touch(b.brush, 20f to 20f, 60f to 60f, 100f to 20f)
        b.doneDrawBtn.performClick()
        tap("Add border")
        val border = panels(editor).filterIsInstance<BorderColorFragment>().single()
        // The border must be switched on before picking a colour has any effect on the photo
        // editor's colour model.
        border.requireView().findViewById<CompoundButton>(R.id.borderSwitch).isChecked = true
        border.requireView().findViewById<RecyclerView>(R.id.border_color_recycler_view).clickAt(2)
        assertEquals(Color.BLACK, editor.photoEditor!!.colorModel!!.colors[0])
        b.closeBorderBtn.performClick()
        // nothing in the editor opens the background panel: it is shown as a tool button would show it
        b.backgroundView.visibility = View.VISIBLE
        settle()
        // Picking colour cell 9 sets a plain ColorDrawable background on the photo editor view.
        panels(editor).filterIsInstance<BackgroundPickerFragment>().single().requireView().findViewById<RecyclerView>(R.id.colorPicker).clickAt(9)
        assertEquals(0xFF2196F3.toInt(), (b.photoEditorView.background as ColorDrawable).color)
        b.backgroundView.visibility = View.GONE
        // a frame drawn before the save, as the screen would have drawn one: the photo's fade-in starts with it
        b.photoEditorView.draw(android.graphics.Canvas(Bitmap.createBitmap(411, 411, Bitmap.Config.ARGB_8888)))
        // The save is asserted only by its outcome: the pack chooser opens with the written file.
        tap("Save")
        AppStart.idle { nav.currentDestination?.id == R.id.choosePackFragment }
        assertEquals(R.id.choosePackFragment, nav.currentDestination?.id)
        val args = nav.currentBackStackEntry!!.arguments!!
        assertEquals(Actions.NEW_FROM_HOME, args.getSerializable("action"))
        // The sticker URI is a file URI, so its path points straight at the saved file.
        val saved = File((args.getParcelable<Uri>("stickerUri"))!!.path!!)
        val bytes = saved.readBytes()
        assertTrue(bytes.size < 100 * 1024)
        // A WebP file starts with the ASCII tag RIFF and carries WEBP at bytes 8 to 11; bytes 4 to
        // 7 hold the size and are skipped.
        assertEquals("RIFF WEBP", String(bytes, 0, 4) + " " + String(bytes, 8, 4))
        val sticker = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        assertEquals(listOf(512, 512), listOf(sticker.width, sticker.height))
        // border outside, then the background above the photo, the photo, and the drawing's black line
        assertTrue(near(Color.BLACK, sticker.getPixel(2, 2)))
        assertTrue(near(0xFF2196F3.toInt(), sticker.getPixel(256, 30)))
        assertTrue(near(Color.RED, sticker.getPixel(420, 256)))
        // back from the pack chooser the editor stays, and a second save reaches the chooser again
        home.onBackPressedDispatcher.onBackPressed()
        settle()
        assertEquals(R.id.editorFragment, nav.currentDestination?.id)
        tap("Save")
        AppStart.idle { nav.currentDestination?.id == R.id.choosePackFragment }
        assertEquals(R.id.choosePackFragment, nav.currentDestination?.id)
    }

    /** A second photo comes from the gallery; line and blur brushes draw their own kind; undo takes back the last stroke, redo brings it back. */
    @Test
    fun galleryPhotoAndStrokesWithUndoAndRedo() {
        openEditor()
        val b = editor.binding!!
        // Granting read access up front lets the gallery tap go straight to the system picker
        // instead of asking for permission.
        shadowOf(home.application).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES)
        tap("Gallery")
        val pick = shadowOf(home).nextStartedActivityForResult
        assertEquals(android.content.Intent.ACTION_GET_CONTENT, pick.intent.action)
        val photo = File(home.cacheDir, "images/crop.png")
        // The same red PNG comes back as the gallery result and becomes a second photo layer.
        shadowOf(home).receiveResult(pick.intent, android.app.Activity.RESULT_OK, android.content.Intent().setData(Uri.fromFile(photo)))
        AppStart.idle { editor.photoEditor!!.addedViews.size == 2 }
        assertEquals(2, editor.photoEditor!!.addedViews.size)
        tap("Draw")
        // The first stroke uses the brush selected when the panel opens; item 1 then switches to
        // blur for the second stroke.
        touch(b.brush, 20f to 20f, 80f to 80f)
        val draw = panels(editor).filterIsInstance<EditorDrawFragment>().single()
        draw.binding!!.itemsRecyclerView.clickAt(1)
        touch(b.brush, 20f to 80f, 80f to 20f)
        // a line stroke is sharp, a blur stroke has a blur mask
        assertEquals(listOf(false, true), b.brush.drawPaths.map { it.paint.maskFilter != null })
        b.doneDrawBtn.performClick()
        // Undo removes only the last stroke, the blur one, and so enables redo.
        tap("Undo")
        assertEquals(1, b.brush.drawPaths.size)
        assertTrue(b.redoButton.isEnabled)
        tap("Redo")
        assertNotNull(b.brush.drawPaths.last().paint.maskFilter)
        assertEquals(2, b.brush.drawPaths.size)
        // Once the single undone stroke is back, nothing is left to redo and the button is
        // disabled again.
        assertFalse(b.redoButton.isEnabled)
    }

    /** An image brush not on the device is fetched by DownloadBrushWorker from the brush host and unzipped, then it draws. */
    @Test
    fun imageBrushIsDownloadedBeforeItDraws() {
        openEditor()
        val b = editor.binding!!
        tap("Draw")
        // The brush's items folder must not exist yet, so picking the brush has to start a
        // download.
        val items = File(home.filesDir, "brush/b1/items")
        assertFalse(items.exists())
        panels(editor).filterIsInstance<EditorDrawFragment>().single().binding!!.itemsRecyclerView.clickAt(2)
        // the worker waits for an unmetered network
        val work = WorkManager.getInstance(home).getWorkInfosByTag("DownloadBrushWorker").get().single()
        // Only releasing the constraint lets the enqueued worker run, on the synchronous executor.
        WorkManagerTestInitHelper.getTestDriver(home)!!.setAllConstraintsMet(work.id)
        AppStart.idle { WorkManager.getInstance(home).getWorkInfoById(work.id).get()!!.state.isFinished }
        settle()
        assertEquals(setOf("1.png", "2.png"), items.list()!!.toSet())
        // Once the download ends, the image brush is selected, and its strokes carry images
        // instead of a plain paint.
        assertEquals(BrushDrawingView.DrawType.EMOJI, b.brush.drawType)
        touch(b.brush, 20f to 20f, 80f to 80f)
        assertTrue(b.brush.drawPaths.single().images.isNotEmpty())
    }

    /** An empty decorations page shows its sample; its download button fetches the collection, marks it and lists it; a pick goes on the canvas. */
    @Test
    fun decorationCollectionIsDownloadedAndPicked() {
        openEditor()
        tap("Emoji")
        AppStart.idle { panels(editor).any { it is StickersFragment } }
        val page = panels(editor).filterIsInstance<StickersFragment>().single()
        // The empty page loads its sample preview before anything is downloaded.
        AppStart.idle { page.binding!!.stickerPackPreviewImage.drawable != null }
        assertNotNull(page.binding!!.stickerPackPreviewImage.drawable)
        page.binding!!.downloadFreeBtn.performClick()
        // The list turns visible once the download has finished, which is why this is waited for
        // before the files are checked.
        AppStart.idle { page.binding!!.stickersListList.visibility == View.VISIBLE }
        assertEquals(setOf("icon.png", "1.png", "2.png"), File(home.filesDir, "dec_packs/d1").list()!!.toSet())
        // The database read runs on the IO dispatcher, because Room rejects queries on the main
        // thread unless told otherwise.
        assertTrue(runBlocking(Dispatchers.IO) { StickersAppDatabase.getInstance(home).stickerDao().getCollectionById("d1")!!.isDownloaded })
        assertEquals(3, page.binding!!.stickersListList.adapter!!.itemCount)
        settle()
        // Clicking row 1 adds a decoration, tagged EMOJI, as the second layer above the photo.
        page.binding!!.stickersListList.clickAt(1)
        AppStart.idle { editor.photoEditor!!.addedViews.size == 2 }
        assertEquals(2, editor.photoEditor!!.addedViews.size)
        assertEquals(stickers.emojis.maker.models.ViewType.EMOJI, editor.photoEditor!!.addedViews[1].tag)
    }

    /** The brush and decoration workers fail, and unzip nothing, when the host has no such pack. */
    @Test
    fun downloadWorkersFailForMissingPack() {
        val ctx = androidx.test.core.app.ApplicationProvider.getApplicationContext<android.content.Context>()
        // The stub data copy and the local server are prepared before the host URL is read from
        // the system property.
        stubs.StubData.useCopy()
        stubs.server.LocalServer.start()
        // /none/package.zip names a pack the host does not have.
        val url = System.getProperty("stickers.brush.url") + "/none/package.zip"
        val brush = TestListenableWorkerBuilder<DownloadBrushWorker>(ctx).setInputData(workDataOf("PACK_ID" to "none", "PACK_URL" to url)).build()
        // Passes on a thrown failure, where getOrNull gives null, and on any result other than
        // Success.
        assertTrue(runCatching { brush.startWork().get() }.getOrNull() !is ListenableWorker.Result.Success)
        val dec = TestListenableWorkerBuilder<DownloadStickersCollectionWorker>(ctx).setInputData(workDataOf("PACK_ID" to "none", "PACK_URL" to url)).build()
        assertTrue(runCatching { dec.startWork().get() }.getOrNull() !is ListenableWorker.Result.Success)
        assertFalse(File(ctx.filesDir, "brush/none/items").exists())
        // isNullOrEmpty also covers a folder that was never created, for which list() returns
        // null.
        assertTrue(File(ctx.filesDir, "dec_packs/none").list().isNullOrEmpty())
    }
}
