// Kotlin screens import these view bindings under older package names; each name stands for the one binding class in stickers.emojis.databinding.
package sheetbindings

/**
 * An alias only; the generated binding class is used directly.
 */
typealias ChooseBottomPackBinding = stickers.emojis.databinding.ChooseBottomPackBinding
