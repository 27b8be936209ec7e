// The one item-click interface is app.callbacks.ItemClickListener; screens import it under this name.
package callbacks

/**
 * Being an alias, it names the same interface, so implementations work under either name.
 */
typealias ItemClickListener = app.callbacks.ItemClickListener
