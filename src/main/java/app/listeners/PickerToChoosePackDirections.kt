/*
 * Navigation action from the picker screen to the choose-pack screen. All four arguments are
 * optional and default to a null sticker, a null URI, Actions.ADD_TO and a null URI array. Each
 * value is written into the bundle under the key the destination reads.
 */
package app.listeners

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import stickers.emojis.R
import stickers.emojis.data.Sticker
import stickers.emojis.util.Actions
import java.io.Serializable
import java.util.Arrays

data class PickerToChoosePackDirections(val sticker: Sticker? = null, val stickerUri: Uri? = null, val action: Actions = Actions.ADD_TO, val stickersUris: Array<Uri>? = null) : NavDirections {
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Unlike the required arguments in the other directions classes, there is no else
            // branch that throws. If Sticker implements neither interface, the "st" key is simply
            // left out, and a null sticker is stored as null.
            if (Parcelable::class.java.isAssignableFrom(Sticker::class.java)) {
                result.putParcelable("st", this.sticker as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(Sticker::class.java)) {
                result.putSerializable("st", this.sticker)
            }
            // Android's Uri implements Parcelable, so the first branch is taken and a null
            // stickerUri is stored as null.
            if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
                result.putParcelable("stickerUri", this.stickerUri)
            } else if (Serializable::class.java.isAssignableFrom(Uri::class.java)) {
                result.putSerializable("stickerUri", this.stickerUri as Serializable?)
            }
            if (Parcelable::class.java.isAssignableFrom(Actions::class.java)) {
                result.putParcelable("action", this.action as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Actions::class.java)) {
                result.putSerializable("action", this.action)
            }
            // The array is written with no interface check. A null array is stored as null, and a
            // Uri array can be treated as a Parcelable array because Uri is Parcelable.
            result.putParcelableArray("stickersUris", this.stickersUris as Array<Parcelable>?)
            return result
        }
    override val actionId = R.id.action_pickerActionFragment_to_choosePackFragment

    /**
     * Arrays.toString prints the URIs themselves, not the array reference, and prints "null" when
     * there is no array.
     */
    override fun toString(): String =
        "ActionPickerActionFragmentToChoosePackFragment(st=$sticker, stickerUri=$stickerUri, action=$action, stickersUris=${Arrays.toString(stickersUris)})"
}
