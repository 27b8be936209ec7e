// The list type of the data adapters is stickers.emojis.util2.HomeTab; screens import it under this name.
package listtypes

/**
 * Alias only; HomeTab's values keep their names through it.
 */
typealias ListType = stickers.emojis.util2.HomeTab
