/*
 * Serializable list item type; getGenreIds may return null or null entries.
 */
package stickers.emojis.data

import java.io.Serializable

interface RecyclerItem : Serializable {
    fun getGenreIds(): List<Int?>?
}
