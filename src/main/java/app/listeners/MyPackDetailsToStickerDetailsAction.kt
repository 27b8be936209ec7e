/*
 * Navigation directions from the pack details screen to a sticker's details screen, carrying one
 * sticker and its pack. actionId names the navigation action. arguments packs both objects into a
 * fresh Bundle each time it is read. equals, hashCode and toString give value semantics over those
 * two fields.
 */
package app.listeners

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import stickers.emojis.R
import stickers.emojis.data.Sticker
import stickers.emojis.data.StickerPack

class MyPackDetailsToStickerDetailsAction(
    val sticker: Sticker,
    val stickerPack: StickerPack
) : NavDirections {

    override val actionId: Int get() {
        return R.id.action_myPackDetailsFragment_to_myStickerDetailsFragment
    }

    @Suppress("UNCHECKED_CAST")
    override val arguments: Bundle get() {
        val result = Bundle()

        // Each object is stored as Parcelable when its class implements that interface, and
        // otherwise as Serializable. A class that is neither throws before anything is put. The
        // "st" and "pack" keys are the names the receiving side has to read.
        if (Parcelable::class.java.isAssignableFrom(Sticker::class.java)) {
            result.putParcelable("st", this.sticker as Parcelable)
        } else {
            if (!Serializable::class.java.isAssignableFrom(
                    Sticker::class.java
                )
            ) {
                throw UnsupportedOperationException(
                    "${Sticker::class.java.name} " +
                            "must implement Parcelable or Serializable or must be an Enum."
                )
            }
            result.putSerializable("st", this.sticker as Serializable)
        }

        if (Parcelable::class.java.isAssignableFrom(StickerPack::class.java)) {
            result.putParcelable("pack", this.stickerPack as Parcelable)
        } else {
            if (!Serializable::class.java.isAssignableFrom(
                    StickerPack::class.java
                )
            ) {
                throw UnsupportedOperationException(
                    "${StickerPack::class.java.name} " +
                            "must implement Parcelable or Serializable or must be an Enum."
                )
            }
            result.putSerializable("pack", this.stickerPack as Serializable)
        }

        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The runtime classes must match exactly, so a subclass instance never equals this one.
        if (other == null || (other !is MyPackDetailsToStickerDetailsAction) || (javaClass != other.javaClass)) return false
        val that = other as MyPackDetailsToStickerDetailsAction
        if (if (this.sticker != that.sticker) true else false) return false
        if (if (this.stickerPack != that.stickerPack) true else false) return false
        return true
    }

    override fun hashCode(): Int {
        // Example: a sticker hash of 2 and a pack hash of 5 give 31 * 2 + 5 = 67.
        return 31 * this.sticker.hashCode() + this.stickerPack.hashCode()
    }

    override fun toString(): String {
        return "ActionMyPackDetailsFragmentToMyStickerDetailsFragment(" +
                "st=" + this.sticker +
                ", pack=" + this.stickerPack +
                ")"
    }
}
