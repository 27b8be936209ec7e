package stickers.emojis.frg

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import stickers.emojis.R

/** Navigation actions from the categories screen. */
class CatsFragmentDirections private constructor() {
    private data class ActionCatsFragmentToStickerPacksFragment(val emojiText: String) : NavDirections {
        override val actionId = R.id.action_catsFragment_to_stickerPacksFragment
        override val arguments get() = bundleOf("emojiText" to emojiText)
    }

    companion object {
        fun actionCatsFragmentToStickerPacksFragment(emojiText: String): NavDirections =
            ActionCatsFragmentToStickerPacksFragment(emojiText)
    }
}
