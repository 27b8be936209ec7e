// The pack entity is stickers.emojis.data.StickerPack.
package packs

/**
 * The same class under a second name, so values pass between the two names without conversion.
 */
typealias StickerPack = stickers.emojis.data.StickerPack
