package stickers.emojis.maker

import android.app.Activity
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
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PickerTest {
    /** J20: the new-sticker sheet's photo option; the one picked image is cached and opens the crop screen. */
    @Test
    fun galleryPhotoOpensCrop() {
        val home = AppStart.startApp()
        val nav = home.findNavController(R.id.nav_host_fragment)
        home.findViewById<android.view.View>(R.id.fab).performClick()
        AppStart.idle { nav.currentDestination?.id == R.id.newStickerPickerFragment }
        val picker = current(home) as NewStickerPickerFragment
        picker.binding!!.option1.performClick()
        answer(home, Intent().setData(image(home, "photo.png")))
        AppStart.idle { nav.currentDestination?.id == R.id.cropFragment }
        assertEquals(R.id.cropFragment, nav.currentDestination?.id)
        val uri = nav.currentBackStackEntry!!.arguments!!.getParcelable<Uri>("imageUri")!!
        assertNotNull(home.contentResolver.openInputStream(uri)!!.use { android.graphics.BitmapFactory.decodeStream(it) })
    }

    companion object {
        /** A 300×200 image with a red disc on white, written under the cache folder. */
        fun image(activity: Activity, name: String): Uri {
            val bitmap = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888)
            Canvas(bitmap).apply { drawColor(Color.WHITE); drawCircle(150f, 100f, 80f, Paint().apply { color = Color.RED }) }
            val file = File(activity.cacheDir, name)
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            return Uri.fromFile(file)
        }

        /** Answers the activity the app started last for a result with [data]. */
        fun answer(activity: Activity, data: Intent?, code: Int = Activity.RESULT_OK) {
            val started = shadowOf(activity).nextStartedActivityForResult
            shadowOf(activity).receiveResult(started.intent, code, data)
        }

        fun current(home: HomeActivity): Fragment {
            val host = home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
            return host.childFragmentManager.fragments.last()
        }
    }
}
