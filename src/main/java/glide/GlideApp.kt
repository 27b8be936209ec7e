// Glide's generated API of the app module is stickers.emojis.data.GlideApp.
package glide

/**
 * Alias only; calls made through it reach the generated class directly.
 */
typealias GlideApp = stickers.emojis.data.GlideApp
