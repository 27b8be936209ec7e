// The text stickers screen imports its arguments under this name; they are app.listeners.TextStickersFragmentArgs.
package fragments

/**
 * An alias, so this is the very class named there, not a copy.
 */
typealias TextStickersFragmentArgs = app.listeners.TextStickersFragmentArgs
