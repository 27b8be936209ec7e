/*
 * Builds the navigation step from the sticker details screen to the editor: four constructor
 * values and a fixed edit action are packed into a Bundle under the keys the destination reads.
 * The navigation library reads actionId to pick the graph action and arguments to fill the
 * destination, while equals, hashCode and toString are all derived from the same five values.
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
import stickers.emojis.data.TextSticker
import stickers.emojis.util.Actions

/**
 * Every constructor value may be null, and a null is still written under its key, because the
 * branches below test the declared class and not the instance.
 */
class ActionMyStickerDetailsToEditor(
    val fileUri: Uri?,
    val pack: StickerPack?,
    val sticker: Sticker?,
    val textSticker: TextSticker?
) : NavDirections {
    /**
     * Always EDIT_FROM_MY_PACK, so two instances differ only in their four constructor values.
     */
    val action = Actions.EDIT_FROM_MY_PACK
    override val actionId: Int = R.id.action_myStickerDetailsFragment_to_editorFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
        get() {
            val bundle =
                Bundle()
            // android.net.Uri implements Parcelable, so fileUri takes the putParcelable branch;
            // for the nullable values, a type implementing neither interface has its key left out
            // with no error.
            if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
                bundle.putParcelable("fileUri", this.fileUri as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(Uri::class.java)) {
                bundle.putSerializable("fileUri", this.fileUri as Serializable?)
            }
            if (Parcelable::class.java.isAssignableFrom(StickerPack::class.java)) {
                bundle.putParcelable("pack", this.pack as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(StickerPack::class.java)) {
                bundle.putSerializable("pack", this.pack as Serializable?)
            }
            if (Parcelable::class.java.isAssignableFrom(Sticker::class.java)) {
                bundle.putParcelable("st", this.sticker as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(Sticker::class.java)) {
                bundle.putSerializable("st", this.sticker as Serializable?)
            }
            // Unlike the nullable values, action has no silent fallback: if Actions implements
            // neither interface, reading arguments throws instead of returning a Bundle.
            if (Parcelable::class.java.isAssignableFrom(Actions::class.java)) {
                bundle.putParcelable("action", this.action as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Actions::class.java)) {
                bundle.putSerializable("action", this.action as Serializable)
            } else {
                throw UnsupportedOperationException(
                    Actions::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            if (Parcelable::class.java.isAssignableFrom(TextSticker::class.java)) {
                bundle.putParcelable("textSticker", this.textSticker as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(TextSticker::class.java)) {
                bundle.putSerializable("textSticker", this.textSticker as Serializable?)
            }
            return bundle
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionMyStickerDetailsToEditor) return false

        if (action != other.action) return false
        if (fileUri != other.fileUri) return false
        if (pack != other.pack) return false
        if (sticker != other.sticker) return false
        if (textSticker != other.textSticker) return false

        return true
    }

    /**
     * Combines the five hashes with a multiplier of 31, nulls counting as 0 and Int overflow
     * wrapping. With all four values null the result is action.hashCode() times 31 to the fourth
     * power. It uses the same fields as equals, so equal instances hash alike.
     */
    override fun hashCode(): Int {
        var result = action.hashCode()
        result = 31 * result + (fileUri?.hashCode() ?: 0)
        result = 31 * result + (pack?.hashCode() ?: 0)
        result = 31 * result + (sticker?.hashCode() ?: 0)
        result = 31 * result + (textSticker?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ActionMyStickerDetailsFragmentToEditorFragment(action=$action, fileUri=$fileUri, pack=$pack, st=$sticker, textSticker=$textSticker)"
    }
}
