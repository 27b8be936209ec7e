// The text style panel imports its view binding under this package.
package hd

typealias FragmentTextStyleBinding = stickers.emojis.databinding.FragmentTextStyleBinding
