// The crop screen's shapes adapter is adapters.ShapeAdapter.
package helpers

/**
 * Same class as adapters.ShapeAdapter; no separate type exists.
 */
typealias CropHelper = adapters.ShapeAdapter
