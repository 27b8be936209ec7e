/*
 * Gson target for the pack file, holding the store links and the packs parsed as StickerPacks.
 */
package stickers.emojis.data

/** WhatsApp's contents.json of a sticker pack folder (Gson: the field names are the JSON keys). */
class PackFile {
    var android_play_store_link: String = ""
    var ios_app_store_link: String = ""
    var sticker_packs: ArrayList<StickerPacks> = ArrayList()
}
