/*
 * Immutable value pairing a sticker package name with its icon URL and preview flag.
 */
package stickers.emojis.maker.models

data class DecorationSticker(
    val packageName: String,
    val iconURL: String,
    val isPreview: Boolean
)
