/*
 * Holds one pack description from the backend as immutable data classes; each PackInfo carries its
 * stickers as a list of PackInfoSticker, so equals and copy cover the whole tree.
 */
package stickers.emojis.net

/** The backend's PackInfo result: the pack's data, its image data version, where its files are and its stickers. */
data class PackInfo(
    val packId: String, val name: String, val owner: String,
    val preview1: String, val preview2: String, val preview3: String, val preview4: String, val preview5: String,
    val packUrl: String, val downloadSize: Long, val downloads: Long, val dynamicLink: String,
    val androidPlayStoreLink: String, val resourceUrlPrefix: String, val imageDataVersion: String, val stickers: List<PackInfoSticker>
)

/**
 * One sticker entry of a PackInfo, with its own id, file name, view count, animated flag and
 * emojis.
 */
data class PackInfoSticker(val sid: String, val fileName: String, val viewCount: Int, val animated: Boolean, val emojis: List<String>)
