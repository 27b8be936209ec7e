package stickers.emojis.net

/** The backend's PackInfo result: where the pack's files are and its stickers. */
data class PackInfo(val androidPlayStoreLink: String, val resourceUrlPrefix: String, val stickers: List<PackInfoSticker>)

data class PackInfoSticker(val sid: String, val fileName: String, val viewCount: Int, val animated: Boolean)
