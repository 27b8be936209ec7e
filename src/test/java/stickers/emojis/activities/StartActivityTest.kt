/*
 * Covers two launcher paths. A plain start through AppStart.startApp must end on the categories
 * destination with both category titles shown. An intent whose extras name an action and a link
 * must start that action on the link and finish the splash.
 */
package stickers.emojis.activities

import android.content.Intent
import android.net.Uri
import androidx.navigation.findNavController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import stickers.emojis.AppStart
import stickers.emojis.R

/**
 * Unlike the other Robolectric tests here, no graphics mode is set, since nothing is drawn.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class StartActivityTest {
    /** The launcher leads to HomeActivity, whose home screen lists the stand-in categories. */
    @Test
    fun launcherOpensHomeWithCategories() {
        val home = AppStart.startApp()
        assertEquals(R.id.catsFragment, home.findNavController(R.id.nav_host_fragment).currentDestination?.id)
        // startApp has already waited for "Animals", so this wait usually ends at once;
        // containsAll then also requires a second category.
        AppStart.idle { AppStart.texts(home.window.decorView).contains("Animals") }
        assertTrue(AppStart.texts(home.window.decorView).containsAll(listOf("Animals", "Faces")))
    }

    /** A notification's link is opened with ACTION_VIEW and the splash finishes. */
    @Test
    fun notificationLinkOpensTheLink() {
        // The action and link travel as string extras, not as the intent's own action and data.
        val intent = Intent().putExtra("action", Intent.ACTION_VIEW).putExtra("link", "https://stickers.example/pack/cats")
        val splash = Robolectric.buildActivity(StartActivity::class.java, intent).setup().get()
        // Read straight after setup without idling, so the link must be opened during the
        // activity's start.
        val opened = shadowOf(splash).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(Uri.parse("https://stickers.example/pack/cats"), opened.data)
        // isFinishing is true once finish() has been called.
        assertTrue(splash.isFinishing)
    }
}
