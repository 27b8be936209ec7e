// Kotlin screens import these view bindings under older package names; each name stands for the one binding class in stickers.emojis.databinding.
package bindings

/**
 * These are only aliases, so the generated class, its inflate methods and its view fields are used
 * unchanged.
 */
typealias CatsBinding = stickers.emojis.databinding.CatsBinding
typealias FragmentLinkBinding = stickers.emojis.databinding.FragmentLinkBinding
