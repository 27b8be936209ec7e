/*
 * Navigation arguments for the text stickers screen, passed through a Bundle. toBundle writes the
 * three keys, and fromBundle reads them back. action is read through NavArgsChecker.required,
 * while a missing pack or title becomes null.
 */
package app.listeners

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavArgs
import navargs.NavArgsChecker
import stickers.emojis.data.StickerPack
import stickers.emojis.util.Actions

/** The text stickers catalogue's arguments: the action (home or own pack), the own pack (may be null) and a title. */
data class TextStickersFragmentArgs @JvmOverloads constructor(
    val action: Actions, val pack: StickerPack? = null, val title: String? = null
) : NavArgs {
    fun toBundle() = bundleOf("action" to action, "pack" to pack, "title" to title)

    companion object {
        // @JvmStatic lets Java call TextStickersFragmentArgs.fromBundle(bundle) without going
        // through Companion.
        @JvmStatic
        fun fromBundle(bundle: Bundle) = TextStickersFragmentArgs(
            NavArgsChecker.required(bundle, TextStickersFragmentArgs::class.java, "action"),
            bundle.get("pack") as StickerPack?,
            bundle.getString("title")
        )
    }
}
