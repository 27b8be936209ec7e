// The pack-link directions under the name PackDetailsReadPackDataContinuation uses.
package app.listeners

/**
 * Declares no new type; both names refer to one class.
 */
typealias PackDetailsLinkAction = PackDetailsLinkDirections
