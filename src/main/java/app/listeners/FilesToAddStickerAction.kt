/*
 * Carries the arguments for one navigation step to the add-sticker screen: an action mode, an
 * optional pack and sticker, and either one sticker Uri or an array of them. The navigation
 * component reads actionId for the destination and arguments for the Bundle the target receives,
 * so the Bundle keys here must match what the target reads. Equality, hashing and toString are
 * written out by hand over all five fields.
 */
package app.listeners

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import stickers.emojis.R
import stickers.emojis.data.Sticker
import stickers.emojis.data.StickerPack
import stickers.emojis.util.Actions

data class FilesToAddStickerAction (
    val action: Actions, val pack: StickerPack?,
    val sticker: Sticker?, val stickerUri: Uri?, val stickerUris: Array<Uri>?
) : NavDirections {
    /**
     * The same for every instance; only the arguments differ between navigations.
     */
    override val actionId: Int get() {
        return R.id.action_filesFragment_to_addStickerToPackFragment
    }
    
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is FilesToAddStickerAction) {
            return false
        }
        val otherAction = other
        if (this.action !== otherAction.action) {
            return false
        }
        if (this.pack != otherAction.pack) {
            return false
        }
        if (this.sticker != otherAction.sticker) {
            return false
        }
        if (this.stickerUri != otherAction.stickerUri) {
            return false
        }
        return if (this.stickerUris !== otherAction.stickerUris) {
            false
        } else {
            true
        }
    }
    
    /**
     * Folds the fields in declaration order with a multiplier of 31, adding 0 for each null field;
     * Arrays.hashCode hashes the array by its contents and gives 0 for a null array.
     */
    override fun hashCode(): Int {
        return (((((((this.action.hashCode()) * 31)
            + (if (this.pack != null) this.pack.hashCode() else 0))
                * 31) + (if (this.sticker != null) this.sticker.hashCode() else 0))
                * 31) + (if (this.stickerUri != null) this.stickerUri.hashCode() else 0))
            .times(31)
            .plus(java.util.Arrays.hashCode(stickerUris))
    }
    
    override fun toString(): String {
        return ("ActionFilesFragmentToAddStickerToPackFragment(action=" + this.action + ", pack=" + this.pack
            + ", st=" + this.sticker + ", stickerUri=" + this.stickerUri + ", stickersUris=" + this.stickerUris.contentToString() + ")")
    }
    
    override val arguments: Bundle get() {
        val bundle = Bundle()
        // Each type check picks the Bundle method at runtime, and a null field is stored as null;
        // pack, sticker and stickerUri are silently skipped if their type is neither Parcelable
        // nor Serializable.
        if (Parcelable::class.java.isAssignableFrom(StickerPack::class.java)) {
            bundle.putParcelable("pack", pack as Parcelable?);
        } else if (Serializable::class.java.isAssignableFrom(StickerPack::class.java)) {
            bundle.putSerializable("pack", this.pack as Serializable?)
        }
    
        if (Parcelable::class.java.isAssignableFrom(Sticker::class.java)) {
            bundle.putParcelable("st", this.sticker as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Sticker::class.java)) {
            bundle.putSerializable("st", this.sticker as Serializable?)
        }

        if (Parcelable::class.java.isAssignableFrom(Actions::class.java)) {
            bundle.putParcelable("action", this.action as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Actions::class.java)) {
            bundle.putSerializable("action", this.action as Serializable)
        } else {
            // Unlike the nullable fields, action is required, so a type that cannot be written to
            // the Bundle fails here instead of being skipped.
            throw UnsupportedOperationException(Actions::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
        }

        if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
            bundle.putParcelable("stickerUri", this.stickerUri as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Uri::class.java)) {
            bundle.putSerializable("stickerUri", this.stickerUri as Serializable?)
        }
        
        // The key is stickersUris, which differs from the field name; a null array is stored as
        // null.
        bundle.putParcelableArray("stickersUris", this.stickerUris as Array<out Parcelable>?);
        return bundle
    }
}
