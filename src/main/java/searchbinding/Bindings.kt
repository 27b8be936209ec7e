// Kotlin screens import these view bindings under older package names; each name stands for the one binding class in stickers.emojis.databinding.
package searchbinding

/**
 * The same generated class; inflate and its views come from stickers.emojis.databinding.
 */
typealias FragmentSearch2Binding = stickers.emojis.databinding.FragmentSearch2Binding
