/*
 * Holds every setting of one editor text as mutable, serializable fields. Presets go through the
 * setShadowStyle overload that takes a Context. It turns dp amounts into pixels and adjusts blur,
 * offsets and border together. The radius overload sets only the effect and the blur.
 */
package stickers.emojis.maker.models

import android.content.Context
import android.graphics.Color
import textstyle.ShadowStyle
import java.io.Serializable

/**
 * The look of one text of the editor. Colours are ColorModels (alpha 0-255); shadow and shadow_y
 * are the shadow offsets, shadowRadius its blur; textStyle is the effect preset.
 */
class EditorTextStyle : Serializable {
    var text: String? = null
    var textColor: ColorModel = ColorModel(ColorType.ONE, intArrayOf(Color.WHITE))
    var borderColor: ColorModel = ColorModel(ColorType.ONE, intArrayOf(Color.BLACK))
    var shadowColor: ColorModel = ColorModel(ColorType.ONE, intArrayOf(Color.DKGRAY))
    var labelColor: ColorModel = ColorModel(ColorType.ONE, intArrayOf(Color.TRANSPARENT))
    var borderWidth: Float = 0f
    var shadow: Float = 0f
    var shadow_y: Float = 0f
    var degree: Float = 0f
    var textSize: Float = 40f
    var shadowRadius: Float = 0f
    var textFont: FontModel? = null
    var textStyle: ShadowStyle? = ShadowStyle.None

    fun getShadowStyle(): ShadowStyle? = textStyle

    /** Sets the effect with the shadow blur radius chosen in the colour panel. */
    fun setShadowStyle(style: ShadowStyle, radius: Float) {
        textStyle = style
        shadowRadius = radius
    }

    /** Applies an effect preset (the preset buttons, or the type of a stored text sticker). */
    fun setShadowStyle(style: ShadowStyle?, context: Context) {
        // All preset amounts are dp times density; at density 3, 12 dp becomes a 36 px blur.
        val density = context.resources.displayMetrics.density
        // A null style is stored as None.
        textStyle = style ?: ShadowStyle.None
        when (textStyle) {
            // These presets clear the blur, both offsets and the border.
            ShadowStyle.None, ShadowStyle.CANCEL, ShadowStyle.curveShadow -> {
                shadowRadius = 0f; shadow = 0f; shadow_y = 0f; borderWidth = 0f
            }
            // This only ever raises the border: at density 2, a 10 px border stays and a 2 px one
            // becomes 6 px.
            ShadowStyle.NoFill, ShadowStyle.OUTLINE -> borderWidth = maxOf(borderWidth, 3 * density)
            ShadowStyle.SolidColor -> { shadowRadius = 0.1f; shadow = 3 * density; shadow_y = 30 * density }
            ShadowStyle.BlurShadow -> shadowRadius = 12 * density
            ShadowStyle.SoftShadow -> shadowRadius = 6 * density
            ShadowStyle.semiBlurShadow -> shadowRadius = 3 * density
            // These keep their blur and set only the offsets, for example 6 px and 60 px at
            // density 3.
            ShadowStyle.TEXT_3D, ShadowStyle.SHADED -> { shadow = 2 * density; shadow_y = 20 * density }
            else -> if (shadowRadius == 0f) shadowRadius = 2 * density
        }
    }
}
