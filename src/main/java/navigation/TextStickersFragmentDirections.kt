/*
 * Builds the NavDirections for the move from the text stickers catalogue to the text sticker
 * details. The private constructor leaves the companion factory as the only way to get them.
 */
package navigation

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import stickers.emojis.R
import stickers.emojis.data.StickerPack
import stickers.emojis.data.TextSticker
import stickers.emojis.util.Actions

/** Navigation actions from the text stickers catalogue. */
class TextStickersFragmentDirections private constructor() {
    private data class ActionTextStickersToTextStickerDetails(
        val title: String?, val pack: StickerPack?, val textSticker: TextSticker?, val action: Actions
    ) : NavDirections {
        override val actionId = R.id.action_textStickers_to_textStickerDetails
        /**
         * A new Bundle is built on every read. A null title, pack or textSticker is stored as a
         * null entry, and bundleOf throws IllegalArgumentException for a value type a Bundle
         * cannot hold.
         */
        override val arguments get() = bundleOf("title" to title, "pack" to pack, "textSticker" to textSticker, "action" to action)
    }

    companion object {
        /** The text sticker opens in the editor; action says where the made sticker goes. */
        fun actionTextStickersToTextStickerDetails(
            title: String?, pack: StickerPack?, textSticker: TextSticker?, action: Actions = Actions.NEW_TEXT_FROM_HOME
        ): NavDirections = ActionTextStickersToTextStickerDetails(title, pack, textSticker, action)
    }
}
