/*
 * Holds the new-pack screen's arguments and rebuilds them from a Bundle. Each key is read on its
 * own, and a missing key gives the constructor default: null for the sticker, the URI and the URI
 * list, and ADD_TO for the action.
 */
package app.listeners

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import stickers.emojis.data.Sticker
import stickers.emojis.util.Actions

data class NewPackFragmentArgs(
    val st: Sticker? = null,
    val stickerUri: Uri? = null,
    val stickersUris: Array<Uri>? = null,
    val action: Actions = Actions.ADD_TO
) : NavArgs {
    val sticker get() = st
    val uri get() = stickerUri
    val uris get() = stickersUris

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NewPackFragmentArgs {
            // The class loader is set before any read so that Parcelable values such as Sticker
            // and Uri can be unparcelled with this class's loader.
            bundle.setClassLoader(NewPackFragmentArgs::class.java.classLoader)
            val st: Sticker?
            if (bundle.containsKey("st")) {
                // The check depends only on the class, so for a present key the value is either
                // always cast or the call always throws. A stored null gives null.
                st = if (Parcelable::class.java.isAssignableFrom(Sticker::class.java) || Serializable::class.java.isAssignableFrom(Sticker::class.java)) {
                    bundle.get("st") as Sticker?
                } else {
                    throw UnsupportedOperationException("${Sticker::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                st = null
            }

            val stickerUri: Uri?
            if (bundle.containsKey("stickerUri")) {
                stickerUri = if (Parcelable::class.java.isAssignableFrom(Uri::class.java) || Serializable::class.java.isAssignableFrom(Uri::class.java)) {
                    bundle.get("stickerUri") as Uri?
                } else {
                    throw UnsupportedOperationException("${Uri::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                stickerUri = null
            }

            var stickersUris: Array<Uri>? = null
            if (bundle.containsKey("stickersUris")) {
                // The array holds Parcelable elements, which are copied into a typed Uri array. A
                // non-Uri element throws ClassCastException, and a stored null leaves the field
                // null.
                val parcelables = bundle.getParcelableArray("stickersUris")
                if (parcelables != null) {
                    val uris = ArrayList<Uri>(parcelables.size)
                    for (parcelable in parcelables) {
                        uris.add(parcelable as Uri)
                    }
                    stickersUris = uris.toTypedArray()
                }
            }

            val action: Actions
            if (bundle.containsKey("action")) {
                if (!Parcelable::class.java.isAssignableFrom(Actions::class.java) && !Serializable::class.java.isAssignableFrom(Actions::class.java)) {
                    throw UnsupportedOperationException("${Actions::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }

                // Unlike the other arguments, a present action key that holds null throws
                // IllegalArgumentException instead of falling back to ADD_TO.
                action = bundle.get("action") as Actions?
                    ?: throw IllegalArgumentException("Argument \"action\" is marked as non-null but was passed a null value.")
            } else {
                action = Actions.ADD_TO
            }

            return NewPackFragmentArgs(st, stickerUri, stickersUris, action)
        }
    }
}
