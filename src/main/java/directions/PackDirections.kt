/*
 * openPack forwards to OpenPackDirections with the same defaults, leaving addToWA at its default
 * of false on every call.
 */
package directions

import stickers.emojis.data.StickerPack
import stickers.emojis.util.Actions

/** Builds the directions to an own pack's details (FavPackCreator). */
object PackDirections {
    fun openPack(pack: StickerPack, animateFirstItem: Boolean = false, newItems: Int = 0, action: Actions = Actions.SELECT) =
        OpenPackDirections(pack, animateFirstItem, newItems, action)
}
