/*
 * Navigation directions from sticker details to the pack chooser, carrying a sticker, its uri, an
 * action and an array of uris. The arguments getter packs these into a fresh Bundle under the
 * fixed keys "st", "stickerUri", "action" and "stickersUris". hashCode and toString both use the
 * array's contents rather than its reference.
 */
package app.listeners

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import java.util.Arrays
import stickers.emojis.R
import stickers.emojis.data.Sticker
import stickers.emojis.util.Actions

data class ActionStickerDetailsToChooseArgs(
    val stickerUri: Uri?,
    val sticker: Sticker?,
    val action: Actions,
    val stickersUris: Array<Uri>?

) :
    NavDirections {
    override val actionId: Int
        get() = R.id.action_stickerDetailsFragment_to_chooseBottomPackFragment

    /**
     * With no arguments, every value is null except the action, which is ADD_TO.
     */
    constructor():this(null, null, Actions.ADD_TO, null)

    override val arguments: Bundle
        @SuppressWarnings("CheckResult")
        get() {
            val result = Bundle()
            // Checks at runtime whether Sticker is Parcelable, and falls back to Serializable if
            // it is not. If it is neither, the "st" key is left out of the bundle.
            if (Parcelable::class.java.isAssignableFrom(Sticker::class.java)) {
                result.putParcelable("st", this.sticker as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(Sticker::class.java)) {
                result.putSerializable("st", this.sticker as Serializable?)
            }
            if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
                result.putParcelable("stickerUri", stickerUri)
            } else if (Serializable::class.java.isAssignableFrom(Uri::class.java)) {
                result.putSerializable("stickerUri", this.stickerUri as Serializable?)
            }
            if (Parcelable::class.java.isAssignableFrom(Actions::class.java)) {
                result.putParcelable("action", this.action as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(Actions::class.java)) {
                result.putSerializable("action", this.action as Serializable?)
            }
            // A null array is stored as a null value under this key.
            result.putParcelableArray("stickersUris", stickersUris)
            return result
        }

    // Sticker first, then the uri, the action and the uris' contents
    override fun hashCode(): Int {
        // For example, with only the action's hash h set, this gives 0, then (0+0)*31=0, then
        // (h+0)*31=31h, and 31h+0 is returned.
        var result = (sticker?.hashCode() ?: 0) * 31
        result = (result + (stickerUri?.hashCode() ?: 0)) * 31
        result = (action.hashCode() + result) * 31
        return result + (stickersUris?.let { Arrays.hashCode(it) } ?: 0)
    }

    override fun toString(): String {
        // A null array is printed as "null".
        val uris = Arrays.toString(stickersUris)
        return "ActionStickerDetailsFragmentToChooseBottomPackFragment(st=" + sticker + ", stickerUri=" + stickerUri +
                ", action=" + action + ", stickersUris=" + uris + ")"
    }
}
