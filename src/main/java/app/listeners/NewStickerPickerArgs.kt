/*
 * Carries the new sticker picker's navigation arguments: a required action and an optional pack.
 * toBundle writes them under the keys "action" and "pack", and fromBundle reads those same keys
 * back, so the two must stay in step. The action is also exposed as the fields action and source,
 * so callers that use either name see the same value.
 */
package app.listeners

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import stickers.emojis.data.StickerPack
import stickers.emojis.util.Actions

class NewStickerPickerArgs(
    val actions: Actions,
    @JvmField
    val pack: StickerPack?,
) : NavArgs {
    /** The action under the names the listeners read (the field action, getAction()). */
    @JvmField
    val action: Actions = actions
    fun getAction() = actions
    fun getPack() = pack

    /** The action under the name ClickHandler passes on as the files screen's source. */
    @JvmField
    val source: Actions = actions

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type implementing both interfaces is stored as
        // Parcelable; a type implementing neither makes the call throw.
        if (Parcelable::class.java.isAssignableFrom(Actions::class.java)) {
            result.putParcelable("action", this.actions as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Actions::class.java)) {
            result.putSerializable("action", this.actions as Serializable)
        } else {
            throw UnsupportedOperationException(
                Actions::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.",
            )
        }
        // Unlike the action, a pack type that is neither Parcelable nor Serializable is simply
        // left out of the bundle, and a null pack is stored as a null value under its key.
        if (Parcelable::class.java.isAssignableFrom(StickerPack::class.java)) {
            result.putParcelable("pack", this.pack as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(StickerPack::class.java)) {
            result.putSerializable("pack", this.pack as Serializable?)
        }
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is NewStickerPickerArgs) return false
        if (actions != other.actions) return false
        if (pack != other.pack) return false
        return true
    }

    override fun hashCode(): Int {
        var result = actions.hashCode()
        // A null pack contributes 0, which matches equals treating two null packs as equal.
        result = 31 * result + (pack?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "NewStickerPickerFragmentArgs(action=$actions, pack=$pack)"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NewStickerPickerArgs {
            // Setting the class loader lets the bundle restore the app's own Parcelable classes.
            bundle.setClassLoader(NewStickerPickerArgs::class.java.classLoader)
            val __action: Actions?
            if (bundle.containsKey("action")) {
                if (Parcelable::class.java.isAssignableFrom(Actions::class.java) ||
                    Serializable::class.java.isAssignableFrom(Actions::class.java)
                ) {
                    // The stored value is cast back to Actions; a value of some other type under
                    // this key makes the cast throw.
                    __action = bundle.get("action") as Actions?
                } else {
                    throw UnsupportedOperationException(
                        Actions::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum.",
                    )
                }
                // A key that is present but holds null is rejected, just like a missing key.
                if (__action == null) {
                    throw IllegalArgumentException("Argument \"action\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"action\" is missing and does not have an android:defaultValue")
            }
            val __pack: StickerPack?
            if (bundle.containsKey("pack")) {
                if (Parcelable::class.java.isAssignableFrom(StickerPack::class.java) ||
                    Serializable::class.java.isAssignableFrom(StickerPack::class.java)
                ) {
                    __pack = bundle.get("pack") as StickerPack?
                } else {
                    throw UnsupportedOperationException(
                        StickerPack::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum.",
                    )
                }
            } else {
                // A missing pack key is allowed and gives null.
                __pack = null
            }
            return NewStickerPickerArgs(__action, __pack)
        }
    }
}
