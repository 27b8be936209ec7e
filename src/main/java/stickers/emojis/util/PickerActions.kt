/*
 * Enumerates the five actions a picker can offer, as plain constants.
 */
package stickers.emojis.util

enum class PickerActions {
    PHOTO, SELECT, GALLERY, TEXT, STICKERS_LIBRARY
}
