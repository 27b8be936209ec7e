// The crop screen imports its view binding under this name; it stands for stickers.emojis.databinding.CropBinding.
package bindings

/**
 * An alias adds no new type, so code using either name shares one class.
 */
typealias CropBinding = stickers.emojis.databinding.CropBinding
