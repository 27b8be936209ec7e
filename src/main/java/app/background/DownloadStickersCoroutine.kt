/*
 * Runs the download of one sticker collection from the fragment's side. It looks up the collection
 * through the fragment's database and enqueues a WorkManager job with the pack id and URL. It then
 * suspends until that job finishes, records success and refreshes the fragment's list.
 */
package app.background

import android.os.Bundle
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import stickers.emojis.wrk.DownloadStickersCollectionWorker

suspend fun DownloadStickersCoroutine(
    stickersFragment: StickersFragment,
    arguments: Bundle?,
) {

    val database = stickersFragment.database

    val dao = database.stickerDao()

    // Downloads the collection (PACK_URL = rootUrl + packageURL) into dec_packs/<packageID> and
    // waits for the worker; only a finished download marks the collection and lists its stickers.
    val packageID = arguments?.getString("packageID").toString()
    // A missing packageID argument becomes the text "null" through toString, and an unknown id
    // ends the call before any work is enqueued.
    val collection = dao.getCollectionById(packageID) ?: return
    val request = OneTimeWorkRequest.Builder(DownloadStickersCollectionWorker::class.java).setInputData(
        Data.Builder().putString("PACK_ID", packageID).putString("PACK_URL", collection.rootUrl + collection.packageURL).build()
    ).build()
    val workManager = WorkManager.getInstance(stickersFragment.requireContext())
    workManager.enqueue(request)
    // first suspends until a non-null, finished WorkInfo arrives; FAILED or CANCELLED returns
    // here.
    if (workManager.getWorkInfoByIdFlow(request.id).first { it != null && it.state.isFinished }!!.state != WorkInfo.State.SUCCEEDED) return
    dao?.markCollectionDownloaded(arguments?.getString("packageID").toString())
    withContext(Dispatchers.IO) { stickersFragment.loadStickers() }

}
