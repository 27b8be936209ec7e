/*
 * Builds and posts simple notifications that launch the app when tapped, and sets the reminder's
 * due time three days ahead.
 */
package helpers

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import stickers.emojis.R
import stickers.emojis.util2.AppPrefs
import java.util.concurrent.TimeUnit

/** Posts the app's notifications on channel CHANNEL_ID (created by StartActivity); a tap opens the app. */
class NotificationHelper(private val context: Context) {
    fun showNotification(title: String, message: String) {
        // Falls back to an ACTION_MAIN intent limited to this package when there is no launcher
        // intent; FLAG_IMMUTABLE is required on Android 12 and later, and with request code 0
        // every notification reuses one PendingIntent.
        val intent = PendingIntent.getActivity(context, 0,
            context.packageManager.getLaunchIntentForPackage(context.packageName) ?: Intent(Intent.ACTION_MAIN).setPackage(context.packageName), PendingIntent.FLAG_IMMUTABLE)
        val notification = NotificationCompat.Builder(context, "CHANNEL_ID").setSmallIcon(R.drawable.ic_stat_notification)
            .setContentTitle(title).setContentText(message).setContentIntent(intent).setAutoCancel(true).build()
        val manager = NotificationManagerCompat.from(context)
        // Nothing is posted while the user has notifications switched off; the id is the title's
        // hash, so a later notification with the same title replaces the earlier one.
        if (manager.areNotificationsEnabled()) manager.notify(title.hashCode(), notification)
    }
}

/** The WhatsApp reminder (pref show_wa_notification, read by StickerContentProvider) is next due three days from now. */
fun Context.updateNotificationTime() = AppPrefs.getPreferences(this).edit()
    .putLong("show_wa_notification", System.currentTimeMillis() + TimeUnit.DAYS.toMillis(3)).apply()
