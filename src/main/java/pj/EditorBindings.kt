// The font panel imports its view binding under this package.
package pj

typealias EditorFontsBinding = stickers.emojis.databinding.EditorFontsBinding
