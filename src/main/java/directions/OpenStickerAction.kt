// Opening a favourite sticker's details is directions.StickerPassEvent(sticker, passes).
package directions

/**
 * Both names are one class, sharing its constructor and copy.
 */
typealias OpenStickerAction = StickerPassEvent
