package stickers.emojis.maker.models

import stickers.emojis.util.Actions

/** What the text dialog did with a style (e.g. CANCEL_EDIT_TEXT). */
data class TextEditActions(val style: EditorTextStyle?, val action: Actions) {
    /** The style under the name FragmentObserver3 reads. */
    val textStyle get() = style
}
