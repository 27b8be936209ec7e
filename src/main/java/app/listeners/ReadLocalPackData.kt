/*
 * Loads a sticker pack from local storage for a pack details screen and fills its sticker list.
 * The pack is read on the IO dispatcher and converted to display models there. The models are
 * handed to the adapter on the main thread, where the buttons are enabled and the loading view is
 * swapped for the content.
 */
package app.listeners

import android.view.View
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import stickers.emojis.R
import stickers.emojis.data.BlankModel
import stickers.emojis.data.RecyclerItem
import stickers.emojis.frg.PackDetailsFragment
import stickers.emojis.net.StickerInfo
import stickers.emojis.util.StickerPackLoader

class ReadLocalPackData(private val fragment: PackDetailsFragment) {

    suspend operator fun invoke() {
        val loadedPack = withContext(Dispatchers.IO) {
            // Any exception, including requireContext failing on a detached fragment, turns into a
            // null pack.
            runCatching {
                val ctx = fragment.requireContext()
                StickerPackLoader.loadStickerPack(
                    ctx,
                    fragment.packViewModel.pack.identifier
                )
            }.getOrNull()
        }
        if (loadedPack == null) {
            try {
                // The toast is shown only while the fragment is added and still has a binding, and
                // any exception from it is ignored.
                if (fragment.isAdded && fragment.binding != null) {
                    fragment.showToast(R.string.toast_failed, 2500L)
                }
            } catch (e: Exception) {
            }
            return
        }
        withContext(Dispatchers.IO) {
            try {
                val stickers = ArrayList<StickerInfo>()
                for (sticker in loadedPack.stickers) {
                    // The id joins the loaded pack's identifier and the file name with no
                    // separator, for example p1 and a.webp give p1a.webp; the path instead uses
                    // the view model's pack identifier.
                    stickers.add(
                        StickerInfo(
                            "${loadedPack.identifier}${sticker.fileName}",
                            sticker.fileName,
                            StickerPackLoader.getStickerPath(
                                fragment.packViewModel.pack.identifier,
                                sticker.fileName
                            )
                                .toString(),
                            0,
                            sticker.animated
                        )
                    )
                }
                withContext(Dispatchers.Main) {
                    val items = ArrayList<RecyclerItem>()
                    items.addAll(stickers)
                    // A BlankModel always follows the stickers, so even an empty pack submits one
                    // item.
                    items.add(BlankModel())
                    fragment.stickerAdapter.submitList(items)
                    fragment.binding?.also {
                        it.primaryButton.isEnabled = true
                        it.secondaryButton.isEnabled = true
                        it.loadingView.visibility = View.INVISIBLE
                        it.contentView.visibility = View.VISIBLE
                    }
                }
            } catch (e: Exception) {
                // If anything above throws, the error is dropped and the screen keeps its loading
                // view, with the buttons left as they were.
                return@withContext
            }
        }
    }
}
