/*
 * Follows the WhatsApp reminder from a provider query to a posted notification under Robolectric.
 * Before each test, setUp starts a WorkManager that runs work on a synchronous executor and
 * registers StickerContentProvider under its authority. Each test writes the due time
 * show_wa_notification and the message index vNotifyOrder into the default shared preferences. A
 * metadata query on the provider is what starts NotifyWork once that time has passed. The tests
 * read the result from the shadow NotificationManager and from the same preferences: either the
 * index moves on and the next due time is pushed out, or nothing is posted and
 * notifications_allowed is cleared when the permission is denied.
 */
package stickers.emojis.util

import android.Manifest
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.net.Uri
import androidx.core.app.NotificationCompat
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stickers.emojis.AppStart
import stickers.emojis.R
import stickers.emojis.wa.StickerContentProvider
import java.util.concurrent.TimeUnit

/** Once the WhatsApp reminder is due, the app's provider starts NotifyWork, which posts the next title/text pair. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class NotifyWorkTest {
    private val ctx: Context = ApplicationProvider.getApplicationContext()
    private val prefs = PreferenceManager.getDefaultSharedPreferences(ctx)
    private val system = ctx.getSystemService(NotificationManager::class.java)
    private val manager = shadowOf(system)

    @Before
    fun setUp() {
        // on a device the merged manifest's startup provider initializes WorkManager
        WorkManagerTestInitHelper.initializeTestWorkManager(ctx, Configuration.Builder().setExecutor(SynchronousExecutor()).build())
        // Creates the provider and registers it under this authority, so contentResolver queries
        // for it reach the app's own code.
        Robolectric.setupContentProvider(StickerContentProvider::class.java, "stickers.emojis.stickercontentprovider")
    }

    /** WhatsApp reads a pack's metadata from the provider, as it does when the user opens its sticker tray. */
    private fun whatsAppQueries() = ctx.contentResolver.query(Uri.parse("content://stickers.emojis.stickercontentprovider/metadata/cats"), null, null, null, null)?.close()

    /**
     * Sets the due time one minute in the past, so the reminder counts as due, and sets the index
     * of the title and text pair to show.
     */
    private fun reminderDue(order: Int) = prefs.edit().putLong("show_wa_notification", System.currentTimeMillis() - 60_000).putInt("vNotifyOrder", order).commit()

    @Test
    fun dueReminderIsPostedOnAppChannel() {
        shadowOf(ctx as Application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        AppStart.startApp()
        // App start creates CHANNEL_ID; waiting for it keeps the posted notification from racing
        // channel creation.
        AppStart.idle { system.getNotificationChannel("CHANNEL_ID") != null }
        reminderDue(3)
        whatsAppQueries()
        AppStart.idle { manager.size() > 0 }
        // The reminder is posted with notification id 15.
        val n = manager.getNotification(15)
        assertNotNull(system.getNotificationChannel("CHANNEL_ID"))
        // Index 3 selects notify_show_general_title3 and notify_show_general_desc3.
        assertEquals(listOf("CHANNEL_ID", ctx.getString(R.string.notify_show_general_title3), ctx.getString(R.string.notify_show_general_desc3)),
            listOf(n.channelId, n.extras.getString(NotificationCompat.EXTRA_TITLE), n.extras.getString(NotificationCompat.EXTRA_TEXT)))
        // After posting, the index moves from 3 to 4.
        assertEquals(4, prefs.getInt("vNotifyOrder", 0))
        // The next due time is pushed more than two days ahead.
        assertTrue(prefs.getLong("show_wa_notification", 0) > System.currentTimeMillis() + TimeUnit.DAYS.toMillis(2))
    }

    @Test
    fun reminderWaitsUntilDueAndForPermission() {
        // Due a day from now, so the query below must not enqueue anything.
        prefs.edit().putLong("show_wa_notification", System.currentTimeMillis() + TimeUnit.DAYS.toMillis(1)).commit()
        whatsAppQueries()
        assertEquals(0, WorkManager.getInstance(ctx).getWorkInfosByTag("stickers.emojis.wrk.NotifyWork").get().size)
        shadowOf(ctx as Application).denyPermissions(Manifest.permission.POST_NOTIFICATIONS)
        reminderDue(7)
        whatsAppQueries()
        // Without the permission the work still runs until it finishes.
        AppStart.idle { WorkManager.getInstance(ctx).getWorkInfosByTag("stickers.emojis.wrk.NotifyWork").get().singleOrNull()?.state?.isFinished == true }
        assertEquals(0, manager.size())
        // Nothing was posted, so the index stays at 7.
        assertEquals(7, prefs.getInt("vNotifyOrder", 0))
        assertFalse(prefs.getBoolean("notifications_allowed", true))
    }
}
