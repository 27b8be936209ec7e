/*
 * Orders recycler items, each cast to Sticker, by lastUpdateDate.
 */
package app.listeners

import stickers.emojis.data.RecyclerItem
import stickers.emojis.data.Sticker

class StickerUpdateDateComparator : Comparator<RecyclerItem> {
    // Most recently updated stickers come first
    override fun compare(a: RecyclerItem?, b: RecyclerItem?): Int {
        // Passing b's date first reverses natural order: a newer b gives a positive result, so b
        // sorts before a.
        return compareValues((b as Sticker).lastUpdateDate, (a as Sticker).lastUpdateDate)
    }
}
