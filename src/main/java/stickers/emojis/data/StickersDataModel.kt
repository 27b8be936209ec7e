/*
 * Holds server stickers together with the status code and message returned with them.
 */
package stickers.emojis.data

data class StickersDataModel(
    val stickers: List<ServerSticker>,
    val status: Int,
    val message: String
)
