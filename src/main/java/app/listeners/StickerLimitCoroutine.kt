/*
 * Called when picked images would push the pack past 30 stickers; it shows the max-photos toast
 * and pops the picker only while its binding is non-null.
 */
package app.listeners

import androidx.navigation.fragment.findNavController
import stickers.emojis.R
import stickers.emojis.frg.NewStickerPickerFragment
import stickers.emojis.util2.ToastUtils

class StickerLimitCoroutine(
    private val fragment: NewStickerPickerFragment,
) {

    fun execute() {
        fragment.context?.let { ToastUtils.showToast(it, R.string.max_photos_selected) }
        if (fragment.binding != null) {
            fragment.findNavController()
                .popBackStack()
        }
    }
}
