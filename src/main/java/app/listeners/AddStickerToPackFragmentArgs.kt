/*
 * Holds the navigation arguments of a fragment and turns them into a Bundle and back. fromBundle
 * needs the "action" key and reads the other four keys as optional, so any key that is missing
 * becomes null. toBundle writes all five keys back. For each type it picks putParcelable or
 * putSerializable by checking at runtime which of the two interfaces the class implements. equals
 * and hashCode both cover all five properties.
 */
package app.listeners

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import stickers.emojis.data.Sticker
import stickers.emojis.data.StickerPack
import stickers.emojis.util.Actions

data class AddStickerToPackFragmentArgs(
    val action: Actions,
    val pack: StickerPack? = null,
    val st: Sticker? = null,
    val stickerUri: Uri? = null,
    val stickersUris: Array<Uri>? = null
) : NavArgs {
    /**
     * These read-only aliases return the very objects held in pack and st.
     */
    val stickerPack get() = pack
    val sticker get() = st

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AddStickerToPackFragmentArgs) return false

        if (action != other.action) return false
        if (pack != other.pack) return false
        if (st != other.st) return false
        if (stickerUri != other.stickerUri) return false
        if (stickersUris != other.stickersUris) return false

        return true
    }

    /**
     * Uses the usual multiply-by-31 chain, where a null property adds 0 and the array is hashed by
     * its content. If every optional value is null, the result is action.hashCode() * 923521
     * (31^4), wrapping on Int overflow.
     */
    override fun hashCode(): Int {
        var result = action.hashCode()
        result = 31 * result + (pack?.hashCode() ?: 0)
        result = 31 * result + (st?.hashCode() ?: 0)
        result = 31 * result + (stickerUri?.hashCode() ?: 0)
        result = 31 * result + (stickersUris?.contentHashCode() ?: 0)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddStickerToPackFragmentArgs {
            // Sets the class loader so that Parcelable or Serializable values of app classes can
            // be read back out of the bundle.
            bundle.classLoader = AddStickerToPackFragmentArgs::class.java.classLoader
            // A missing "action" key fails here. A key that is present but holds null fails at the
            // cast below instead.
            if (!bundle.containsKey("action")) {
                throw IllegalArgumentException("Required argument \"action\" is missing and does not have an android:defaultValue")
            }

            // This check runs on the class at runtime. An enum type passes it through
            // Serializable, which every Java enum implements.
            if (!Parcelable::class.java.isAssignableFrom(Actions::class.java) &&
                !Serializable::class.java.isAssignableFrom(Actions::class.java)
            ) {
                throw UnsupportedOperationException(
                    Actions::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            val action = bundle.get("action") as Actions?
                ?: throw IllegalArgumentException("Argument \"action\" is marked as non-null but was passed a null value.")

            val pack: StickerPack?
            if (bundle.containsKey("pack")) {
                if (!Parcelable::class.java.isAssignableFrom(StickerPack::class.java) &&
                    !Serializable::class.java.isAssignableFrom(StickerPack::class.java)
                ) {
                    throw UnsupportedOperationException(
                        StickerPack::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // A key that is present but holds null gives the same null as a missing key.
                pack = bundle.get("pack") as StickerPack?
            } else {
                pack = null
            }
            val st: Sticker?
            if (bundle.containsKey("st")) {
                if (!Parcelable::class.java.isAssignableFrom(Sticker::class.java) &&
                    !Serializable::class.java.isAssignableFrom(Sticker::class.java)
                ) {
                    throw UnsupportedOperationException(
                        Sticker::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                st = bundle.get("st") as Sticker?
            } else {
                st = null
            }
            val stickerUri: Uri?
            if (bundle.containsKey("stickerUri")) {
                if (!Parcelable::class.java.isAssignableFrom(Uri::class.java) &&
                    !Serializable::class.java.isAssignableFrom(Uri::class.java)
                ) {
                    throw UnsupportedOperationException(
                        Uri::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                stickerUri = bundle.get("stickerUri") as Uri?
            } else {
                stickerUri = null
            }
            // getParcelableArray returns null when the key is absent. Each element is cast to Uri,
            // so an element of another type throws ClassCastException.
            val stickersUris = bundle.getParcelableArray("stickersUris")?.map { it as Uri }?.toTypedArray()

            return AddStickerToPackFragmentArgs(action, pack, st, stickerUri, stickersUris)
        }
    }

    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type that implements both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(Actions::class.java)) {
            result.putParcelable("action", action as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Actions::class.java)) {
            result.putSerializable("action", action as Serializable)
        } else {
            // Only action throws when its type has neither interface. For the optional keys below,
            // such a value is left out of the bundle without an error.
            throw UnsupportedOperationException(
                Actions::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        if (Parcelable::class.java.isAssignableFrom(StickerPack::class.java)) {
            // A null pack still writes the key with a null value, so fromBundle sees the key and
            // reads back null.
            result.putParcelable("pack", pack as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(StickerPack::class.java)) {
            result.putSerializable("pack", pack as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(Sticker::class.java)) {
            result.putParcelable("st", st as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Sticker::class.java)) {
            result.putSerializable("st", st as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
            result.putParcelable("stickerUri", stickerUri)
        } else if (Serializable::class.java.isAssignableFrom(Uri::class.java)) {
            result.putSerializable("stickerUri", stickerUri as Serializable?)
        }
        // A null array is stored under the key as null, and fromBundle turns that back into null.
        result.putParcelableArray("stickersUris", stickersUris)
        return result
    }
}
