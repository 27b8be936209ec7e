/*
 * Starts the whole app in one JVM and records its home screen, and also holds the helpers the
 * other Robolectric tests share. startApp resets process-wide state in a fixed order: the data
 * copy, the settings store, WorkManager, FileProvider's cache, the local server and Fresco. It
 * then runs the launcher activity, captures the intent it starts and builds HomeActivity from that
 * intent. The test waits for the category icons, prints the visible texts and draws the decor view
 * into a PNG. idle pumps the main looper against a timeout, and texts, find and click walk the
 * view tree.
 */
package stickers.emojis

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stickers.emojis.activities.HomeActivity
import stickers.emojis.activities.StartActivity
import androidx.core.content.FileProvider
import androidx.test.core.app.ApplicationProvider
import androidx.work.testing.WorkManagerTestInitHelper
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.core.ImagePipelineConfig
import com.facebook.imagepipeline.core.ImageTranscoderType
import com.facebook.imagepipeline.core.MemoryChunkType
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import stickers.emojis.wa.StickerContentProvider
import stubs.StubData
import stubs.whatsapp.WhatsAppHost
import stubs.whatsapp.WhitelistProvider
import stubs.server.LocalServer
import java.io.File
import java.time.Duration

/**
 * The start command (README): runs the app under Robolectric from its launcher activity with the stand-ins
 * up, prints the texts the home screen shows and writes target/start-screen.png.
 * Run: mvn -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    /**
     * Fails only through exceptions; every wait times out quietly, so a screen whose icons never
     * load is still printed and captured.
     */
    @Test
    fun start() {
        val home = startApp()
        val root = home.window.decorView
        // the category icons come from the image host after the titles show: the screen is drawn once they have
        idle { icons(root).all { it.drawable != null } }
        // texts skips invisible subtrees and blank strings, and the results are joined with " | ".
        println("HomeActivity shows: " + texts(root).joinToString(" | "))
        // Each side is raised to at least 1 because createBitmap throws on a zero width or height,
        // which a decor view that was never laid out would have.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        // Draws the view tree in software onto the bitmap; native graphics mode makes the drawn
        // pixels real rather than empty.
        root.draw(Canvas(bitmap))
        // The path is relative to the working directory, and mkdirs creates the target folder when
        // it is absent.
        val png = File("target/start-screen.png").apply { parentFile.mkdirs() }
        // Quality 100 has no effect for PNG, which is lossless.
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: " + png.absolutePath)
    }

    /** The category icons under [view]. */
    private fun icons(view: View): List<ImageView> = when {
        // Matches by id in every subtree, visible or not; when there are no such views, all() in
        // the caller is true at once and the wait ends immediately.
        view is ImageView && view.id == R.id.item_icon -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { icons(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * The helpers live in the companion so other test classes call them as AppStart.startApp,
     * AppStart.idle and so on.
     */
    companion object {
        /** Starts the stand-ins, then the launcher activity, and returns the HomeActivity it opens. */
        fun startApp(): HomeActivity {
            // WorkManager must be set up before anything calls WorkManager.getInstance, and Fresco
            // must be set up before drawee views are inflated, so all of this precedes the first
            // activity.
            StubData.useCopy()
            freshSettings()
            // Robolectric runs no androidx.startup provider: the test WorkManager stands for the manifest's initializer
            WorkManagerTestInitHelper.initializeTestWorkManager(ApplicationProvider.getApplicationContext())
            // FileProvider keeps its roots per authority in a static map: a later test has other folders
            FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.let { (it.get(null) as MutableMap<*, *>).clear() }
            LocalServer.start()
            // Fresco for this host (Java memory and codecs, as ShareActivity sets it up: no native library here),
            // once the application's own setup on its scope is done
            val app = ApplicationProvider.getApplicationContext<StickersApplication>()
            // Joins every child job the application's scope has at this moment, so its own setup
            // has finished before Fresco is replaced; the scope itself keeps running.
            runBlocking { app.scope.coroutineContext.job.children.forEach { it.join() } }
            // Clears any earlier Fresco setup, from the application or a previous test in this
            // JVM, before the new one is installed.
            Fresco.shutDown()
            Fresco.initialize(app, ImagePipelineConfig.newBuilder(app).setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY)
                .setImageTranscoderType(ImageTranscoderType.JAVA_TRANSCODER).experiment().setNativeCodeDisabled(true).build())
            // setup() runs create, start, postCreate, resume and visible, so the launcher activity
            // goes through its normal start.
            val splash = Robolectric.buildActivity(StartActivity::class.java).setup().get()
            // Advances the paused main looper's clock by 3 s and runs every task falling due,
            // including those posted with delays.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
            // Takes the recorded start intent off the shadow's queue; Robolectric records started
            // activities instead of launching them.
            val next = shadowOf(splash).nextStartedActivity
            // Built from the captured intent, so HomeActivity receives the extras and data the
            // launcher gave it.
            val home = Robolectric.buildActivity(HomeActivity::class.java, next).setup().get()
            // Waits until some visible text reads exactly "Animals"; after 20 s it returns anyway
            // and startApp carries on.
            idle { texts(home.window.decorView).contains("Animals") }
            return home
        }

        /**
         * The filesDir whose store was last reset; Robolectric gives each test a new application
         * and with it a new directory.
         */
        private var settingsDir: File? = null

        /**
         * A new install's settings store for each test (a restart in the same test keeps it): the app's one outlives a
         * test in this JVM, and an edit whose step was queued on the main looper when a test ended waits forever, and
         * every edit after it (the remote settings' edits come before the home screen's categories).
         */
        fun freshSettings() {
            val dir = ApplicationProvider.getApplicationContext<Context>().filesDir
            // A second start within the same test finds the same directory and keeps the settings
            // it has.
            if (dir == settingsDir) return
            settingsDir = dir
            // Reaches by reflection the property delegate behind the top-level dataStore property
            // of ToastUtilsKt.
            val delegate = Class.forName("stickers.emojis.util2.ToastUtilsKt").getDeclaredField("dataStore\$delegate").apply { isAccessible = true }.get(null)
            // Clearing the delegate's cached INSTANCE makes the next dataStore access create a new
            // store over this test's files.
            delegate.javaClass.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(delegate, null)
        }

        /** Runs the main looper until [done] or 20 s have passed (background work runs on real threads). */
        fun idle(done: () -> Boolean) {
            // 200 rounds with a 100 ms sleep give the 20 s cap; the check follows each idle, so a
            // condition that is already true ends after one round.
            repeat(200) {
                // Runs only the tasks due now on the paused looper; the sleep lets real background
                // threads finish work and post more.
                shadowOf(Looper.getMainLooper()).idle()
                if (done()) return
                Thread.sleep(100)
            }
        }

        /** The first visible view showing exactly [text] under [view], or null. */
        fun find(view: View, text: String): View? = when {
            // An invisible or gone view hides its whole subtree.
            view.visibility != View.VISIBLE -> null
            view is TextView && view.text.toString() == text -> view
            // Searches depth-first in child index order, so the first match found wins.
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
            else -> null
        }

        /** Clicks the nearest clickable view that holds [text] on [activity]'s window. */
        fun click(activity: Activity, text: String) {
            var view: View? = find(activity.window.decorView, text)
            // Climbs the parents to the first clickable one, so a label inside a clickable row
            // clicks the row.
            while (view != null && !view.isClickable) view = view.parent as? View
            // Throws NullPointerException, failing the test there, when the text is not found or
            // no ancestor is clickable.
            view!!.performClick()
        }

        /** Installs the WhatsApp stand-in (package and both providers); answer its intents with WhatsAppHost.answer. */
        fun installWhatsApp() {
            // Registers the host app's package with the shadow package manager, so the app sees it
            // as installed.
            shadowOf(ApplicationProvider.getApplicationContext<Context>().packageManager).installPackage(WhatsAppHost.packageInfo())
            // setupContentProvider creates the provider and attaches it under the given authority,
            // so resolver calls to it reach this instance.
            Robolectric.setupContentProvider(WhitelistProvider::class.java, WhatsAppHost.WHITELIST_AUTHORITY)
            // Attaches the app's own sticker provider under its authority, so queries made in
            // tests reach it.
            Robolectric.setupContentProvider(StickerContentProvider::class.java, "stickers.emojis.stickercontentprovider")
        }

        /**
         * Collects the texts of visible TextViews depth-first, dropping blank ones; buttons count
         * too, being TextViews.
         */
        fun texts(view: View): List<String> = when {
            view.visibility != View.VISIBLE -> emptyList()
            view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
            view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }
    }
}
