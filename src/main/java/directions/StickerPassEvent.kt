/*
 * Describes one navigation step to the sticker details screen, carrying the sticker and the
 * optional related list as bundle arguments.
 */
package directions

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import stickers.emojis.R
import stickers.emojis.data.Sticker
import stickers.emojis.data.StickerPass

/** Opens a sticker's details from any screen, with the stickers listed beside it (may be null). */
data class StickerPassEvent(val st: Sticker, val relatedStickers: Array<StickerPass>?) : NavDirections {
    override val actionId = R.id.action_global_stickerDetailsFragment
    /**
     * Built afresh on each read; a null list is stored as a null value under its key, not left
     * out.
     */
    override val arguments get() = bundleOf("st" to st, "relatedStickers" to relatedStickers)
}
