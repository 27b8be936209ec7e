/*
 * Builds StickerPack objects from a fetched DataModel and passes them to ShowPacksCoroutine on the
 * main dispatcher. When the status is not 200, it hides the progress bar and shows the try-again
 * panel instead. PacksReadDataCoroutine calls it only after FetchPacksCoroutine returns a non-null
 * result. Exceptions anywhere in it are caught and dropped, so a failed conversion leaves the
 * screen unchanged.
 */
package app.listeners

import android.view.View
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import stickers.emojis.R
import stickers.emojis.data.DataConvertor
import stickers.emojis.data.DataModel
import stickers.emojis.data.StickerPack
import stickers.emojis.frg.PacksFragment
import java.util.Date

suspend fun PacksFragment.ConvertPacksCoroutine(packs: DataModel) {
    try {
        val status = packs.status
        // Only status 200 counts as success; any other value goes to the try-again branch, even
        // though a body was received.
        if (status == 200) {
            val recyclerPacks = mutableListOf<StickerPack>()

            for (pack in packs.packs) {
                var tags: List<String> = emptyList()
                // Tags are parsed inside their own try, so one bad tags string leaves that pack
                // with an empty tag list and does not stop the loop.
                try {
                    if (pack.tags != null) {
                        tags = DataConvertor().stringToStringList(pack.tags)
                    }
                } catch (e: Exception) {
                }

                // Fields the response does not carry get fixed values here, and both dates are set
                // to the current time. The five preview fields become one list in their original
                // order. The store link is the pack's androidPlayStoreLink appended to a fixed
                // store-listing prefix.
                recyclerPacks.add(
                    StickerPack(
                        pack.ID,
                        pack.NAME,
                        pack.publisherName,
                        "",
                        "https://publisher.example",
                        getString(R.string.privacy_policy_link),
                        getString(R.string.privacy_policy_link),
                        "1",
                        false,
                        pack.publisherName,
                        "tray.webp",
                        "https://play.google.com/store/apps/details?id=" + pack.androidPlayStoreLink,
                        "",
                        pack.IsNew,
                        pack.animated,
                        false,
                        pack.category,
                        pack.downloads,
                        pack.stickersCount,
                        pack.downloadSize,
                        Date(),
                        Date(),
                        tags,
                        listOf(pack.preview1, pack.preview2, pack.preview3, pack.preview4, pack.preview5),
                        pack.packUrl,
                        pack.dynamicLink,
                        pack.telegramScheme,
                        false,
                        false,
                        pack.trayImageFile,
                        pack.resourceUrlPrefix
                    )
                )
            }

            // ShowPacksCoroutine updates the adapter and the views, so it has to run on Main.
            withContext(Dispatchers.Main) {
                ShowPacksCoroutine(recyclerPacks)
            }
        } else {
            try {
                // Binding can be null after the fragment's view is gone, so the panel is switched
                // only while it exists.
                if (binding != null) {
                    packs.message
                    binding!!.progressBar4.visibility = View.GONE
                    binding!!.packsTryAgainPanel.visibility = View.VISIBLE
                }
            } catch (e: Exception) {
            }
        }
    } catch (e: Exception) {
    }
}
