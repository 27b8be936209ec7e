/*
 * Tells the user too many photos were picked and closes the picker.
 */
package app.listeners

import androidx.navigation.fragment.findNavController
import stickers.emojis.R
import stickers.emojis.frg.NewStickerPickerFragment
import stickers.emojis.util2.ToastUtils

class PhotoLimitCoroutine(
    private val fragment: NewStickerPickerFragment,
) {

    fun execute() {
        fragment.context?.let { ToastUtils.showToast(it, R.string.max_photos_selected) }
        // The toast is shown either way, but the pop happens only while binding is non-null.
        if (fragment.binding != null) {
            fragment.findNavController()
                .popBackStack()
        }
    }
}
