/*
 * Carries an image Uri, an Actions value and an optional StickerPack as navigation directions to
 * the crop destination. The arguments getter builds a fresh Bundle on every read, storing each
 * field under the keys imageUri, action and pack. For each field it checks at runtime whether the
 * declared class is Parcelable or Serializable and uses the matching put call. A required field
 * whose type fits neither interface throws UnsupportedOperationException, while pack is then
 * simply left out of the Bundle.
 */
package app.listeners

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import androidx.navigation.NavDirections
import stickers.emojis.R
import stickers.emojis.data.StickerPack
import stickers.emojis.util.Actions

data class ActionFilesToCropArgs(
    val imageUri: Uri,
    val action: Actions,
    val pack: StickerPack?
) : NavDirections {

    /**
     * The navigation action the controller runs when these directions are passed to it.
     */
    override val actionId: Int = R.id.action_filesFragment_to_cropFragment


    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
        val result = Bundle()

        // android.net.Uri implements Parcelable, so imageUri always takes this first branch.
        if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
            result.putParcelable("imageUri", this.imageUri as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Uri::class.java)) {
            result.putSerializable("imageUri", this.imageUri as Serializable)
        } else {
            throw UnsupportedOperationException(Uri::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }

        if (Parcelable::class.java.isAssignableFrom(Actions::class.java)) {
            result.putParcelable("action", this.action as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Actions::class.java)) {
            result.putSerializable("action", this.action as Serializable)
        } else {
            throw UnsupportedOperationException(Actions::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }

        if (Parcelable::class.java.isAssignableFrom(StickerPack::class.java)) {
            // The nullable cast lets a null pack be stored, so the receiver finds the key with a
            // null value.
            result.putParcelable("pack", this.pack as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(StickerPack::class.java)) {
            result.putSerializable("pack", this.pack as Serializable?)
        }
        return result
    }

    override fun toString(): String =
        "ActionFilesFragmentToCropFragment(imageUri=$imageUri, action=$action, pack=$pack)"
}
