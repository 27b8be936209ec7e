/*
 * Navigation directions from a pack's detail screen to the pack-editing screen, carrying a single
 * StickerPack in a Bundle under the key "pack".
 */
package app.listeners

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import stickers.emojis.R
import stickers.emojis.data.StickerPack

data class ActionMyPackDetailsFragmentToEditPackFragment(val pack: StickerPack) : NavDirections {
    override val actionId: Int = R.id.action_myPackDetailsFragment_to_editPackFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // StickerPack is stored as Parcelable if it implements that, else as Serializable; if
            // neither applies, reading arguments throws UnsupportedOperationException.
            if (Parcelable::class.java.isAssignableFrom(StickerPack::class.java)) {
                result.putParcelable("pack", this.pack as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(StickerPack::class.java)) {
                result.putSerializable("pack", this.pack as Serializable)
            } else {
                throw UnsupportedOperationException(StickerPack::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
}
