/*
 * Describes the navigation step from sticker details to the new-pack screen, carrying an optional
 * sticker, a single sticker URI, an optional array of URIs and an Actions value. arguments builds
 * a fresh Bundle on each read under the keys "st", "stickerUri", "stickersUris" and "action".
 */
package app.listeners

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import androidx.navigation.NavDirections
import stickers.emojis.R
import stickers.emojis.data.Sticker
import stickers.emojis.util.Actions

data class ActionStickerDetailsFragmentToNewPackFragment private constructor(
	val sticker: Sticker?,
	val stickerUri: Uri?,
	val stickersUris: Array<Uri>?,
	val action: Actions
) : NavDirections {

	/**
	 * The public parameter order differs from the private primary one, and the values are passed
	 * on in the primary constructor's order.
	 */
	constructor(
		stickerUri: Uri?,
		sticker: Sticker?,
		action: Actions,
		stickersUris: Array<Uri>?
	) : this(sticker, stickerUri, stickersUris, action)

	/**
	 * Defaults to no sticker and no URIs, with action ADD_TO.
	 */
	constructor() : this(null, null, Actions.ADD_TO, null)

	override val actionId: Int get() {
		return R.id.action_stickerDetailsFragment_to_newPackFragment
	}

	@Suppress("UNCHECKED_CAST")
	override val arguments: Bundle get() {
		val result = Bundle()
		if (Parcelable::class.java.isAssignableFrom(Sticker::class.java)) {
			result.putParcelable("st", sticker as Parcelable?)
		} else if (Serializable::class.java.isAssignableFrom(Sticker::class.java)) {
			result.putSerializable("st", sticker as Serializable?)
		}
		if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
			result.putParcelable("stickerUri", stickerUri)
		} else if (Serializable::class.java.isAssignableFrom(Uri::class.java)) {
			result.putSerializable("stickerUri", stickerUri as Serializable?)
		}
		result.putParcelableArray("stickersUris", stickersUris)
		// Here an Actions type that is neither Parcelable nor Serializable is left out of the
		// Bundle rather than throwing.
		if (Parcelable::class.java.isAssignableFrom(Actions::class.java)) {
			result.putParcelable("action", action as Parcelable)
		} else if (Serializable::class.java.isAssignableFrom(Actions::class.java)) {
			result.putSerializable("action", action as Serializable)
		}
		return result
	}

	/**
	 * contentToString prints the URIs themselves rather than the array's identity.
	 */
	override fun toString(): String {
		return "ActionStickerDetailsFragmentToNewPackFragment(st=" + sticker + ", stickerUri=" + stickerUri +
				", stickersUris=" + stickersUris.contentToString() + ", action=" + action + ")"
	}
}
