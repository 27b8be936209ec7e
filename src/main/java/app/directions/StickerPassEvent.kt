// The sticker details directions are directions.StickerPassEvent.
package app.directions

/**
 * Declares no new type; both names refer to one class.
 */
typealias StickerPassEvent = directions.StickerPassEvent
