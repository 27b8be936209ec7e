/*
 * Gson target for one pack entry; tray_image_file stays null when absent, and image_data_version
 * defaults to "1".
 */
package stickers.emojis.data

/** One pack of contents.json (see PackFile). */
class StickerPacks {
    var identifier: String = ""
    var name: String = ""
    var publisher: String = ""
    var tray_image_file: String? = null
    var image_data_version: String = "1"
    var avoid_cache: Boolean = false
    var animated_sticker_pack: Boolean = false
    var stickers: ArrayList<Icon> = ArrayList()
}
