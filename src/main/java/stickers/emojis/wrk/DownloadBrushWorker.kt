/*
 * Two things happen here. startWork hands the work's result to a future that a
 * DownloadBrushCallback holds, and starts a BrushDownloadJob on this worker. brushDir maps a brush
 * id to a folder under the app's private files directory.
 */
package stickers.emojis.wrk

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import app.download.BrushDownloadJob
import app.download.DownloadBrushCallback
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.google.common.util.concurrent.ListenableFuture
import java.io.File

class DownloadBrushWorker(
    context: Context,
    params: WorkerParameters
) :
    ListenableWorker(context, params) {

    /**
     * Creates the folder for the given brush under the app's files directory.
     * Returns null if it could not be created.
     */
    fun brushDir(
        context: Context,
        brushID: String?
    ): File? {
        // The path is filesDir + "/brush" + brushID, so "abc" gives <filesDir>/brush/abc. A null
        // brushID throws at the !! and is caught below, giving null.
        try {
            val path1 =
                context.filesDir.absolutePath + "/brush"
            val file = File(path1, brushID!!)
            // The Boolean result of mkdirs is not checked, so the File is returned even when
            // nothing was created. null only comes from a thrown exception.
            file.mkdirs()
            return file
        } catch (e: SecurityException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    override fun startWork(): ListenableFuture<Result> {
        // The completer goes to the callback, so the worker finishes only when the callback
        // completes it. The returned string only labels the future for debugging.
        return CallbackToFutureAdapter.getFuture { completer -> BrushDownloadJob(this, DownloadBrushCallback(completer, this)).start(); "DownloadBrushWorker" }
    }
}
