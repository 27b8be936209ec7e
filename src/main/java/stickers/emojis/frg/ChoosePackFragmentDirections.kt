/*
 * Builds the navigation action that takes a chosen pack, plus the sticker or images to add to it,
 * to the add-sticker screen.
 */
package stickers.emojis.frg

import android.net.Uri
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import stickers.emojis.R
import stickers.emojis.data.Sticker
import stickers.emojis.data.StickerPack
import stickers.emojis.util.Actions

/** Navigation actions from the pack choosers (the screen and the bottom sheet). */
class ChoosePackFragmentDirections private constructor() {
    private data class SaveAction(
        val pack: StickerPack?, val st: Sticker?, val action: Actions, val stickerUri: Uri?, val stickersUris: Array<Uri>?
    ) : NavDirections {
        override val actionId = R.id.saveAction
        /**
         * The bundle keys match the names the add-sticker screen reads from its arguments (pack,
         * st, action, stickerUri, stickersUris); a null value is stored as null.
         */
        override val arguments
            get() = bundleOf("pack" to pack, "st" to st, "action" to action, "stickerUri" to stickerUri, "stickersUris" to stickersUris)
    }

    companion object {
        /** The chosen pack and the stickers to add to it, for the add-sticker screen. */
        fun saveAction(
            pack: StickerPack? = null, st: Sticker? = null, action: Actions, stickerUri: Uri? = null, stickersUris: Array<Uri>? = null
        ): NavDirections = SaveAction(pack, st, action, stickerUri, stickersUris)
    }
}
