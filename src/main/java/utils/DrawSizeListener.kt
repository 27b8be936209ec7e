// The editor screen names the size slider callback by this name.
package utils

/**
 * Only an alias: the same callback type under the utils package.
 */
typealias DrawSizeListener = drawing.DrawSizeCallback
