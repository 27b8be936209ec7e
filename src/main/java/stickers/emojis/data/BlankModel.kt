/*
 * A spacer item for RecyclerItem lists; it reports null genre ids.
 */
package stickers.emojis.data

/** An empty row at the end of a list; h > 0 sets its height in pixels. */
class BlankModel(@JvmField val h: Int = 0) : RecyclerItem {
    override fun getGenreIds(): List<Int>? = null
}
