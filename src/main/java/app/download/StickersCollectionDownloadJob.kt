/*
 * Reads PACK_URL from the worker's input, builds an OkHttp GET request and enqueues it through
 * Firebase Performance monitoring. start() returns without waiting, and the PackDownloadCallback
 * receives the response or the failure.
 */
package app.download

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import okhttp3.OkHttpClient
import okhttp3.Request
import stickers.emojis.wrk.DownloadStickersCollectionWorker

class StickersCollectionDownloadJob(val worker: DownloadStickersCollectionWorker, val callback: PackDownloadCallback) {

    fun start() {
        lazy(DatabaseLoader(worker))

        val client = OkHttpClient.Builder().build()

        // A null PACK_URL makes this cast throw.
        val packUrl = worker.inputData.getString("PACK_URL") as String
        val packId = worker.inputData.getString("PACK_ID")

        val request = Request.Builder()
            .url(packUrl)
            .build()

        val task = client.newCall(request)
        FirebasePerfOkHttpClient.enqueue(task, callback)
    }
}
