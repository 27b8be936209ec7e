/*
 * Robolectric tests that drive HomeActivity from the new-sticker sheet, the picker dialog, the
 * browse screen and the files screen to the crop, new-pack, choose-pack and add screens. Each test
 * starts the app and taps views or navigates directly. It then plays the outside app by handing a
 * result to the last launcher that started an intent without a component, keyed by that launcher's
 * request code. The checks read the destination and arguments the NavController ends on. Gallery
 * stands in for the media store and reads the static image list that a test must fill before
 * registering it under the media authority.
 */
package stickers.emojis.maker

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.os.ParcelFileDescriptor
import android.view.View
import android.widget.TextView
import org.robolectric.Robolectric
import android.content.Context
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import org.robolectric.shadows.ShadowActivity
import android.content.ClipData
import org.robolectric.shadows.ShadowToast
import app.listeners.NewStickerPickerArgs
import stickers.emojis.data.StickerPack
import android.graphics.BitmapFactory
import android.provider.MediaStore
import androidx.core.os.bundleOf
import stickers.emojis.frg.BrowseFragment
import stickers.emojis.frg.PickerActionFragment
import stickers.emojis.util.Actions
import stickers.emojis.util.PickerActions
import stickers.emojis.frg.FilesFragment
import stickers.emojis.data.FilesAdapter
import stickers.emojis.data.FolderAdapter
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import org.junit.Assert.assertEquals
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
import stickers.emojis.frg.NewStickerPickerFragment
import databinding.NewStickerPickerBinding
import java.io.File

