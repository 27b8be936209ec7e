// The app preferences object is stickers.emojis.util2.AppPrefs.
package prefs

/**
 * Points at the same single object as preferences.AppPrefs.
 */
typealias AppPrefs = stickers.emojis.util2.AppPrefs
