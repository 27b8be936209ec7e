/*
 * Builds the navigation action from the frame screen to the crop screen. The Uri travels under the
 * key imageUri, not stickerUri, beside action and pack. Pack may be null. The private constructor
 * leaves the companion factory as the only way in.
 */
package stickers.emojis.frg

import android.net.Uri
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import stickers.emojis.R
import stickers.emojis.data.StickerPack
import stickers.emojis.util.Actions

/** Navigation actions from the GIF frame screen. */
class TenorSceneFragmentDirections private constructor() {
    private data class ActionTenorSceneFragmentToCropFragment(val stickerUri: Uri, val action: Actions, val pack: StickerPack?) :
        NavDirections {
        override val actionId = R.id.action_tenorSceneFragment_to_cropFragment
        override val arguments get() = bundleOf("imageUri" to stickerUri, "action" to action, "pack" to pack)
    }

    companion object {
        /** The chosen frame, saved as an image, goes to the crop screen. */
        fun actionTenorSceneFragmentToCropFragment(stickerUri: Uri, action: Actions, pack: StickerPack? = null): NavDirections =
            ActionTenorSceneFragmentToCropFragment(stickerUri, action, pack)
    }
}
