// The one item-click interface is app.callbacks.ItemClickListener; screens import it under this name.
package listener

/**
 * A typealias, so implementations of either name are interchangeable.
 */
typealias OnItemClickListener = app.callbacks.ItemClickListener
