/*
 * Wraps the sticker passed to the own-sticker options dialog. fromBundle reads it from key "st"
 * through NavArgsChecker.required, which throws when the key is missing or its value is null.
 */
package navigation

import android.os.Bundle
import androidx.navigation.NavArgs
import navargs.NavArgsChecker
import stickers.emojis.data.Sticker

/** The own sticker options dialog's argument: the sticker. */
data class MyStickerOptionsFragmentArgs(val st: Sticker) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = MyStickerOptionsFragmentArgs(NavArgsChecker.required(bundle, MyStickerOptionsFragmentArgs::class.java, "st"))
    }
}
