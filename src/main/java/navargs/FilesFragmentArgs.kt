/*
 * Files screen arguments with a default for every field, written to and read from a Bundle under
 * the same three keys.
 */
package navargs

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavArgs
import stickers.emojis.data.StickerPack
import stickers.emojis.util.Actions

/** The files screen's arguments: whether a new pack is made, the own pack to add to (may be null), and the action. */
data class FilesFragmentArgs(
    @JvmField val newPack: Boolean = true, @JvmField val pack: StickerPack? = null, @JvmField val action: Actions = Actions.NEW_FROM_HOME
) : NavArgs {
    /** The target pack's id, null when the images go to a new pack. */
    val packId: String? get() = pack?.identifier

    fun toBundle() = bundleOf("newPack" to newPack, "pack" to pack, "action" to action)

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FilesFragmentArgs {
            // Lets the bundle find the StickerPack class when it unparcels the pack.
            bundle.classLoader = FilesFragmentArgs::class.java.classLoader
            // Each missing key takes its default, so an empty bundle gives newPack true, pack null
            // and action NEW_FROM_HOME; action is checked only when its key is present.
            return FilesFragmentArgs(
                bundle.getBoolean("newPack", true),
                bundle.get("pack") as StickerPack?,
                if (bundle.containsKey("action")) NavArgsChecker.required(bundle, FilesFragmentArgs::class.java, "action") else Actions.NEW_FROM_HOME
            )
        }
    }
}
