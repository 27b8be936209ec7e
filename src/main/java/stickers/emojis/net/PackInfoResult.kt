/*
 * Body of a PackInfo reply: the pack itself, a status code and a message.
 */
package stickers.emojis.net

data class PackInfoResult(
    val result: PackInfo,
    val status: Int,
    val message: String
)
