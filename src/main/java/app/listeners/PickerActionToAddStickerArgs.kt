/*
 * Navigation directions to the add-sticker-to-pack destination, carrying the chosen action plus an
 * optional pack, sticker, single image Uri and array of image Uris. The arguments Bundle is
 * rebuilt on every read, and reflection decides per type whether each value goes in as Parcelable
 * or Serializable.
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

data class PickerActionToAddStickerArgs(
    val action: Actions,
    val pack: StickerPack?,
    val st: Sticker?,
    val stickerUri: Uri?,
    val stickersUris: Array<Uri>?
) : NavDirections {

    override val actionId: Int = R.id.action_pickerActionFragment_to_addStickerToPackFragment

    override val arguments: Bundle
        get() {
            val it = this
            val localResult = Bundle()

            // If StickerPack is neither Parcelable nor Serializable, "pack" is left out of the
            // bundle; the same holds for "st" and "stickerUri" below.
            if (Parcelable::class.java.isAssignableFrom(StickerPack::class.java)) {
                localResult.putParcelable("pack", it.pack as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(StickerPack::class.java)) {
                localResult.putSerializable("pack", it.pack as Serializable?)
            }

            if (Parcelable::class.java.isAssignableFrom(Sticker::class.java)) {
                localResult.putParcelable("st", it.st as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(Sticker::class.java)) {
                localResult.putSerializable("st", it.st as Serializable?)
            }

            // The action is non-null, so it is cast without '?', and a type supporting neither
            // interface throws instead of being skipped.
            if (Parcelable::class.java.isAssignableFrom(Actions::class.java)) {
                localResult.putParcelable("action", it.action as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Actions::class.java)) {
                localResult.putSerializable("action", it.action as Serializable)
            } else {
                throw UnsupportedOperationException("${Actions::class.java.name}" + " must implement Parcelable or Serializable or must be an Enum.")
            }

            if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
                localResult.putParcelable("stickerUri", it.stickerUri)
            } else if (Serializable::class.java.isAssignableFrom(Uri::class.java)) {
                localResult.putSerializable("stickerUri", it.stickerUri as Serializable?)
            }

            // No type check is needed here because Uri is Parcelable; a null array is stored as a
            // null value under the key.
            localResult.putParcelableArray("stickersUris", it.stickersUris)
            return localResult
        }

    override fun toString(): String {
        // contentToString prints the array's elements, or "null", rather than the array's
        // identity.
        return "ActionPickerActionFragmentToAddStickerToPackFragment(action=$action, pack=$pack, st=$st, stickerUri=$stickerUri, stickersUris=${stickersUris.contentToString()})"
    }
}
