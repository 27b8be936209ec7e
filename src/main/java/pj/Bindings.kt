// Kotlin screens import these view bindings under older package names; each name stands for the one binding class in stickers.emojis.databinding.
package pj

typealias SearchBinding = stickers.emojis.databinding.SearchBinding
typealias StickerDetailsBinding = stickers.emojis.databinding.StickerDetailsBinding
