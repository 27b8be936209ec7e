/*
 * Rebuilds the details screen's arguments from a Bundle. A sticker is required under "st" and a
 * StickerPass array is optional under "relatedStickers"; missing or null required data raises
 * IllegalArgumentException.
 */
package app.listeners

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import navargs.NavArgsChecker
import stickers.emojis.data.Sticker
import stickers.emojis.data.StickerPass

data class StickerDetailsArgs(
    val sticker: Sticker,
    val relatedStickers: Array<StickerPass>?)
    : NavArgs {

    override fun toString(): String =
        "StickerDetailsFragmentArgs(st=$sticker, relatedStickers=${relatedStickers.contentToString()})"

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): StickerDetailsArgs {
            // Fails early when NavArgsChecker reports no "st" argument, before the null check
            // below.
            if (!NavArgsChecker.hasArgument(bundle, "bundle", StickerDetailsArgs::class.java, "st")) {
                throw IllegalArgumentException("Required argument \"st\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(Sticker::class.java)
                && !Serializable::class.java.isAssignableFrom(Sticker::class.java)) {
                throw UnsupportedOperationException(Sticker::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            val sticker = bundle.get("st") as Sticker?
                ?: throw IllegalArgumentException("Argument \"st\" is marked as non-null but was passed a null value.")
            var relatedStickers: Array<StickerPass>? = null
            if (bundle.containsKey("relatedStickers")) {
                // getParcelableArray is declared to return Parcelable[], and may be one at run
                // time, so it is copied element by element into a real StickerPass array. An
                // element of another type throws ClassCastException. A present key holding null
                // leaves relatedStickers null.
                relatedStickers = bundle.getParcelableArray("relatedStickers")?.map {
                    it as StickerPass
                }?.toTypedArray()
            }
            return StickerDetailsArgs(sticker, relatedStickers)
        }
    }
}
