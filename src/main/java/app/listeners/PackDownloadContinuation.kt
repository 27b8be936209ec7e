/*
 * Unpacks a downloaded pack archive into the app's stickerpacks folder, writes its contents JSON
 * and records the pack in the database, all on the IO dispatcher. Only when every step succeeds
 * does the main thread publish the pack under the "download_tag" fragment result and close the
 * dialog. Any throwable is logged to Crashlytics instead, and the dialog stays open.
 */
package app.listeners

import com.google.firebase.crashlytics.FirebaseCrashlytics
import androidx.core.os.bundleOf
import app.download.ZipExtractor
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.fragment.app.setFragmentResult
import stickers.emojis.db.StickersAppDatabase

internal suspend fun DownloadPackFragment.downloadPackFile(tempFile: File) {
    val ok = withContext(Dispatchers.IO) {
        try {
            ZipExtractor(
                tempFile.absolutePath,
                File(
                    (context?.filesDir?.absolutePath + "/stickerpacks"),
                    pack.identifier!!
                ).absolutePath
            ).extract()
            DownloadPackFragment.writeContentsJson(this@downloadPackFile)
            // Stored as DownloadPackWorker's path expects them: the pack's row (one already there kept), its stickers
            // (stored favourites kept), marked downloaded.
            val dao = StickersAppDatabase.getInstance(requireContext()).stickerDao()
            if (dao.getPackByIdentifier(pack.identifier) == null) dao.cacheStickerPack(pack)
            // Each sticker costs one lookup query; for example, a 30-sticker pack with 5 already
            // stored runs 30 lookups and inserts 25.
            dao.insertStickers(ArrayList(pack.stickers.filter { dao.getStickerByPackAndFile(it.fileName, pack.identifier) == null }))
            dao.markPackDownloaded(pack.identifier)
            true
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
            try {
                FirebaseCrashlytics.getInstance().log("downloadPack")
                FirebaseCrashlytics.getInstance().recordException(throwable)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Returning false here skips both the fragment result and the dismissal below.
            false
        }
    }

    if (ok) {
        withContext(Dispatchers.Main) {
            try {
                setFragmentResult(
                    "download_tag",
                    bundleOf(
                        "camera_result_key" to true,
                        "PACK" to pack
                    )
                )
                // Allowing state loss lets the dialog close even if the fragment's state was
                // already saved.
                dismissAllowingStateLoss()
            } catch (e: Exception) {
            }
        }
    }
}
