/*
 * Holds the arguments for the navigation action from the pack chooser to the new-pack screen and
 * turns them into a Bundle whenever navigation reads them. Each value goes in as Parcelable or
 * Serializable, depending on what its class implements. Equality, hashing and the string form let
 * instances with the same values be compared and logged.
 */
package app.listeners

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import stickers.emojis.R
import stickers.emojis.data.Sticker
import stickers.emojis.util.Actions

class ActionChoosePackToNewPackArgs (
  val stickerUri:          Uri? = null,
  val sticker:             Sticker? = null,
  val action: Actions = Actions.ADD_TO,
  val stickerUris: Array<Uri>? = null,
) : androidx.navigation.NavDirections {
  override val actionId: Int = R.id.action_choosePackFragment_to_newPackFragment

  /**
   * A new Bundle is built on each read. For each value, its class is checked first for Parcelable
   * and then for Serializable; if the class implements neither, that key is left out.
   */
  override val arguments: Bundle get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(Sticker::class.java)) {
        result.putParcelable("st",   sticker as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(Sticker::class.java)) {
        result.putSerializable("st", sticker as Serializable?)
      }
      if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
        result.putParcelable("stickerUri",   stickerUri as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(Uri::class.java)) {
        result.putSerializable("stickerUri", stickerUri as Serializable?)
      }
      // The array is stored as given, and may be null.
      result.putParcelableArray("stickersUris", stickerUris)
      if (Parcelable::class.java.isAssignableFrom(Actions::class.java)) {
        result.putParcelable("action",   action as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Actions::class.java)) {
        result.putSerializable("action", action as Serializable)
      }
      return result
    }


  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ActionChoosePackToNewPackArgs) return false
    if (sticker != other.sticker) return false
    if (stickerUri != other.stickerUri) return false
    if (stickerUris != other.stickerUris) return false
    if (action != other.action) return false
    return true
  }

  override fun hashCode(): Int {
    // On a null sticker, Kotlin's nullable hashCode gives 0.
    var result = sticker.hashCode()
    result = 31 * result + (stickerUri?.hashCode() ?: 0)
    // contentHashCode hashes the elements, so two arrays with the same URIs give the same value.
    result = 31 * result + (stickerUris?.contentHashCode() ?: 0)
    result = 31 * result + action.hashCode()
    return result
  }

  override fun toString(): String =
      "ActionChoosePackFragmentToNewPackFragment(st=$sticker, stickerUri=$stickerUri, stickersUris=${stickerUris.contentToString()}, action=$action)"
}
