/*
 * Navigation directions to the new-pack form. Every argument has a default, so
 * FilesToNewPackAction() alone is valid and sends null values with ADD_TO.
 */
package app.listeners

import android.net.Uri
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import stickers.emojis.R
import stickers.emojis.data.Sticker
import stickers.emojis.util.Actions

/** From the files screen to the new-pack form, with the images chosen for the pack. */
data class FilesToNewPackAction(
    val st: Sticker? = null, val stickerUri: Uri? = null, val action: Actions = Actions.ADD_TO, val stickersUris: Array<Uri>? = null
) : NavDirections {
    override val actionId = R.id.action_filesFragment_to_newPackFragment
    /**
     * Rebuilt on every read, with keys equal to the property names.
     */
    override val arguments
        get() = bundleOf("st" to st, "stickerUri" to stickerUri, "action" to action, "stickersUris" to stickersUris)
}
