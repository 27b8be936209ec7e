/*
 * Closes the sticker picker by popping the top entry off its navigation back stack.
 */
package app.listeners

import androidx.navigation.fragment.findNavController
import stickers.emojis.frg.NewStickerPickerFragment

internal class DismissCoroutine(
    private val fragment: NewStickerPickerFragment
) {

    fun execute() {
        fragment.findNavController()
            .popBackStack()
    }
}
