/*
 * Mutable holder for a subset of PackList fields, with empty or default values.
 */
package stickers.emojis.data

class PackListUpdate {
    var Id: String = ""
    var icon: String = ""
    var showList: Boolean = true
    var showOrder: Int = 0
    var titles: List<String> = emptyList()
    var subTitles: List<String> = emptyList()
}
