/*
 * Navigation action from the picker screen to the crop screen. It carries the chosen image URI and
 * an action, both required, plus an optional target pack. The arguments getter puts each value
 * into a fresh bundle and picks Parcelable or Serializable from what each type implements.
 */
package app.listeners

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import stickers.emojis.R
import stickers.emojis.data.StickerPack
import stickers.emojis.util.Actions
import java.io.Serializable

data class PickerToCropDirections(val imageUri: Uri, val action: Actions, val pack: StickerPack?) : NavDirections {
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // imageUri and action are non-null. If their type implements neither interface, an
            // UnsupportedOperationException is thrown, and no bundle is produced.
            if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
                result.putParcelable("imageUri", this.imageUri as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Uri::class.java)) {
                result.putSerializable("imageUri", this.imageUri as Serializable)
            } else {
                throw UnsupportedOperationException(Uri::class.java.name+" must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(Actions::class.java)) {
                result.putParcelable("action", this.action as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Actions::class.java)) {
                result.putSerializable("action", this.action as Serializable)
            } else {
                throw UnsupportedOperationException(Actions::class.java.name+" must implement Parcelable or Serializable or must be an Enum.")
            }
            // The pack is nullable and has no throwing else branch. A null pack is stored as null,
            // and if StickerPack implements neither interface, the "pack" key is left out.
            if (Parcelable::class.java.isAssignableFrom(StickerPack::class.java)) {
                result.putParcelable("pack", this.pack as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(StickerPack::class.java)) {
                result.putSerializable("pack", this.pack)
            }
            return result
        }
    /**
     * The destination is chosen by this navigation action ID, not by the argument values.
     */
    override val actionId = R.id.action_pickerActionFragment_to_cropFragment

    override fun toString(): String =
        "ActionPickerActionFragmentToCropFragment(imageUri=$imageUri, action=$action, pack=$pack)"
}
