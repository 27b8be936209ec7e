/*
 * Navigation action to the edit destination that carries the chosen pack under the "pack" key;
 * each read of arguments builds a new bundle.
 */
package ui

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import stickers.emojis.R
import stickers.emojis.data.StickerPack

/** Opens the rename sheet of an own pack from the own packs list. */
data class EditPackDirections(val pack: StickerPack) : NavDirections {
    override val actionId = R.id.action_myPacksFragment_to_editPackFragment
    override val arguments get() = bundleOf("pack" to pack)
}
