/*
 * Reads the worker's PACK_URL input, builds an OkHttp GET request and enqueues it through Firebase
 * Performance monitoring. start() returns at once, and the callback receives the response.
 */
package app.download

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import okhttp3.OkHttpClient
import okhttp3.Request
import stickers.emojis.wrk.DownloadBrushWorker

class BrushDownloadJob(val worker: DownloadBrushWorker, val callback: DownloadBrushCallback) {

    fun start() {
        lazy(DatabaseProvider(worker))

        val client = OkHttpClient.Builder().build()

        // A missing PACK_URL makes this cast throw before any request is made.
        val packUrl = worker.inputData.getString("PACK_URL") as String
        val packId = worker.inputData.getString("PACK_ID")

        val request = Request.Builder()
            .url(packUrl)
            .build()

        val task = client.newCall(request)
        FirebasePerfOkHttpClient.enqueue(task, callback)
    }
}
