// The favourite stickers grid's span sizes are app.listeners.StickerSpanSizeLookup2 (built with the FavStickersFragment).
package callbacks

/**
 * Code constructs it through this alias exactly as it would the class itself.
 */
typealias StickerSpanSizeLookup = app.listeners.StickerSpanSizeLookup2
