/*
 * Given the packs loaded for a sticker, shows the fragment's empty state when there are none;
 * otherwise it opens the choose screen with the ADD_TO action for that sticker and logs any
 * failure.
 */
package app.listeners

import androidx.navigation.fragment.findNavController
import stickers.emojis.R
import stickers.emojis.data.StickerPack
import stickers.emojis.frg.StickerDetailsFragment
import stickers.emojis.util.Actions

internal class AddStickerToPacksCoroutine(
    private val packs: List<StickerPack>,
    private val fragment: StickerDetailsFragment
) {

    suspend fun execute() {
        if (packs.isEmpty()) {
            StickerDetailsFragment.showEmptyState(fragment)
        } else {
            try {
                val navController = fragment.findNavController()
                // The fragment's observer is attached to the sticker-details back-stack entry
                // before navigating away, so it follows that entry's lifecycle while the next
                // screen is on top.
                navController.getBackStackEntry(R.id.stickerDetailsFragment).lifecycle.addObserver(
                    fragment.lifecycleObserver
                )
                val resultDir = ActionStickerDetailsToChoose(
                    null,
                    fragment.stickerData.sticker,
                    Actions.ADD_TO,
                    null
                )
                fragment.findNavController().navigate(resultDir)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
