/*
 * Builds the navigation request that moves from the browse screen to the crop screen, carrying an
 * image Uri, an optional sticker pack and a fixed action. Navigation reads actionId to pick the
 * destination and arguments to fill its Bundle. The equals, hashCode and toString overrides make
 * two requests with the same values compare alike.
 */
package app.listeners

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import stickers.emojis.R
import stickers.emojis.data.StickerPack
import stickers.emojis.util.Actions

class ActionBrowseToCropDirections(
    val imageUri: Uri,
    val pack: StickerPack?
) : NavDirections {
    /**
     * This is not a constructor parameter, so every instance carries NEW_FROM_HOME, and it still
     * takes part in the Bundle, equality and hash.
     */
    val action: Actions = Actions.NEW_FROM_HOME

    override val actionId: Int get() = R.id.action_browseFragment_to_cropFragment

    /**
     * A fresh Bundle is built on each read, with keys imageUri, action and pack. Each value is
     * stored as a Parcelable when its class implements Parcelable, otherwise as a Serializable,
     * and for imageUri and action an unsupported class throws UnsupportedOperationException.
     */
    override val arguments: Bundle get() {
        return Bundle().apply {
            // uri
            if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
                putParcelable("imageUri", imageUri)
            } else if (Serializable::class.java.isAssignableFrom(Uri::class.java)) {
                putSerializable("imageUri", imageUri as Serializable)
            } else {
                throw UnsupportedOperationException(
                    Uri::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // action
            if (Parcelable::class.java.isAssignableFrom(Actions::class.java)) {
                putParcelable("action", action as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Actions::class.java)) {
                putSerializable("action", action)
            } else {
                throw UnsupportedOperationException(
                    Actions::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // pack
            if (Parcelable::class.java.isAssignableFrom(StickerPack::class.java)) {
                // A null pack is stored as a null entry under pack; if StickerPack were neither
                // Parcelable nor Serializable the key would be left out, with no exception.
                putParcelable("pack", pack as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(StickerPack::class.java)) {
                putSerializable("pack", pack as Serializable?)
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionBrowseToCropDirections) return false
        val otherG = other as ActionBrowseToCropDirections
        if (this.imageUri != otherG.imageUri) return false
        if (this.action != otherG.action) return false
        if (this.pack != otherG.pack) return false
        return true
    }

    /**
     * Mixes the three fields with the usual multiplier 31; a null pack adds 0, matching equals,
     * which treats two null packs as equal.
     */
    override fun hashCode(): Int {
        var result = imageUri.hashCode()
        result = 31 * result + action.hashCode()
        result = 31 * result + (pack?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ActionBrowseFragmentToCropFragment(" +
                "imageUri=$imageUri, " +
                "action=$action, " +
                "pack=$pack)"
    }
}
