package app.listeners

import android.view.View
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import stickers.emojis.data.RecyclerItem
import stickers.emojis.frg.ChoosePackFragment
import stickers.emojis.util.Actions

suspend fun readData(fragment: ChoosePackFragment) {
    // Each uri after the first lowers the limit by one. No uris gives 30, and 5 uris give 30 - 4 =
    // 26.
    val emojiLimit =
        if (fragment.viewModel.stickersUris == null) 30
        else 30 - (fragment.viewModel.stickersUris!!.size - 1)

    val stickerPacks: List<RecyclerItem> =
        if (fragment.viewModel.action == Actions.ADD_TO || fragment.viewModel.action == Actions.COPY) {
            if (fragment.viewModel.sticker!!.animated) //animated
                fragment.getDatabase().stickerDao().fetchPacksPage(limit = emojiLimit)
            else
                fragment.getDatabase().stickerDao().fetchPacksPageByCursor(limit = emojiLimit)
        } else {
            fragment.getDatabase().stickerDao().fetchPacksPageByCursor(limit = emojiLimit)
        }

    withContext(Dispatchers.Main) {
        // When no pack is found, a new pack is created and the list views keep their current
        // visibility.
        if (stickerPacks.isEmpty()) fragment.createNewPack()
        else {
            with(fragment.binding!!) {
                itemsList.adapter = fragment.adapter
                fragment.adapter.submitList(stickerPacks)

                frgCollTitle.visibility = View.VISIBLE
                dividerView.visibility = View.VISIBLE
                newPackButton.visibility = View.VISIBLE
                itemsList.visibility = View.VISIBLE
                textView5.visibility = View.VISIBLE
            }
        }
    }
}
