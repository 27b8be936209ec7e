/*
 * Holds the arguments of one navigation action from the new-sticker picker to the pack chooser,
 * and packs them into a Bundle under fixed keys each time arguments is read, for the receiving
 * screen to read back by those keys. Every field has a default.
 */
package app.listeners

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import stickers.emojis.R
import stickers.emojis.data.Sticker
import stickers.emojis.util.Actions

data class ActionNewStickerPickerToChoosePackArgs(
    val stickerUri: Uri? = null,
    val sticker: Sticker? = null,
    val action: Actions = Actions.ADD_TO,
    val stickersUris: Array<Uri>? = null
) : NavDirections {

    override val actionId: Int = R.id.action_newStickerPickerFragment_to_choosePackFragment

    override val arguments: Bundle
        get() {
            return Bundle().apply {
                // Each type is checked at run time to pick putParcelable or putSerializable. A
                // null sticker or uri is still put, so its key maps to null. A type that is
                // neither would have its key left out, since no branch throws.
                if (Parcelable::class.java.isAssignableFrom(Sticker::class.java)) {
                    putParcelable("st", sticker as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Sticker::class.java)) {
                    putSerializable("st", sticker as Serializable?)
                }
                if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
                    putParcelable("stickerUri", stickerUri as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Uri::class.java)) {
                    putSerializable("stickerUri", stickerUri as Serializable?)
                }
                if (Parcelable::class.java.isAssignableFrom(Actions::class.java)) {
                    putParcelable("action", action as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Actions::class.java)) {
                    putSerializable("action", action as Serializable)
                }
                putParcelableArray("stickersUris", stickersUris)
            }
        }

    // Hashes the sticker before its uri
    override fun hashCode(): Int {
        var result = sticker?.hashCode() ?: 0
        result = 31 * result + (stickerUri?.hashCode() ?: 0)
        result = 31 * result + action.hashCode()
        // contentHashCode hashes the uris by their contents, not by the array's identity, and
        // gives 0 for a null array.
        result = 31 * result + stickersUris.contentHashCode()
        return result
    }

    override fun toString(): String =
        "ActionNewStickerPickerFragmentToChoosePackFragment(st=$sticker, stickerUri=$stickerUri, action=$action" +
                ", stickersUris=${stickersUris.contentToString()})"
}
