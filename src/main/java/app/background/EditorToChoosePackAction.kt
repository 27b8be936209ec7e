/*
 * Navigation directions from the editor screen to the pack chooser, carrying an optional sticker,
 * an optional sticker Uri, an action and an optional Uri array. The arguments getter packs these
 * into a Bundle under the keys st, stickerUri, action and stickersUris, and equals, hashCode and
 * toString treat the array by content.
 */
package app.background

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import java.util.Arrays
import stickers.emojis.R
import stickers.emojis.data.Sticker
import stickers.emojis.util.Actions

class EditorToChoosePackAction(
        val stickerUri: Uri?,
        val sticker: Sticker?,
        val action: Actions,
        val stickersUris: Array<Uri>?
) : NavDirections {

    /**
     * Defaults to no sticker, no Uris and the ADD_TO action.
     */
    constructor () : this (null, null, Actions.ADD_TO, null)

    override val actionId: Int = R.id.action_editorFragment_to_choosePackFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // For each value, these class checks choose Parcelable over Serializable; if a type is
            // neither, its key is left out of the Bundle.
            if (Parcelable::class.java.isAssignableFrom(Sticker::class.java)) {
                result.putParcelable("st", this.sticker as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(Sticker::class.java)) {
                result.putSerializable("st", this.sticker as Serializable?)
            }
            // android.net.Uri implements Parcelable, so this first branch is the one taken.
            if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
                result.putParcelable("stickerUri", this.stickerUri)
            } else if (Serializable::class.java.isAssignableFrom(Uri::class.java)) {
                result.putSerializable("stickerUri", this.stickerUri as Serializable?)
            }
            if (Parcelable::class.java.isAssignableFrom(Actions::class.java)) {
                result.putParcelable("action", this.action as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Actions::class.java)) {
                result.putSerializable("action", this.action as Serializable)
            }
            result.putParcelableArray("stickersUris", this.stickersUris as Array<out Parcelable>?)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as EditorToChoosePackAction

        if (sticker != other.sticker) return false
        if (stickerUri != other.stickerUri) return false
        if (action != other.action) return false
        // Arrays.equals compares the Uri arrays element by element and counts two null arrays as
        // equal.
        if (!Arrays.equals(stickersUris, other.stickersUris)) return false

        return true
    }

    /**
     * Mixes the same four fields as equals with the usual 31 multiplier, using Arrays.hashCode so
     * arrays with equal contents hash alike.
     */
    override fun hashCode(): Int {
        var result = sticker?.hashCode() ?: 0
        result = 31 * result + (stickerUri?.hashCode() ?: 0)
        result = 31 * result + action.hashCode()
        result = 31 * result + Arrays.hashCode(stickersUris)
        return result
    }

    override fun toString(): String {
        return "ActionEditorFragmentToChoosePackFragment(st=$sticker, stickerUri=$stickerUri, action=$action, stickersUris=${Arrays.toString(stickersUris)})"
    }
}
