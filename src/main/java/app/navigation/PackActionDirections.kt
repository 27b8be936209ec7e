package app.navigation

/** The add-sticker directions under the name CreateNewPackCoroutine uses. */
typealias PackActionDirections = directions.CopyMoveActions