/**
 * NATIVE graphics mode makes Bitmap drawing, PNG compression and decoding real, so the decoded
 * images checked below are actual bitmaps with real widths.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PickerTest {
    /** The new-sticker sheet's photo option; the one picked image is cached and opens the crop screen. */
    @Test
    fun galleryPhotoOpensCrop() {
        val home = AppStart.startApp()
        val nav = home.findNavController(R.id.nav_host_fragment)
        sheet(home).option1.performClick()
        answer(home, Intent().setData(image(home, "photo.png")))
        AppStart.idle { nav.currentDestination?.id == R.id.cropFragment }
        assertEquals(R.id.cropFragment, nav.currentDestination?.id)
        val uri = nav.currentBackStackEntry!!.arguments!!.getParcelable<Uri>("imageUri")!!
        // decodeStream returns null for bytes that are not an image, so this checks that the Uri
        // given to the crop screen opens to a readable picture, not just that it exists.
        assertNotNull(home.contentResolver.openInputStream(uri)!!.use { android.graphics.BitmapFactory.decodeStream(it) })
    }

    /** The files screen shows the media store's folders; two images of a folder chosen go on to a new pack. */
    @Test
    fun filesFoldersAndMultiSelectionGoToNewPack() {
        val home = AppStart.startApp()
        // Three rows whose ids become the media Uris' last segments: the Camera bucket holds ids 1
        // and 2, the Shots bucket holds id 3.
        Gallery.images = listOf(Triple(1, "Camera", image(home, "a.png")), Triple(2, "Camera", image(home, "b.png")), Triple(3, "Shots", image(home, "c.png")))
        Robolectric.setupContentProvider(Gallery::class.java, "media")
        // READ_MEDIA_IMAGES is granted up front so the files screen can query the store without a
        // permission prompt.
        shadowOf(home.application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val nav = home.findNavController(R.id.nav_host_fragment)
        sheet(home).option2.performClick()
        AppStart.idle { nav.currentDestination?.id == R.id.filesFragment }
        val files = current(home) as FilesFragment
        val binding = files.binding!!
        binding.dirButton.performClick()
        val folders = binding.dirList.adapter as FolderAdapter
        assertEquals(listOf("Recent" to 3, "Camera" to 2, "Shots" to 1), folders.currentList.map { it.name to it.pictureContentList.size })
        // The grid starts on the first folder, Recent, so all three images show.
        assertEquals(3, binding.filesList.adapter!!.itemCount)
        binding.dirList.scrollToPosition(1)
        // findViewHolderForAdapterPosition returns null for rows that are not laid out, so the
        // test scrolls and waits before tapping the Camera row.
        AppStart.idle { binding.dirList.findViewHolderForAdapterPosition(1) != null }
        binding.dirList.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // Both counts are awaited because getChildAt needs the two cells laid out, not just the
        // adapter updated.
        AppStart.idle { binding.filesList.adapter!!.itemCount == 2 && binding.filesList.childCount == 2 }
        binding.filesList.getChildAt(0).performClick()
        binding.filesList.getChildAt(1).performClick()
        assertEquals(2, files.selectedImages.size)
        // the Recent folder shows them chosen too: a tap there would take one back, not add it again
        binding.dirButton.performClick()
        binding.dirList.scrollToPosition(0)
        AppStart.idle { binding.dirList.findViewHolderForAdapterPosition(0) != null }
        binding.dirList.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        AppStart.idle { binding.filesList.adapter!!.itemCount == 3 }
        val grid = binding.filesList.adapter as FilesAdapter
        // The two sides are compared as sets of Uris, so order does not matter here; only which
        // images are marked selected does.
        assertEquals(files.selectedImages.map { it.uri }.toSet(), grid.currentList.filter { it.isSelected }.map { it.uri }.toSet())
        binding.nextBtn.performClick()
        AppStart.idle { nav.currentDestination?.id == R.id.newPackFragment }
        assertEquals(R.id.newPackFragment, nav.currentDestination?.id)
        val uris = nav.currentBackStackEntry!!.arguments!!.getParcelableArray("stickersUris")!!.toList()
        // List equality also checks order: Camera's id 1 then id 2, in the order they were tapped.
        assertEquals(listOf("content://media/external/images/media/1", "content://media/external/images/media/2"), uris.map { it.toString() })
    }

    /** The picker dialog's camera: the photo the camera writes (TakePicture answered) opens the crop screen, also when the screen was recreated meanwhile; a cancelled one closes the dialog. */
    @Test
    fun cameraPhotoOpensCrop() {
        val home = AppStart.startApp()
        val nav = home.findNavController(R.id.nav_host_fragment)
        // Navigating with PickerActions.PHOTO opens the dialog directly; the dialog starts the
        // camera itself.
        nav.navigate(R.id.pickerActionFragment, bundleOf("action" to Actions.NEW_FROM_HOME, "pickerAction" to PickerActions.PHOTO))
        // A cancelled result with no data must close the dialog and leave the screen below it.
        answer(home, null, Activity.RESULT_CANCELED)
        AppStart.idle { nav.currentDestination?.id != R.id.pickerActionFragment }
        assertEquals(R.id.catsFragment, nav.currentDestination?.id)
        nav.navigate(R.id.pickerActionFragment, bundleOf("action" to Actions.NEW_FROM_HOME, "pickerAction" to PickerActions.PHOTO))
        val camera = started(home)
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
        // TakePicture's camera writes into the file the app hands it, so the test plays the camera
        // by copying a PNG to the fragment's imagePath before answering.
        File(image(home, "shot.png").path!!).copyTo(File((current(home) as PickerActionFragment).imagePath!!), overwrite = true)
        // TakePicture reads only the result code, so null data is enough for a success.
        home.activityResultRegistry.dispatchResult(camera.requestCode, Activity.RESULT_OK, null)
        AppStart.idle { nav.currentDestination?.id == R.id.cropFragment }
        assertEquals(R.id.cropFragment, nav.currentDestination?.id)
        val args = nav.currentBackStackEntry!!.arguments!!
        assertEquals(Actions.NEW_FROM_HOME, args.getSerializable("action"))
        // 300 is the width image() draws, so the crop screen received the file the camera wrote.
        assertEquals(300, home.contentResolver.openInputStream(args.getParcelable<Uri>("imageUri")!!)!!.use { BitmapFactory.decodeStream(it) }.width)
        // Popping the crop screen returns to a plain stack before the recreation case.
        nav.popBackStack()
        // turned while the camera is open: the dialog comes back without a second camera, and the photo still arrives
        nav.navigate(R.id.pickerActionFragment, bundleOf("action" to Actions.NEW_FROM_HOME, "pickerAction" to PickerActions.PHOTO))
        val first = started(home)
        File(image(home, "turned.png").path!!).copyTo(File((current(home) as PickerActionFragment).imagePath!!), overwrite = true)
        var again: HomeActivity? = null
        // The callback captures the new HomeActivity instance; the identity check skips the old
        // one if it resumes first.
        ApplicationProvider.getApplicationContext<android.app.Application>().registerActivityLifecycleCallbacks(object : stickers.emojis.frg.SettingsTest.EmptyCallbacks() {
            override fun onActivityResumed(a: Activity) { if (a is HomeActivity && a !== home) again = a }
        })
        home.recreate()
        AppStart.idle { again?.let { current(it) is PickerActionFragment } == true }
        // Draining the new activity's start queue and finding no intent without a component shows
        // the recreated dialog did not launch the camera a second time.
        assertTrue(generateSequence { shadowOf(again!!).nextStartedActivityForResult }.none { it.intent.component == null })
        // The result is sent under the first launch's request code. ActivityResultRegistry
        // restores its key-to-code map from saved state, so that code reaches the launcher the new
        // dialog registered.
        again!!.activityResultRegistry.dispatchResult(first.requestCode, Activity.RESULT_OK, null)
        val turnedNav = again!!.findNavController(R.id.nav_host_fragment)
        AppStart.idle { turnedNav.currentDestination?.id == R.id.cropFragment }
        assertEquals(R.id.cropFragment, turnedNav.currentDestination?.id)
    }

    /** The picker dialog's gallery, the browse screen's button and the files screen's more: the system picker's image (GetContent) opens the crop screen. */
    @Test
    fun systemPickerImageOpensCrop() {
        val home = AppStart.startApp()
        val nav = home.findNavController(R.id.nav_host_fragment)
        nav.navigate(R.id.pickerActionFragment, bundleOf("action" to Actions.NEW_FROM_HOME, "pickerAction" to PickerActions.GALLERY))
        // a cancelled pick closes the dialog
        answer(home, null, Activity.RESULT_CANCELED)
        AppStart.idle { nav.currentDestination?.id != R.id.pickerActionFragment }
        assertEquals(R.id.catsFragment, nav.currentDestination?.id)
        nav.navigate(R.id.pickerActionFragment, bundleOf("action" to Actions.NEW_FROM_HOME, "pickerAction" to PickerActions.GALLERY))
        // answer returns the intent that was answered; GetContent launches ACTION_GET_CONTENT.
        assertEquals(Intent.ACTION_GET_CONTENT, answer(home, Intent().setData(image(home, "g.png"))).action)
        AppStart.idle { nav.currentDestination?.id == R.id.cropFragment }
        assertEquals(R.id.cropFragment, nav.currentDestination?.id)
        nav.navigate(R.id.browseFragment)
        AppStart.idle { current(home) is BrowseFragment }
        AppStart.click(home, home.getString(R.string.create))
        val picked = image(home, "b.png")
        answer(home, Intent().setData(picked))
        AppStart.idle { nav.currentDestination?.id == R.id.cropFragment }
        assertEquals(R.id.cropFragment, nav.currentDestination?.id)
        // Here the crop argument must equal the picked Uri itself.
        assertEquals(picked, nav.currentBackStackEntry!!.arguments!!.getParcelable<Uri>("imageUri"))
        nav.navigate(R.id.action_global_filesFragment)
        AppStart.idle { current(home) is FilesFragment }
        (current(home) as FilesFragment).binding!!.moreButton.performClick()
        answer(home, Intent().setData(image(home, "f.png")))
        AppStart.idle { nav.currentDestination?.id == R.id.cropFragment }
        assertEquals(R.id.cropFragment, nav.currentDestination?.id)
    }

    /** The sheet's text option opens the text stickers (from home: NEW_TEXT_FROM_HOME); its close button leaves the sheet. */
    @Test
    fun textOptionOpensTextStickers() {
        val home = AppStart.startApp()
        val nav = home.findNavController(R.id.nav_host_fragment)
        // stickerOptions is the sheet's close button; closing it returns to the cats screen.
        sheet(home).stickerOptions.performClick()
        AppStart.idle { nav.currentDestination?.id == R.id.catsFragment }
        assertEquals(R.id.catsFragment, nav.currentDestination?.id)
        sheet(home).option5.performClick()
        AppStart.idle { nav.currentDestination?.id == R.id.textStickersFragment }
        assertEquals(R.id.textStickersFragment, nav.currentDestination?.id)
        assertEquals(Actions.NEW_TEXT_FROM_HOME, nav.currentBackStackEntry!!.arguments!!.getSerializable("action"))
    }

    /** Rule: several photos go to choosing a pack; from an own pack straight to adding them, unless the pack would pass 30 stickers. */
    @Test
    fun severalPhotosAndThePackLimit() {
        /** From a fresh start (the screens opened before work on in the background), two photos picked on the sheet: where they lead. */
        fun pick(pack: StickerPack?): Pair<Int, Bundle?> {
            val home = AppStart.startApp()
            val nav = home.findNavController(R.id.nav_host_fragment)
            // With no pack the sheet opens as NEW_FROM_HOME; with a pack it opens as
            // NEW_FROM_MY_PACK and carries that pack in its arguments.
            nav.navigate(R.id.action_global_newStickerPickerFragment, NewStickerPickerArgs(if (pack == null) Actions.NEW_FROM_HOME else Actions.NEW_FROM_MY_PACK, pack).toBundle())
            AppStart.idle { (current(home) as? NewStickerPickerFragment)?.binding != null }
            (current(home) as NewStickerPickerFragment).binding!!.option1.performClick()
            // the first screen after the sheet (the add screen may finish and leave before the looper stops)
            var next: Pair<Int, Bundle?>? = null
            // NavController calls a new listener at once with the current destination, the sheet,
            // which the id check skips. Only the first later destination is kept, because the add
            // screen may already be gone when the wait ends.
            nav.addOnDestinationChangedListener { _, d, args -> if (next == null && d.id != R.id.newStickerPickerFragment) next = d.id to args }
            // Two Uris in clipData is how a multiple pick returns, so the app sees two photos.
            answer(home, Intent().apply { clipData = ClipData.newRawUri("", image(home, "1.png")).apply { addItem(ClipData.Item(image(home, "2.png"))) } })
            AppStart.idle { next != null }
            return next!!
        }
        // Only stickersCount matters to the limit checked below.
        fun pack(count: Long) = StickerPack().apply { identifier = "own1"; name = "Mine"; stickersCount = count }
        val (chosen, chooseArgs) = pick(null)
        assertEquals(R.id.choosePackFragment, chosen)
        assertEquals(2, chooseArgs!!.getParcelableArray("stickersUris")!!.size)
        // 28 existing stickers plus 2 new make 30, which is still within the limit, so the photos
        // go straight to the add screen.
        val (added, addArgs) = pick(pack(28))
        assertEquals(R.id.addStickerToPackFragment, added)
        assertEquals(2, addArgs!!.getParcelableArray("stickersUris")!!.size)
        // 29 plus 2 makes 31, which passes 30, so the sheet gives way to the cats screen with the
        // max_photos_selected toast.
        assertEquals(R.id.catsFragment, pick(pack(29)).first)
        assertEquals(ApplicationProvider.getApplicationContext<Context>().getString(R.string.max_photos_selected), ShadowToast.getTextOfLatestToast())
    }

    /** The device's gallery as the media store answers it: rows of (id, bucket, file). */
    class Gallery : ContentProvider() {
        /**
         * The list is static, so it outlives each test and every provider instance reads the same
         * rows; a test sets it before the provider is queried.
         */
        companion object { var images = listOf<Triple<Int, String, Uri>>() }
        override fun onCreate() = true
        /**
         * Projection, selection, arguments and order are ignored, so every query returns all rows
         * in list order.
         */
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, order: String?): Cursor =
            MatrixCursor(arrayOf("_id", "_display_name", "_data", "_size", "date_modified", "bucket_display_name", "bucket_id")).apply {
                // date_modified is 100 − id, so id 1 gets 99 and id 2 gets 98. bucket_id is the
                // bucket name's hashCode, so both Camera rows share one bucket id.
                images.forEach { (id, bucket, file) -> addRow(arrayOf(id, "$id.png", "/sdcard/$bucket/$id.png", 10, 100 - id, bucket, bucket.hashCode())) }
            }
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
            ParcelFileDescriptor.open(File(images.first { it.first.toString() == uri.lastPathSegment }.third.path!!), ParcelFileDescriptor.MODE_READ_ONLY)
        override fun getType(uri: Uri) = "image/png"
        /**
         * Writes to the fake store do nothing.
         */
        override fun insert(uri: Uri, values: ContentValues?) = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    companion object {
        /** A 300×200 image with a red disc on white, written under the cache folder. */
        fun image(activity: Activity, name: String): Uri {
            val bitmap = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888)
            Canvas(bitmap).apply { drawColor(Color.WHITE); drawCircle(150f, 100f, 80f, Paint().apply { color = Color.RED }) }
            val file = File(activity.cacheDir, name)
            // PNG is lossless, so the quality of 100 does not change the bytes.
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            return Uri.fromFile(file)
        }

        /** The picker or camera the app started last for a result (waits for it; HomeActivity's own restarts left aside). */
        fun started(activity: HomeActivity): ShadowActivity.IntentForResult {
            var started: ShadowActivity.IntentForResult? = null
            // The sequence drains the start queue until nextStartedActivityForResult returns null.
            // The last entry without a component is kept, because explicit starts such as
            // HomeActivity's own carry one. Drained entries are consumed, so a later call sees
            // only newer starts.
            AppStart.idle { generateSequence { shadowOf(activity).nextStartedActivityForResult }.lastOrNull { it.intent.component == null }?.let { started = it }; started != null }
            return started!!
        }

        /** Answers the picker or camera the app started last with [data] (by its request code: equal intents share none); returns its intent. */
        fun answer(activity: HomeActivity, data: Intent?, code: Int = Activity.RESULT_OK): Intent =
            started(activity).also { activity.activityResultRegistry.dispatchResult(it.requestCode, code, data) }.intent

        /** Home's new-sticker button: the sheet's views, once it is open. */
        fun sheet(home: HomeActivity): NewStickerPickerBinding {
            home.findViewById<View>(R.id.fab).performClick()
            // The sheet's binding is awaited because it exists only once the sheet fragment has
            // created its views.
            AppStart.idle { (current(home) as? NewStickerPickerFragment)?.binding != null }
            return (current(home) as NewStickerPickerFragment).binding!!
        }

        /** The screen on top of the nav host (one being removed left aside). */
        fun current(home: HomeActivity): Fragment {
            val host = home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
            // Dialogs shown by the nav host are also its child fragments, so the last one that is
            // not being removed is the screen on top. If there are none, last throws.
            return host.childFragmentManager.fragments.last { !it.isRemoving }
        }
    }
}
