/*
 * Only pack is required. By default nothing animates, newItems is 0, the action is SELECT and
 * addToWA is false. Each read of arguments builds a new Bundle with all five keys, defaults
 * included, for the global action to the pack details screen.
 */
package directions

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import stickers.emojis.R
import stickers.emojis.data.StickerPack
import stickers.emojis.util.Actions

/** Opens an own pack's details; the first newItems stickers animate in when animateFirstItem is set. */
data class OpenPackDirections(
    val pack: StickerPack, val animateFirstItem: Boolean = false, val newItems: Int = 0,
    val action: Actions = Actions.SELECT, val addToWA: Boolean = false
) : NavDirections {
    override val actionId = R.id.action_global_myPackDetailsFragment
    override val arguments
        get() = bundleOf(
            "pack" to pack, "animateFirstItem" to animateFirstItem, "newItems" to newItems, "action" to action, "addToWA" to addToWA
        )
}
