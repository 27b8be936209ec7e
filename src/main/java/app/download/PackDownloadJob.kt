/*
 * Installs a downloaded sticker pack. On the IO dispatcher it unzips the given file into the app's
 * stickerpacks directory under the pack name, marks the pack downloaded in the database and has
 * the worker build the pack file. The outcome completes the WorkManager future, either as success
 * with a TOTAL_NEW output value or as failure.
 */
package app.download

import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.workDataOf
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import stickers.emojis.db.StickersAppDatabase
import stickers.emojis.wrk.DownloadPackWorker

class PackDownloadJob(
    val callback: CallbackToFutureAdapter.Completer<ListenableWorker.Result>,
    val worker: DownloadPackWorker,
    val packName: String?,
    val file: File,
) {

    suspend fun start() {
        val success = withContext(Dispatchers.IO) {
            try {
                val stickerPackDir =
                    worker.applicationContext.filesDir?.absolutePath + "/stickerpacks"
                // packName must be non-null. A null throws here and is caught and reported like
                // any other step's failure.
                var target1 = File(stickerPackDir, packName!!)

                val copy = ZipExtractor(file.absolutePath, target1.absolutePath)
                copy.extract();

                val db = worker.database.stickerDao()
                db.markPackDownloaded(packName)

                worker.buildPackFile(packName)
                true
            } catch (e: Throwable) {
                e.printStackTrace()
                // Reporting is guarded so that a Crashlytics error cannot escape the catch and
                // skip returning false.
                try {
                    FirebaseCrashlytics.getInstance().log("downloadPack")
                    FirebaseCrashlytics.getInstance().recordException(e)
                } catch (e2: Exception) {
                    e2.printStackTrace()
                }

                false
            }

        }

        // The completer is set only here, after withContext returns, so the future is completed
        // once with one result.
        if (success) {
            val entry = "TOTAL_NEW" to 5
            val data = workDataOf(entry)

            callback.set(ListenableWorker.Result.success(data))
        } else {
            callback.set(ListenableWorker.Result.failure())
        }
    }
}
