// The border panel imports the colour adapters under this package; the classes are in adapters.
package app.colors

/**
 * Both names denote the same class, so instances and type checks are interchangeable.
 */
typealias ColorAdapter = adapters.ColorAdapter
typealias ColorPaletteAdapter = adapters.ColorPaletteAdapter
