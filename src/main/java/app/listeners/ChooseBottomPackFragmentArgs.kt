/*
 * Rebuilds the bottom pack chooser's navigation arguments from a Bundle, and gives them value
 * semantics for comparison, hashing and logging. fromBundle reads four optional keys, falls back
 * to the constructor defaults for any key that is absent, and passes the results straight into the
 * constructor. Nothing here writes a Bundle back out.
 */
package app.listeners

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import stickers.emojis.data.Sticker
import stickers.emojis.util.Actions

/**
 * Every argument has a default, so an empty Bundle still yields an instance with a null sticker,
 * null URIs and ADD_TO.
 */
class ChooseBottomPackFragmentArgs(
    val stickerUri: Uri? = null,
    val sticker: Sticker? = null,
    val action: Actions = Actions.ADD_TO,
    val stickersUris: Array<Uri>? = null
) : NavArgs {

    @Suppress("UNCHECKED_CAST")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChooseBottomPackFragmentArgs {
            // The class loader is set before any read so that the Bundle can unmarshal app classes
            // such as Sticker.
            bundle.classLoader = ChooseBottomPackFragmentArgs::class.java.classLoader
            var sticker: Sticker? = null
            if (bundle.containsKey("st")) {
                // Reading "st" is refused unless Sticker implements Parcelable or Serializable.
                // The cast that follows throws ClassCastException if the stored value has another
                // type.
                if (!Parcelable::class.java.isAssignableFrom(Sticker::class.java) && !Serializable::class.java.isAssignableFrom(
                        Sticker::class.java
                    )
                ) {
                    throw UnsupportedOperationException(
                        "${Sticker::class.java.name} " +
                                "must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                sticker = bundle["st"] as Sticker?
            }
            var stickerUri: Uri? = null
            if (bundle.containsKey("stickerUri")) {
                if (!Parcelable::class.java.isAssignableFrom(Uri::class.java) && !Serializable::class.java.isAssignableFrom(
                        Uri::class.java
                    )
                ) {
                    throw UnsupportedOperationException(
                        "${Uri::class.java.name} " +
                                "must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                stickerUri = bundle["stickerUri"] as Uri?
            }
            var action: Actions = Actions.ADD_TO
            if (bundle.containsKey("action")) {
                if (!Parcelable::class.java.isAssignableFrom(Actions::class.java) && !Serializable::class.java.isAssignableFrom(
                        Actions::class.java
                    )
                ) {
                    throw UnsupportedOperationException(Actions::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A present "action" key that holds null is an error here, where the other
                // arguments would accept null. Only a missing key keeps the ADD_TO default.
                action = bundle["action"] as Actions?
                    ?: throw IllegalArgumentException("Argument \"action\" is marked as non-null but was passed a null value.")
            }

            var stickersUris: Array<Uri>? = null
            if (bundle.containsKey("stickersUris")) {
                // The array comes back typed as Parcelable. Each element is cast to Uri and copied
                // into a new Array<Uri>, and any element that is not a Uri throws
                // ClassCastException.
                val __stickersUris = bundle.getParcelableArray("stickersUris")
                stickersUris = if (__stickersUris != null) {
                    __stickersUris.map { it as Uri }.toTypedArray()
                } else {
                    null
                }
            }

            return ChooseBottomPackFragmentArgs(stickerUri, sticker, action, stickersUris)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || (this.javaClass !== other.javaClass)) return false
        val that = other as ChooseBottomPackFragmentArgs
        if (if (this.sticker != that.sticker) true else false) return false
        if (if (this.stickerUri != that.stickerUri) true else false) return false
        if (if (this.action != that.action) true else false) return false
        if (if (this.stickersUris != that.stickersUris) true else false) return false
        return true
    }

    override fun hashCode(): Int {
        var result = this.sticker?.hashCode() ?: 0
        result = 31 * result + (this.stickerUri?.hashCode() ?: 0)
        result = 31 * result + this.action.hashCode()
        // The array's content is hashed. Example: with only action set, result goes 0, 0, h, then
        // 31 * h, where h is action.hashCode().
        result = 31 * result + (this.stickersUris?.contentHashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Null fields print as "null", and this includes a null stickersUris passed through
        // contentToString. The sticker is labelled with its bundle key "st".
        return "ChooseBottomPackFragmentArgs(" +
                "st=" + this.sticker +
                ", stickerUri=" + this.stickerUri +
                ", action=" + this.action +
                ", stickersUris=" + this.stickersUris.contentToString() +
                ")"
    }
}
