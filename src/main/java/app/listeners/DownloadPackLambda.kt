/*
 * Finishes a pack download: it extracts the zip into filesDir, loads the pack's stickers, drops
 * four fixed file names and inserts the rest into the fragment's database. It then marks the pack
 * downloaded and updates the stored pack's tray URL and sticker count. Last, it hides progress and
 * dismisses the dialog on the main thread.
 */
package app.listeners

import app.download.ZipExtractor
import stickers.emojis.util.StickerPackLoader
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import stickers.emojis.data.Sticker
import stickers.emojis.frg.DownloadMyPackFragment

internal suspend fun downloadPackLambda(filesDir: File, zipFile: File, frag:DownloadMyPackFragment) {
    val unzipFile = ZipExtractor(filesDir.absolutePath, zipFile.absolutePath)
        .extract()

    val fileLoader = StickerPackLoader

    val stickers: List<Sticker> = fileLoader.loadStickerPack(frag.requireContext(), frag.args.pack.identifier).stickers

    val filteredStickers = arrayListOf<Sticker>()

    for (sticker in stickers) {
        // Names are compared exactly, so a 30-sticker pack containing packsticker1.webp and
        // dumm_2.webp keeps 28.
        if (sticker.fileName != "packsticker1.webp" &&
            sticker.fileName != "packsticker2.webp" &&
            sticker.fileName != "dumm_2.webp" &&
            sticker.fileName != "dumm_3.webp"
        ) {
            filteredStickers.add(sticker)
        }
    }

    // Insert unique stickers into the database
    if (filteredStickers.isNotEmpty()) {
        frag.db.stickerDao()!!.insertStickers(filteredStickers)
    }

    frag.db.stickerDao()!!.markPackDownloaded(frag.args.pack.identifier)

    // Update the stored pack's tray image and sticker count
    val pack = frag.db.stickerDao()!!.getPackByIdentifier(frag.args.pack.identifier)!!
    pack.trayImageUrl = StickerPackLoader.getStickerUri(frag.args.pack.identifier,"tray.webp").toString()
    // The count comes from the filtered list, so it matches what was passed to insertStickers, not
    // the loaded total.
    pack.stickersCount = filteredStickers.size.toLong()

    frag.db.stickerDao()?.updatePack(pack)

    frag.scope.launch(Dispatchers.Main) {
        frag.setProgressVisible(
            visible = false,
            intermediate = false
        )
        // the restored pack is in place: the non-cancelable dialog closes
        frag.dismissAllowingStateLoss()
    }
}
