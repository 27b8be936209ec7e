/*
 * The bundle is built on each read, under the keys edTextStyle and hhh. @JvmOverloads lets Java
 * callers pass only the style, with hhh then 0.
 */
package app.background

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import stickers.emojis.R
import stickers.emojis.maker.models.EditorTextStyle

/** Opens the text style panel for the selected text's style. */
data class StyleDetailArgs @JvmOverloads constructor(val edTextStyle: EditorTextStyle?, val hhh: Int = 0) : NavDirections {
    override val actionId = R.id.action_editorFragment_to_textStyleFragment
    override val arguments get() = bundleOf("edTextStyle" to edTextStyle, "hhh" to hhh)
}
