// The app preferences object is stickers.emojis.util2.AppPrefs.
package preferences

/**
 * The same object under this package's name; there is no separate preferences store.
 */
typealias AppPrefs = stickers.emojis.util2.AppPrefs
