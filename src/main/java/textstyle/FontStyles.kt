/*
 * Lists the editor's font choices as FontStyle entries, each pairing a name string resource with a
 * system font family and style. Each entry builds its Typeface only when it is read. The chosen
 * font is reported through OnFontClickListener as a FontModel.
 */
package textstyle

import android.graphics.Typeface
import androidx.annotation.StringRes
import stickers.emojis.R
import stickers.emojis.maker.models.FontModel
import java.io.Serializable

/** The fonts of the text editor: system font families, each with its display name. */
object FontStyles {
    /**
     * Serializable holds only the resource id, family and weight, so a style can be passed in a
     * Bundle; the Typeface is never stored.
     */
    data class FontStyle(@StringRes val fontText: Int, val family: String, val weight: Int) : Serializable {
        /**
         * A getter, so every read calls Typeface.create again.
         */
        val typeface: Typeface get() = Typeface.create(family, weight)
    }

    /**
     * As a fun interface, Kotlin callers can pass a lambda for it.
     */
    fun interface OnFontClickListener {
        fun onFontSelected(model: FontModel)
    }

    @JvmField
    val styles: List<FontStyle> = listOf(
        FontStyle(R.string.font_sans, "sans-serif", Typeface.NORMAL),
        FontStyle(R.string.font_sans_bold, "sans-serif", Typeface.BOLD),
        FontStyle(R.string.font_serif, "serif", Typeface.NORMAL),
        FontStyle(R.string.font_serif_italic, "serif", Typeface.BOLD_ITALIC),
        FontStyle(R.string.font_mono, "monospace", Typeface.NORMAL),
        FontStyle(R.string.font_condensed, "sans-serif-condensed", Typeface.BOLD),
        FontStyle(R.string.font_cursive, "cursive", Typeface.NORMAL),
        FontStyle(R.string.font_casual, "casual", Typeface.NORMAL)
    )
}
