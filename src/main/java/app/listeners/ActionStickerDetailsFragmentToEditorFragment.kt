/*
 * Describes the navigation step from the sticker details screen to the editor, carrying the edit
 * action plus an optional file URI, pack, sticker and text sticker. The navigation library reads
 * actionId for the destination and arguments for the Bundle. That Bundle is rebuilt on every read,
 * and the receiving screen must use the same keys, including "st" for the sticker.
 */
package app.listeners

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import androidx.navigation.NavDirections
import stickers.emojis.R
import stickers.emojis.data.Sticker
import stickers.emojis.data.StickerPack
import stickers.emojis.data.TextSticker
import stickers.emojis.util.Actions

/**
 * The primary constructor is private, so outside callers use the four-argument constructor below,
 * which sets action to EDIT_FROM_PACK_DETAILS.
 */
data class ActionStickerDetailsFragmentToEditorFragment private constructor(
	val action: Actions,
	val fileUri: Uri?,
	val pack: StickerPack?,
	val sticker: Sticker?,
	val textSticker: TextSticker?
) : NavDirections {

	constructor(
		fileUri: Uri?,
		pack: StickerPack?,
		sticker: Sticker?,
		textSticker: TextSticker?
	) : this(Actions.EDIT_FROM_PACK_DETAILS, fileUri, pack, sticker, textSticker)

	override val actionId: Int get() {
		return R.id.action_stickerDetailsFragment_to_editorFragment
	}

	@Suppress("UNCHECKED_CAST")
	override val arguments: Bundle get() {
		val result = Bundle()
		// Each field is stored as Parcelable if its class implements Parcelable, otherwise as
		// Serializable; android.net.Uri is Parcelable, so this branch runs. A null field is still
		// put, so the key is present with a null value.
		if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
			result.putParcelable("fileUri", fileUri)
		} else if (Serializable::class.java.isAssignableFrom(Uri::class.java)) {
			result.putSerializable("fileUri", fileUri as Serializable?)
		}
		if (Parcelable::class.java.isAssignableFrom(StickerPack::class.java)) {
			result.putParcelable("pack", pack as Parcelable?)
		} else if (Serializable::class.java.isAssignableFrom(StickerPack::class.java)) {
			result.putSerializable("pack", pack as Serializable?)
		}
		if (Parcelable::class.java.isAssignableFrom(Sticker::class.java)) {
			result.putParcelable("st", sticker as Parcelable?)
		} else if (Serializable::class.java.isAssignableFrom(Sticker::class.java)) {
			result.putSerializable("st", sticker as Serializable?)
		}
		// The nullable fields are skipped when their type is neither kind, but an unsupported
		// Actions type throws here instead.
		if (Parcelable::class.java.isAssignableFrom(Actions::class.java)) {
			result.putParcelable("action", action as Parcelable)
		} else if (Serializable::class.java.isAssignableFrom(Actions::class.java)) {
			result.putSerializable("action", action as Serializable)
		} else {
			throw UnsupportedOperationException(Actions::class.java.name +
					" must implement Parcelable or Serializable or must" +
					" be an Enum.")
		}
		if (Parcelable::class.java.isAssignableFrom(TextSticker::class.java)) {
			result.putParcelable("textSticker", textSticker as Parcelable?)
		} else if (Serializable::class.java.isAssignableFrom(TextSticker::class.java)) {
			result.putSerializable("textSticker", textSticker as Serializable?)
		}
		return result
	}

	override fun toString(): String {
		return "ActionStickerDetailsFragmentToEditorFragment(action=" + action + ", fileUri=" + fileUri +
				", pack=" + pack + ", st=" + sticker + ", textSticker=" + textSticker + ")"
	}
}
