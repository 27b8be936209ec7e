// The bottom pack chooser leads to the same add-sticker screen (action saveAction) as the pack chooser.
package stickers.emojis.frg

/**
 * Both names refer to one class, so either builds the same saveAction directions.
 */
typealias ChooseBottomPackFragmentDirections = ChoosePackFragmentDirections
