// The editor screen imports the photo editor's gesture listeners under this package; the classes are in stickers.emojis.maker.photoeditor.
package photoeditor

/**
 * These aliases add no new type: code importing these names gets the photo editor's own listener
 * classes.
 */
typealias ImageGestureListener = stickers.emojis.maker.photoeditor.ImageGestureListener
typealias TextGestureListener = stickers.emojis.maker.photoeditor.TextGestureListener
