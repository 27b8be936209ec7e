// The one item-click interface is app.callbacks.ItemClickListener; screens import it under this name.
package listeners

/**
 * Both aliases, like listener.OnItemClickListener, name one interface.
 */
typealias ItemClickListener = app.callbacks.ItemClickListener
typealias OnItemClickListener = app.callbacks.ItemClickListener
