// The gallery photo loader imports the bitmap helpers under this package.
package app.imaging

/**
 * A second name for utils.BitmapUtils; no new type is declared.
 */
typealias BitmapUtils = utils.BitmapUtils
