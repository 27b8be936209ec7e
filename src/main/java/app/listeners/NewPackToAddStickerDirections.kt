/*
 * Holds the action, an optional pack and sticker, and image URIs for one navigation step, and
 * writes them into a Bundle under fixed keys each time the navigation component reads arguments.
 * Each reference type goes in as Parcelable or Serializable, depending on which interface its
 * class implements, checked by reflection on every read. equals, hashCode and toString are built
 * over the same five fields.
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

class NewPackToAddStickerDirections(
    val actions: Actions,
    val pack: StickerPack?,
    val sticker: Sticker?,
    val stickerUri: Uri?,
    val stickersUris: Array<Uri>?
) : NavDirections {
    /**
     * Navigation resolves this action id in the nav graph, so it must exist there with the
     * new-pack fragment as its source.
     */
    override val actionId: Int = R.id.action_newPackFragment_to_addStickerToPackFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // isAssignableFrom tests the declared class rather than the runtime value, so the
            // branch is the same on every call; a null pack or sticker is stored as a null entry
            // under its key.
            if (Parcelable::class.java.isAssignableFrom(StickerPack::class.java)) {
                result.putParcelable("pack", pack as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(StickerPack::class.java)) {
                result.putSerializable("pack", pack as Serializable?)
            }
            if (Parcelable::class.java.isAssignableFrom(Sticker::class.java)) {
                result.putParcelable("st", sticker as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(Sticker::class.java)) {
                result.putSerializable("st", sticker as Serializable?)
            }
            // actions is non-null and must be Parcelable or Serializable; every Java enum is
            // Serializable and so takes the second branch, while any other type makes reading
            // arguments throw.
            if (Parcelable::class.java.isAssignableFrom(Actions::class.java)) {
                result.putParcelable("action", actions as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Actions::class.java)) {
                result.putSerializable("action", actions)
            } else {
                throw UnsupportedOperationException(Actions::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
                result.putParcelable("stickerUri", stickerUri)
            } else if (Serializable::class.java.isAssignableFrom(Uri::class.java)) {
                result.putSerializable("stickerUri", stickerUri as Serializable?)
            }
            // The URI array is stored as a Parcelable array without a type check, and a null array
            // stays null under "stickersUris".
            result.putParcelableArray("stickersUris", stickersUris as Array<out Parcelable>?)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as NewPackToAddStickerDirections

        if (actions != other.actions) return false
        if (pack != other.pack) return false
        if (sticker != other.sticker) return false
        if (stickerUri != other.stickerUri) return false
        if (stickersUris != other.stickersUris) return false

        return true
    }

    override fun hashCode(): Int {
        // Null optional fields add 0, so with all four null the result is actions.hashCode() times
        // 31 to the fourth power, which is 923521 times that hash.
        var result = actions.hashCode()
        result = 31 * result + (pack?.hashCode() ?: 0)
        result = 31 * result + (sticker?.hashCode() ?: 0)
        result = 31 * result + (stickerUri?.hashCode() ?: 0)
        // contentHashCode hashes the array's elements, so two arrays with the same URIs give the
        // same value here.
        result = 31 * result + (stickersUris?.contentHashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ActionNewPackFragmentToAddStickerToPackFragment(action=$actions, pack=$pack, st=$sticker, stickerUri=$stickerUri, stickersUris=${stickersUris.contentToString()})"
    }
}
