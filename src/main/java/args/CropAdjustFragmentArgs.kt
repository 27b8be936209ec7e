/*
 * Rebuilds the crop-adjust arguments from a Bundle whose keys differ from the property names:
 * image comes from imageUri, and stickerPack comes from pack. The image and the action go through
 * NavArgsChecker.required. mask, path and pack are cast as read, so a missing key gives null.
 */
package args

import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavArgs
import navargs.NavArgsChecker
import stickers.emojis.data.StickerPack
import stickers.emojis.maker.photoeditor.CustomPath
import stickers.emojis.util.Actions

/** The crop-adjust screen's arguments: the image, the crop mask and path (may be null), the action and the pack. */
data class CropAdjustFragmentArgs(
    val image: Uri, val mask: Uri?, val path: CustomPath?, val action: Actions, val stickerPack: StickerPack?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = CropAdjustFragmentArgs(
            NavArgsChecker.required(bundle, CropAdjustFragmentArgs::class.java, "imageUri"),
            bundle.get("mask") as Uri?,
            bundle.get("path") as CustomPath?,
            NavArgsChecker.required(bundle, CropAdjustFragmentArgs::class.java, "action"),
            bundle.get("pack") as StickerPack?
        )
    }
}
