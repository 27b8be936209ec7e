/*
 * Immutable holder of the Cat, App, Token and Next values; equality compares all four.
 */
package stickers.emojis.data

data class GetPacksOfCatDataModel(
        val Cat: String,
        val App: String,
        val Token: String,
        val Next: Double
)
