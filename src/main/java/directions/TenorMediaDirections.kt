/*
 * Describes navigation from the GIF screen to the frame chooser, passing the picked media
 * container as its only argument.
 */
package directions

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import stickers.emojis.R
import stickers.emojis.data.TenorMediaContainer

/** Opens the frame chooser for a GIF picked on the Tenor screen. */
data class TenorMediaDirections(val st: TenorMediaContainer) : NavDirections {
    override val actionId = R.id.action_tenorFragment_to_tenorSceneFragment
    override val arguments get() = bundleOf("st" to st)
}
