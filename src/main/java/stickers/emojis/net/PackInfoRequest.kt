/*
 * Request body for the PackInfo call, which Gson sends as JSON.
 */
package stickers.emojis.net

data class PackInfoRequest(
    val packId: String,
    val app: String,
    val token: String
)
