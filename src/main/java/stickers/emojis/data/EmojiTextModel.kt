package stickers.emojis.data

import java.io.Serializable

/** An emoji word: the emoji shown and the emojis it also stands for (search). */
data class EmojiTextModel(val emojiValue: String, val emojis: List<String>) : Serializable

/** The emoji model (emoji_model JSON): its categories, the emoji words listed on the home screen. */
data class EmojiModel(val categories: List<EmojiTextModel>?)

/** One emoji of the search picker. */
data class EmojiIcon(@JvmField val emoji: String)
