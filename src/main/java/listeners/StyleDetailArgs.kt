/*
 * Crop screen arguments read from a navigation bundle, with imagePath kept as a Java field equal
 * to imageUri.
 */
package listeners

import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavArgs
import navargs.NavArgsChecker
import stickers.emojis.data.StickerPack
import stickers.emojis.util.Actions

/** The crop screen's arguments: the image to crop, what the sticker is for, and the target pack (may be null). */
data class StyleDetailArgs(val imageUri: Uri, val action: Actions, val stickerPack: StickerPack? = null) : NavArgs {
    /** The image under the name ClickHandler reads (a Java field). */
    @JvmField
    val imagePath: Uri = imageUri

    companion object {
        /**
         * imageUri and action go through NavArgsChecker.required; the pack is read from the key
         * "pack", not "stickerPack", and is null when that key is absent.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle) = StyleDetailArgs(
            NavArgsChecker.required(bundle, StyleDetailArgs::class.java, "imageUri"),
            NavArgsChecker.required(bundle, StyleDetailArgs::class.java, "action"),
            bundle.get("pack") as StickerPack?
        )
    }
}
