// The sticker-details-to-choose-pack directions under the name AddStickerToPacksCoroutine uses.
package app.listeners

/**
 * Declares no new type; both names refer to one class.
 */
typealias ActionStickerDetailsToChoose = ActionStickerDetailsToChooseArgs
