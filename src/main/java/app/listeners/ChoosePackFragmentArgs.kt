/*
 * Holds the four optional navigation arguments of the pack-choosing screen: a sticker, one Uri, an
 * action and an array of Uris. fromBundle rebuilds them from a Bundle under the keys "st",
 * "stickerUri", "action" and "stickersUris". Each missing key takes the constructor default, which
 * is null for three of them and ADD_TO for the action. The three extra fields hand back the
 * constructor values unchanged, so both sets of names always agree.
 */
package app.listeners

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import stickers.emojis.data.Sticker
import stickers.emojis.util.Actions

data class ChoosePackFragmentArgs(
        @JvmField
        val st: Sticker? = null,
        @JvmField
        val stickerUri: Uri? = null,
        @JvmField
        val action: Actions = Actions.ADD_TO,
        @JvmField
        val stickersUris: Array<Uri>? = null
) : NavArgs {
    /** The arguments under the names the screen and its listeners read. */
    @JvmField
    val sticker: Sticker? = st
    @JvmField
    val uri: Uri? = stickerUri
    @JvmField
    val uris: Array<Uri>? = stickersUris

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChoosePackFragmentArgs {
            // Pointing the bundle at this class's loader lets it unmarshal app classes such as
            // Sticker; without it, reading a custom Parcelable can fail to find the class.
            bundle.classLoader = ChoosePackFragmentArgs::class.java.classLoader
            val __sticker : Sticker?
            if (bundle.containsKey("st")) {
                // The test is on the declared type, not on the stored value, so it passes whenever
                // Sticker is Parcelable or Serializable, even when the key holds null.
                if (Parcelable::class.java.isAssignableFrom(Sticker::class.java) ||
                        Serializable::class.java.isAssignableFrom(Sticker::class.java)) {
                    __sticker = bundle.get("st") as Sticker?
                } else {
                    throw UnsupportedOperationException(Sticker::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __sticker = null
            }
            val __stickerUri : Uri?
            if (bundle.containsKey("stickerUri")) {
                if (Parcelable::class.java.isAssignableFrom(Uri::class.java) ||
                        Serializable::class.java.isAssignableFrom(Uri::class.java)) {
                    __stickerUri = bundle.get("stickerUri") as Uri?
                } else {
                    throw UnsupportedOperationException(Uri::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __stickerUri = null
            }
            val __action : Actions
            if (bundle.containsKey("action")) {
                if (Parcelable::class.java.isAssignableFrom(Actions::class.java) ||
                        Serializable::class.java.isAssignableFrom(Actions::class.java)) {
                    // Only a missing key falls back to ADD_TO. A key that is present but mapped to
                    // null throws IllegalArgumentException instead.
                    __action = bundle.get("action") as Actions? ?: throw IllegalArgumentException(
                            "Argument \"action\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(Actions::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __action = Actions.ADD_TO
            }
            val __stickersUris : Array<Uri>?
            if (bundle.containsKey("stickersUris")) {
                // getParcelableArray returns Parcelable elements, each cast to Uri, so a non-Uri
                // element throws ClassCastException. A key mapped to null gives null rather than
                // an empty array.
                __stickersUris = bundle.getParcelableArray("stickersUris")?.map { it as Uri }?.toTypedArray()
            } else {
                __stickersUris = null
            }
            return ChoosePackFragmentArgs(__sticker, __stickerUri, __action, __stickersUris)
        }
    }

}
