// The sticker cell of the pack details list is app.viewholders.StickerHolder.
package viewholders

/**
 * Only an alias; either name gives the same holder class.
 */
typealias StickerHolder2 = app.viewholders.StickerHolder
