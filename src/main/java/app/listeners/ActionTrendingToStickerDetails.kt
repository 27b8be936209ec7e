/*
 * Navigation action that carries a sticker and an optional array of related stickers to the
 * sticker-details destination. Each time arguments is read, it packs them into a Bundle under the
 * keys "st" and "relatedStickers". Equality checks the sticker and the array reference, while the
 * hash and toString use the array's contents.
 */
package app.listeners

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import androidx.navigation.NavDirections
import stickers.emojis.R
import stickers.emojis.data.Sticker
import stickers.emojis.data.StickerPass

class ActionTrendingToStickerDetails(
    val sticker: Sticker,
    val relatedStickers: Array<StickerPass>?
) : NavDirections {

    override val actionId = R.id.action_trendingFragment_to_stickerDetailsFragment

    override val arguments: Bundle get() {
        val result = Bundle()
        // The check is on the Sticker class, not on the instance, so the branch is fixed by the
        // declared type. If neither interface applies, every read of arguments throws.
        if (Parcelable::class.java.isAssignableFrom(Sticker::class.java)) {
            result.putParcelable("st", sticker as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Sticker::class.java)) {
            result.putSerializable("st", sticker as Serializable)
        } else {
            throw UnsupportedOperationException(Sticker::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        result.putParcelableArray("relatedStickers", relatedStickers as Array<Parcelable>?)
        return result
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionTrendingToStickerDetails) return false

        if (sticker != other.sticker) return false
        if (relatedStickers != other.relatedStickers) return false

        return true
    }

    override fun hashCode(): Int {
        var result = sticker.hashCode()
        result = 31 * result + relatedStickers.contentHashCode()
        return result
    }

    override fun toString() = "ActionTrendingFragmentToStickerDetailsFragment(st=$sticker, relatedStickers=${relatedStickers.contentToString()})"
}
