/*
 * Performs one prepared navigation from the sticker picker; shown callers invoke it inside
 * withContext(Dispatchers.Main).
 */
package app.listeners

import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import stickers.emojis.frg.NewStickerPickerFragment

internal class NavigateCoroutine(
    private val fragment: NewStickerPickerFragment,
    private val navDirections: NavDirections
) {

    fun execute() {
        fragment.findNavController()
            .navigate(navDirections)
    }
}
