package app.listeners

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import stickers.emojis.frg.StickerDetailsFragment

class StickerDetailsDataCoroutine(
    private val fragment: StickerDetailsFragment
) {

    /**
     * Offers only packs of the sticker's own kind, animated or static, loading at most 30.
     */
    suspend fun execute() {
        val packs = if (fragment.stickerData.sticker!!.animated) {
            fragment.viewModel.stickerDao!!.getAnimatedPacks(limit = 30)
        } else {
            fragment.viewModel.stickerDao!!.getStaticPacks(limit = 30)
        }

        withContext(Dispatchers.Main) {
            AddStickerToPacksCoroutine(packs, fragment).execute()
        }
    }
}
