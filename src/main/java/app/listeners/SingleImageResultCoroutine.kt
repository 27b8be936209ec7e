/*
 * Finishes a single-image pick. A null URI means loading or caching failed, so a toast is shown
 * and the picker is popped. Otherwise the cached image goes to the add-sticker screen with the
 * picker's action and pack.
 */
package app.listeners

import android.net.Uri
import androidx.navigation.fragment.findNavController
import stickers.emojis.R
import stickers.emojis.frg.NewStickerPickerFragment
import stickers.emojis.util2.ToastUtils

internal class SingleImageResultCoroutine(
    private val imageUri: Uri?,
    private val fragment: NewStickerPickerFragment
) {

    fun execute() {
        if (imageUri == null) {
            // Handle the case when the image is not received or failed to save
            fragment.context?.let { ToastUtils.showToast(it, R.string.toast_failed) }
            // The toast is shown either way, but the pop happens only while binding is non-null.
            if (fragment.binding != null) {
                fragment.findNavController()
                    .popBackStack()
            }
        } else {
            val resultDir =
                ActionSelectImageToAddSticker(
                    imageUri,
                    fragment.viewModel.action,
                    fragment.viewModel.pack
                )
            fragment.findNavController()
                .navigate(resultDir)
        }
    }
}
