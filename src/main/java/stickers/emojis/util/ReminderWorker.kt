/*
 * Runs as a WorkManager job that shows one notification built from its "title" and "message" input
 * strings, then reports success.
 */
package stickers.emojis.util

import android.content.Context

import androidx.work.Worker
import androidx.work.WorkerParameters

import helpers.NotificationHelper

class ReminderWorker(val context: Context, params: WorkerParameters) : Worker(context, params) {
    override fun doWork(): Result {
        // A missing key shows as the text "null", because toString on a null String? returns that
        // literal.
        NotificationHelper(context).showNotification(inputData.getString("title").toString(), inputData.getString("message").toString())
        return Result.success()
    }
}
