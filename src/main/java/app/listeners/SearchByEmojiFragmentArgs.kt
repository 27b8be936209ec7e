/*
 * Holds the single required emoji argument for the search-by-emoji screen and converts it to and
 * from a Bundle under the key "emoji".
 */
package app.listeners

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import navargs.NavArgsChecker
import androidx.navigation.NavArgs
import stickers.emojis.data.EmojiTextModel

data class SearchByEmojiFragmentArgs(
		val emoji: EmojiTextModel
	) : NavArgs {

	@Suppress("UNCHECKED_CAST")
	fun toBundle(): Bundle {
		val result = Bundle()
		if (Parcelable::class.java.isAssignableFrom(EmojiTextModel::class.java)) {
			result.putParcelable("emoji", emoji as Parcelable)
		} else if (Serializable::class.java.isAssignableFrom(EmojiTextModel::class.java)) {
			result.putSerializable("emoji", emoji as Serializable)
		} else {
			throw UnsupportedOperationException(EmojiTextModel::class.java.name +
					" must implement Parcelable or Serializable or must" +
					" be an Enum.")
		}
		return result
	}

	companion object {
		@Suppress("UNCHECKED_CAST")
		@JvmStatic
		fun fromBundle(bundle: Bundle): SearchByEmojiFragmentArgs {
			// The checks run in order: an absent key, then an unsupported EmojiTextModel type,
			// then a present but null value. Each throws its own exception, so the message shows
			// which case occurred.
			if (!NavArgsChecker.containsArgument(bundle, "bundle", SearchByEmojiFragmentArgs::class.java, "emoji")) {
				throw IllegalArgumentException("Required argument \"emoji\" is missing and does" +
						" not have an android:defaultValue")
			}

			if (!Parcelable::class.java.isAssignableFrom(EmojiTextModel::class.java) &&
					!Serializable::class.java.isAssignableFrom(EmojiTextModel::class.java)) {
				throw UnsupportedOperationException(EmojiTextModel::class.java.name +
						" must implement Parcelable or Serializable or must" +
						" be an Enum.")
			}
			// bundle.get returns an untyped value, so a value of another class fails this cast
			// with ClassCastException rather than hitting the checks above.
			val emoji = bundle.get("emoji") as EmojiTextModel?

			if (emoji == null) {
				throw IllegalArgumentException("Argument \"emoji\" is marked as non-null but" +
						" was passed a null value.")
			}
			return SearchByEmojiFragmentArgs(emoji)
		}
	}
}
