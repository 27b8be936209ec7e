/*
 * Runs ReminderWorker directly through TestWorkerBuilder, with title and message as input data and
 * no WorkManager scheduling, then inspects the shadow NotificationManager. One test reads back the
 * single posted notification: its channel, texts, auto-cancel flag and tap target. The other turns
 * notifications off and expects success with nothing posted.
 */
package stickers.emojis.util

import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker.Result
import androidx.work.testing.TestWorkerBuilder
import androidx.work.workDataOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.Executors

/** The reminder work posts its title and message on the app's channel; a tap opens the launcher screen. */
@RunWith(RobolectricTestRunner::class)
class ReminderWorkerTest {
    private val ctx: Context = ApplicationProvider.getApplicationContext()
    private val manager = shadowOf(ctx.getSystemService(NotificationManager::class.java))

    /**
     * doWork is called directly and returns the Result on the calling thread.
     */
    private fun remind(title: String, message: String) = TestWorkerBuilder<ReminderWorker>(ctx, Executors.newSingleThreadExecutor())
        .setInputData(workDataOf("title" to title, "message" to message)).build().doWork()

    @Test
    fun reminderIsPostedOnAppChannelAndOpensApp() {
        assertEquals(Result.success(), remind("Come back", "New packs are waiting"))
        val n = manager.allNotifications.single()
        assertEquals(listOf("CHANNEL_ID", "Come back", "New packs are waiting"),
            listOf(n.channelId, n.extras.getString(NotificationCompat.EXTRA_TITLE), n.extras.getString(NotificationCompat.EXTRA_TEXT)))
        // FLAG_AUTO_CANCEL makes a tap also dismiss the notification.
        assertTrue(n.flags and android.app.Notification.FLAG_AUTO_CANCEL != 0)
        // The shadow PendingIntent exposes the wrapped Intent, whose component is the screen a tap
        // opens.
        assertEquals(ComponentName(ctx, "stickers.emojis.activities.StartActivity"), shadowOf(n.contentIntent).savedIntent.component)
    }

    @Test
    fun nothingIsPostedWhenNotificationsAreOff() {
        manager.setNotificationsEnabled(false)
        // With notifications off the worker still reports success, so nothing is posted and
        // nothing is retried.
        assertEquals(Result.success(), remind("Come back", "New packs are waiting"))
        assertEquals(0, manager.size())
    }
}
