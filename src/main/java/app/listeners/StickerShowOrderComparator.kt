/*
 * Orders recycler items by ascending showOrder, casting both to Sticker, so any other item type
 * throws ClassCastException.
 */
package app.listeners

import java.util.Comparator
import stickers.emojis.data.RecyclerItem
import stickers.emojis.data.Sticker

class StickerShowOrderComparator<T> : Comparator<RecyclerItem> {
	override fun compare(
		item: RecyclerItem,
		item1: RecyclerItem
	) = compareValues((item as Sticker).showOrder, (item1 as Sticker).showOrder)
}
