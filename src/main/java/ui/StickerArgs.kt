/*
 * Navigation arguments that hold one required sticker; fromBundle reads it under the "st" key
 * through NavArgsChecker.required.
 */
package ui

import android.os.Bundle
import androidx.navigation.NavArgs
import navargs.NavArgsChecker
import stickers.emojis.data.Sticker

/** The sticker options dialog's argument: the sticker ("st"). */
data class StickerArgs(@JvmField val sticker: Sticker) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = StickerArgs(NavArgsChecker.required(bundle, StickerArgs::class.java, "st"))
    }
}
