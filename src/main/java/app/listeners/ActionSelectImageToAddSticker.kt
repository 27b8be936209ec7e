/*
 * Navigation directions to the crop screen. actionId names the navigation action, and arguments
 * puts the three values under their property names, with pack possibly null.
 */
package app.listeners

import android.net.Uri
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import stickers.emojis.R
import stickers.emojis.data.StickerPack
import stickers.emojis.util.Actions

/** One image picked on the new-sticker sheet goes to the crop screen. */
data class ActionSelectImageToAddSticker(val imageUri: Uri, val action: Actions, val pack: StickerPack?) : NavDirections {
    override val actionId = R.id.action_newStickerPickerFragment_to_cropFragment
    /**
     * A getter, so each read builds a new Bundle from the current values.
     */
    override val arguments get() = bundleOf("imageUri" to imageUri, "action" to action, "pack" to pack)
}
