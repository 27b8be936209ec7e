/*
 * Mutable drawing settings. drawType and drawImage are lateinit, so reading either before it is
 * assigned throws UninitializedPropertyAccessException.
 */
package stickers.emojis.maker.models

import stickers.emojis.util2.CardSide
import stickers.emojis.maker.photoeditor.BrushDrawingView

class DrawStyle {
    lateinit var drawType: BrushDrawingView.DrawType
    var eraserSize: Float = 50f
    var opacity: Int = 100
    var brushSize: Float = 15f
    var drawZ: CardSide = CardSide.FRONT
    var imageSize: Float = 0f
    lateinit var drawImage: DrawImageModel
}
