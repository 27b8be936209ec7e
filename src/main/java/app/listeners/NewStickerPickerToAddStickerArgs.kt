/*
 * Builds the navigation arguments for moving from the new-sticker picker to the add-to-pack
 * screen, packing the action, target pack, sticker and uris into a Bundle under fixed keys
 * whenever arguments is read. Unlike the choose-pack directions, no field has a default, and an
 * action type that can't be bundled raises an error instead of being skipped.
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

data class NewStickerPickerToAddStickerArgs(
    val action: Actions,
    val pack: StickerPack?,
    val sticker: Sticker?,
    val stickerUri: Uri?,
    val stickersUris: Array<Uri>?
) : NavDirections {

    override val actionId: Int = R.id.action_newStickerPickerFragment_to_addStickerToPackFragment

    override val arguments: Bundle
        get() {
            return Bundle().apply {
                // A null pack, sticker or uri is still put, leaving its key mapped to null.
                if (Parcelable::class.java.isAssignableFrom(StickerPack::class.java)) {
                    putParcelable("pack", pack as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(StickerPack::class.java)) {
                    putSerializable("pack", pack as Serializable?)
                }
                if (Parcelable::class.java.isAssignableFrom(Sticker::class.java)) {
                    putParcelable("st", sticker as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Sticker::class.java)) {
                    putSerializable("st", sticker as Serializable?)
                }
                // Any enum class passes the Serializable check, since java.lang.Enum implements
                // Serializable. Only a type that is neither reaches the throw, and then it throws
                // every time arguments is read.
                if (Parcelable::class.java.isAssignableFrom(Actions::class.java)) {
                    putParcelable("action", action as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Actions::class.java)) {
                    putSerializable("action", action as Serializable)
                } else {
                    throw UnsupportedOperationException(Actions::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
                    putParcelable("stickerUri", stickerUri as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Uri::class.java)) {
                    putSerializable("stickerUri", stickerUri as Serializable?)
                }
                putParcelableArray("stickersUris", stickersUris)
            }
        }

    /**
     * contentToString prints each uri rather than the array's identity, and prints "null" for a
     * null array.
     */
    override fun toString(): String =
        "ActionNewStickerPickerFragmentToAddStickerToPackFragment(action=$action, pack=$pack, st=$sticker" +
                ", stickerUri=$stickerUri, stickersUris=${stickersUris.contentToString()})"
}
