/*
 * Navigation action from the pack details link screen to the pack details screen, carrying one
 * required StickerPack under the "pack" argument key.
 */
package app.listeners

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import stickers.emojis.R
import stickers.emojis.data.StickerPack
import java.io.Serializable

data class PackDetailsLinkDirections(val pack: StickerPack) : NavDirections {
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable is checked first, so a type that implements both interfaces is stored as
            // a Parcelable. If StickerPack implements neither, building the arguments throws, and
            // the destination gets no bundle.
            if (Parcelable::class.java.isAssignableFrom(StickerPack::class.java)) {
                result.putParcelable("pack", this.pack as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(StickerPack::class.java)) {
                result.putSerializable("pack", this.pack)
            } else {
                throw UnsupportedOperationException(StickerPack::class.java.name+" must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    override val actionId = R.id.action_packDetailsLinkFragment_to_packDetailsFragment

    /**
     * The text repeats the action name, not the class name, so logs read as the navigation action.
     */
    override fun toString(): String = "ActionPackDetailsLinkFragmentToPackDetailsFragment(pack=$pack)"
}
