/*
 * Crops the fragment's original bitmap and saves the result to cache on the IO dispatcher. Any
 * Throwable, including an OutOfMemoryError, yields a null URI. Only a non-null URI leads to
 * dismissing the dialog and navigating to the crop result, which carries the view model's action
 * and sticker pack.
 */
package app.listeners

import androidx.navigation.fragment.findNavController
import directions.CropResultArgs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import stickers.emojis.frg.CropAdjustFragment
import stickers.emojis.maker.views.AdjustCroppingView

suspend fun confirmCrop(fragment: CropAdjustFragment) {
    val resultUri = withContext(Dispatchers.IO) {
        try {
            val orgBitmap = (fragment
                .binding!!
                .croppingView as AdjustCroppingView)
                .orgBitmap

            try {
                val uri = fragment.saveBitmapToCache(
                    (fragment.binding!!.croppingView as AdjustCroppingView)
                        .cropBitmap(orgBitmap)
                )
                // The original bitmap is recycled only after the cropped copy has been saved and a
                // URI obtained.
                orgBitmap.recycle()
                uri
            } catch (e: Exception) {
                null
            } catch (e: OutOfMemoryError) {
                null
            }
        } catch (e: Throwable) {
            null
        }
    }

    if (resultUri != null) {
        val arg = CropResultArgs(
            fragment.getViewModel().action,
            resultUri,
            fragment.getViewModel().stickerPack,
            null,
            null,
        )
        fragment.dialog?.dismiss()
        fragment.findNavController().navigate(arg)
    }
}
