// The editor screens import these view bindings under this package; each stands for the one class in stickers.emojis.databinding.
package databinding

/**
 * Here the alias and class names differ: FragmentEditorBinding is EditorBinding.
 */
typealias FragmentEditorBinding = stickers.emojis.databinding.EditorBinding
typealias EditorDrawBinding = stickers.emojis.databinding.EditorDrawBinding
/**
 * The names match on both sides for this alias and the one above.
 */
typealias FragmentBackgroundBinding = stickers.emojis.databinding.FragmentBackgroundBinding
