/*
 * Shows one reminder notification per run and rotates its text. A stored counter, vNotifyOrder,
 * picks a matching title and description, where 1 to 7 pick the numbered strings and anything else
 * picks the first ones. Tapping the notification opens StartActivity with action "MOVE" on top of
 * its parent stack. The notification is posted only if POST_NOTIFICATIONS is granted. After
 * posting, the counter moves on, so successive runs cycle through eight texts.
 */
package stickers.emojis.wrk

import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import stickers.emojis.util2.ToastUtils
import stickers.emojis.R
import stickers.emojis.activities.StartActivity

class NotifyWork(
    context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {

        // A missing id gives 0.
        val intentId = inputData.getInt("appName_notification_id", 0)
        // Posting again with an id already shown replaces that notification rather than adding
        // another.
        val notificationId = intentId.toInt()

        val intent = Intent(applicationContext, StartActivity::class.java)
        intent.action = "MOVE"
        val stackBuilder =
            TaskStackBuilder.create(applicationContext)
        // The parent activities declared for StartActivity go under it, so Back leads up through
        // the app rather than out of it.
        stackBuilder.addNextIntentWithParentStack(intent)
        // FLAG_IMMUTABLE is only added from API 23, where it exists. FLAG_UPDATE_CURRENT replaces
        // the extras of an existing PendingIntent with request code 0.
        val pendingFlags: Int = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }
        val resultPendingIntent =
            stackBuilder.getPendingIntent(0, pendingFlags)

        // On Android 8 and later the notification appears only if a channel with this id has been
        // created.
        val mBuilder = NotificationCompat.Builder(applicationContext, "CHANNEL_ID")
        mBuilder.setSmallIcon(R.drawable.ic_stat_notification)
        var notifyTitle : Int
        try {
            // Title and description read the same key, so they stay paired. For example, 3 gives
            // title3 and desc3, while 0, 8 or a read failure gives the first pair.
            val notifyOrder = ToastUtils.getInt(applicationContext, "vNotifyOrder", 0)
            notifyTitle = when(notifyOrder){
                1->R.string.notify_show_general_title1
                2->R.string.notify_show_general_title2
                3->R.string.notify_show_general_title3
                4->R.string.notify_show_general_title4
                5->R.string.notify_show_general_title5
                6->R.string.notify_show_general_title6
                7->R.string.notify_show_general_title7
                else->R.string.notify_show_first_title
            }
        }catch (e: Exception){
            notifyTitle = R.string.notify_show_first_title
        }
        mBuilder.setContentTitle(applicationContext.getString(notifyTitle))
        var notifyDesc : Int
        try {
            val notifyOrder = ToastUtils.getInt(applicationContext, "vNotifyOrder", 0)
            notifyDesc = when(notifyOrder){
                1->R.string.notify_show_general_desc1
                2->R.string.notify_show_general_desc2
                3->R.string.notify_show_general_desc3
                4->R.string.notify_show_general_desc4
                5->R.string.notify_show_general_desc5
                6->R.string.notify_show_general_desc6
                7->R.string.notify_show_general_desc7
                else->R.string.notify_show_first_desc
            }
        }catch (e: Exception){
            notifyDesc = R.string.notify_show_first_desc
        }
        mBuilder.setContentText(applicationContext.getString(notifyDesc))
        mBuilder.setAutoCancel(true)

        mBuilder.setContentIntent(resultPendingIntent)
        mBuilder.setPriority(NotificationCompat.PRIORITY_DEFAULT)
        val notificationManager = NotificationManagerCompat.from(applicationContext)
        if (ContextCompat.checkSelfPermission(applicationContext, android.Manifest.permission.POST_NOTIFICATIONS) !=
            PackageManager.PERMISSION_GRANTED  ) {

            // When denied, nothing is posted and the counter does not move, so the same text is
            // used next time.
            ToastUtils.setNotificationsAllowed(applicationContext,false)
        }
        else{
            // A resource id of 0 means no large icon is set.
            if (ToastUtils.notifyIcon(applicationContext) != 0){
                val bm: Bitmap = BitmapFactory.decodeResource(
                    applicationContext.resources,
                    ToastUtils.notifyIcon(applicationContext)
                )
                mBuilder.setLargeIcon(bm)
            }
            // notificationId is a unique int for each notification that you must define
            notificationManager.notify(notificationId, mBuilder.build())
            // Advance to the next title/description pair, wrapping back to the first after 7
            try {
                var n = ToastUtils.getInt(applicationContext, "vNotifyOrder", 0)
                if (n != null) {
                    // Values 0 to 6 go up by one, and 7 or more resets to 0, giving 0,1,…,7,0.
                    if(n < 7) n++
                    else n = 0
                    ToastUtils.putInt(applicationContext, "vNotifyOrder", n)
                }
            }catch (e: Exception){ }
        }
        // Success is returned even when nothing was posted, so WorkManager does not retry.
        return Result.success()
    }
}
