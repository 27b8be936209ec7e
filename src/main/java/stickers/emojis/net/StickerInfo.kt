/*
 * Holds one sticker's id, file name, resource URL, view count and animated flag as a list item
 * with no genre ids.
 */
package stickers.emojis.net

import stickers.emojis.data.RecyclerItem

data class StickerInfo(
    val sid: String,
    val fileName: String,
    val resourceUrl: String,
    val viewCount: Int,
    val animated: Boolean
): RecyclerItem {
    override fun getGenreIds(): List<Int> {
        return emptyList()
    }

}
