package stickers.emojis.data

/** Answer of the backend's PacksOfCat / PagingPacksOfCat: the packs of a category; next is the Next key of the following page (null after the last). */
data class DataModel(val status: Int, val message: String?, val packs: List<RemotePack>, val next: Double? = null)

/** A pack as the backend lists it (JSON keys = field names); androidPlayStoreLink holds the package id only, tags a JSON list text. */
data class RemotePack(
    val ID: String, val NAME: String, val publisherName: String, val androidPlayStoreLink: String,
    val IsNew: Boolean, val animated: Boolean, val category: String, val downloads: Long, val stickersCount: Long,
    val downloadSize: Long, val tags: String?, val preview1: String, val preview2: String, val preview3: String,
    val preview4: String, val preview5: String, val packUrl: String, val dynamicLink: String, val telegramScheme: String,
    val trayImageFile: String, val resourceUrlPrefix: String
)
