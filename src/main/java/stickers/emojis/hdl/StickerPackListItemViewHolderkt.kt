// The pack rows' holder is app.viewholders.StickerPackViewHolder (its add button: addButton).
package stickers.emojis.hdl

/**
 * Both names denote one class; the alias adds no type.
 */
typealias StickerPackListItemViewHolderkt = app.viewholders.StickerPackViewHolder
