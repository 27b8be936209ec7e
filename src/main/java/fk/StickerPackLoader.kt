// The sticker pack loader is stickers.emojis.util.StickerPackLoader; screens import it under this name.
package fk

typealias StickerPackLoader = stickers.emojis.util.StickerPackLoader
