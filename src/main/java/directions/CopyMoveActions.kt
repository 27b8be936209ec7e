/*
 * Navigates to the add-sticker screen through a global action. Each read of arguments packs the
 * five fields into a new Bundle under keys equal to their names. Null fields are stored as null
 * entries, not left out.
 */
package directions

import android.net.Uri
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import stickers.emojis.R
import stickers.emojis.data.Sticker
import stickers.emojis.data.StickerPack
import stickers.emojis.util.Actions

/** Hands a sticker (or image URIs) and the target pack to the add-sticker screen, which copies or moves it. */
data class CopyMoveActions(
    val action: Actions, val pack: StickerPack?, val st: Sticker?, val stickerUri: Uri?, val stickersUris: Array<Uri>?
) : NavDirections {
    override val actionId = R.id.action_global_addStickerToPackFragment
    override val arguments
        get() = bundleOf("action" to action, "pack" to pack, "st" to st, "stickerUri" to stickerUri, "stickersUris" to stickersUris)
}
