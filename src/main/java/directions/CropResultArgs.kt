/*
 * A global action to the editor. arguments is a getter that builds a fresh Bundle on each read,
 * keyed by the property names, with absent values stored as null.
 */
package directions

import android.net.Uri
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import stickers.emojis.R
import stickers.emojis.data.Sticker
import stickers.emojis.data.StickerPack
import stickers.emojis.data.TextSticker
import stickers.emojis.util.Actions

/** Opens the editor with the cropped image (crop and crop-adjust screens). */
data class CropResultArgs(
    val action: Actions, val fileUri: Uri?, val pack: StickerPack?, val st: Sticker?, val textSticker: TextSticker?
) : NavDirections {
    override val actionId = R.id.action_global_editorFragment
    override val arguments
        get() = bundleOf("action" to action, "fileUri" to fileUri, "pack" to pack, "st" to st, "textSticker" to textSticker)
}
