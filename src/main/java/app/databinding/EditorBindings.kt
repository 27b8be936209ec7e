// The editor panels import these view bindings under this package; each stands for the one class in stickers.emojis.databinding.
package app.databinding

/**
 * A typealias adds no type, so code using either name gets the same binding class.
 */
typealias BorderColorBinding = stickers.emojis.databinding.BorderColorBinding
typealias StickersListBinding = stickers.emojis.databinding.StickersListBinding
