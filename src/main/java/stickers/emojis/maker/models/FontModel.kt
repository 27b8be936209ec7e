/*
 * Pairs one font style, which may be null, with a selection flag for the font list.
 */
package stickers.emojis.maker.models

import textstyle.FontStyles
import java.io.Serializable

/** A font of the font list; equal when the font is the same, whatever the selection. */
data class FontModel(val fontStyle: FontStyles.FontStyle?) : Serializable {
    var isSelected: Boolean = false
}
