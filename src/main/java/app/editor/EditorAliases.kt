// Names the gallery photo loader uses for the photo editor and its helpers in stickers.emojis.maker.photoeditor.
package app.editor

/**
 * ColorSelection is only a second name for PhotoEditor, so values of either name have the same
 * type.
 */
typealias ColorSelection = stickers.emojis.maker.photoeditor.PhotoEditor
/**
 * Each alias below keeps its target's simple name, so imports under either package resolve to the
 * one type.
 */
typealias ImageLoadListener = stickers.emojis.maker.photoeditor.ImageLoadListener
typealias PhotoCloseClickListener = stickers.emojis.maker.photoeditor.PhotoCloseClickListener
typealias PhotoEditClickListener = stickers.emojis.maker.photoeditor.PhotoEditClickListener
typealias StickerGestureCallback = stickers.emojis.maker.photoeditor.StickerGestureCallback
typealias StickerRemoveCallback = stickers.emojis.maker.photoeditor.StickerRemoveCallback
typealias StickerTouchListener = stickers.emojis.maker.photoeditor.StickerTouchListener
