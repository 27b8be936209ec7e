// The one item-click interface is app.callbacks.ItemClickListener; screens import it under this name.
package rj

typealias ItemClickListener = app.callbacks.ItemClickListener
