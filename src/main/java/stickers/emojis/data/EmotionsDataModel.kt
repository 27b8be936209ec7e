package stickers.emojis.data

/** Body of the backend's Emotions request. */
data class EmotionsRequestDataModel(val lang: String, val app: String, val userId: String)

/** Answer of Emotions: the emotions to search stickers by. */
data class EmotionsDataModel(val status: Int, val message: String?, val emotions: List<Emotion>)

/** Body of the backend's EmotionStickers request. */
data class EmotionStickersDataModel(val emotionId: Int, val app: String, val query: String)

/** One sticker of the EmotionStickers answer (StickersDataModel). */
data class ServerSticker(val sticker: Sticker)
