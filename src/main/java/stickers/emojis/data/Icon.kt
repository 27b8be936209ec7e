/*
 * Gson target for one sticker entry, where a missing key leaves the field's default.
 */
package stickers.emojis.data

/** One sticker of contents.json: its file and emojis. */
class Icon {
    var image_file: String = ""
    var emojis: ArrayList<String> = arrayListOf()
}
