// The one DAO is app.packs.dao.StickerDao; screens import it under this name.
package dao

/**
 * An alias, so either name reaches the same DAO type.
 */
typealias StickerPackDao = app.packs.dao.StickerDao
