// Opening another sticker's details is directions.StickerPassEvent(sticker, passes).
package kj

typealias EditStickerDirections = directions.StickerPassEvent
