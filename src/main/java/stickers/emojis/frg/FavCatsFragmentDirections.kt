/*
 * Gives the favourites screen its two argument-free navigation actions, one to the favourite packs
 * and one to the favourite stickers, each an ActionOnlyNavDirections on a fixed action ID.
 */
package stickers.emojis.frg

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import stickers.emojis.R

/** Navigation actions from the favourites screen; neither carries arguments. */
class FavCatsFragmentDirections private constructor() {
    companion object {
        fun actionFavCatsFragmentToFavPacksFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_favCatsFragment_to_favPacksFragment)

        fun actionFavCatsFragmentToFavStickersFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_favCatsFragment_to_favStickersFragment)
    }
}
