/*
 * Gets work results from a StickersCollectionDownloadJob run with a PackDownloadCallback, and can
 * map a collection id to a folder under the app's files directory.
 */
package stickers.emojis.wrk

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.google.common.util.concurrent.ListenableFuture
import app.download.PackDownloadCallback
import app.download.StickersCollectionDownloadJob
import java.io.File

class DownloadStickersCollectionWorker(context: Context, params: WorkerParameters) :
    ListenableWorker(context, params) {

    /**
     * Creates the folder for the given collection under the app's files directory.
     * Returns null if it could not be created.
     */
    fun CollectionDir(context: Context, collecionId : String?): File? {
        try {
            // For example, id "x" gives <filesDir>/dec_packs/x. A null id throws at the !! and
            // ends in the null return.
            val outputDir = File(context.filesDir.absolutePath + "/dec_packs", collecionId!!)
            // mkdirs' result is not checked, so the File is returned even if the folder was not
            // made.
            outputDir.mkdirs()
            return outputDir
        } catch (e: SecurityException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    override fun startWork(): ListenableFuture<Result> {
        // The worker's Result comes only from the callback that holds the completer.
        return CallbackToFutureAdapter.getFuture { completer -> StickersCollectionDownloadJob(this, PackDownloadCallback(completer, this)).start(); "DownloadStickersCollectionWorker" }
    }
}
