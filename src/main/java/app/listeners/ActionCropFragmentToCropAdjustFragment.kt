/*
 * Packages the arguments for the navigation action from the crop screen to the crop-adjust screen.
 * The Navigation component reads actionId to find the destination and arguments to pass the five
 * values. Each value is stored under a key equal to its property name, so the receiving screen
 * must read back those same keys.
 */
package app.listeners

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import stickers.emojis.R
import stickers.emojis.data.StickerPack
import stickers.emojis.maker.photoeditor.CustomPath
import stickers.emojis.util.Actions

/**
 * mask defaults to null, while path and pack have no default and must always be passed, even if
 * only as null.
 */
data class ActionCropFragmentToCropAdjustFragment(
    val imageUri: Uri,
    val mask: Uri? = null,
    val path: CustomPath?,
    val action: Actions,
    val pack: StickerPack?
) : NavDirections {
    /**
     * Resource id that the navigation controller looks up to find where this action leads.
     */
    override val actionId = R.id.action_cropFragment_to_cropAdjustFragment

    /**
     * A new Bundle is built each time this property is read.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Each argument's type is tested at run time: a Parcelable type is stored with
            // putParcelable, else a Serializable one with putSerializable, else an
            // UnsupportedOperationException is thrown. android.net.Uri implements Parcelable, so
            // both Uri arguments take the first branch.
            if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
                result.putParcelable("imageUri", this.imageUri as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Uri::class.java)) {
                result.putSerializable("imageUri", this.imageUri as Serializable)
            } else {
                throw UnsupportedOperationException(Uri::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
                // The nullable arguments are cast to nullable types, so a null mask, path or pack
                // is stored as a null entry under its key instead of being left out.
                result.putParcelable("mask", this.mask as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(Uri::class.java)) {
                result.putSerializable("mask", this.mask as Serializable?)
            } else {
                throw UnsupportedOperationException(Uri::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(CustomPath::class.java)) {
                result.putParcelable("path", this.path as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(CustomPath::class.java)) {
                result.putSerializable("path", this.path as Serializable?)
            } else {
                throw UnsupportedOperationException(CustomPath::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // action is non-null, so the only way this step can fail is the throw when Actions is
            // neither Parcelable nor Serializable.
            if (Parcelable::class.java.isAssignableFrom(Actions::class.java)) {
                result.putParcelable("action", this.action as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Actions::class.java)) {
                result.putSerializable("action", this.action as Serializable)
            } else {
                throw UnsupportedOperationException(Actions::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(StickerPack::class.java)) {
                result.putParcelable("pack", this.pack as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(StickerPack::class.java)) {
                result.putSerializable("pack", this.pack as Serializable?)
            } else {
                throw UnsupportedOperationException(StickerPack::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
}
