/*
 * Deletes the current sticker off the main thread, then, back on the main thread, either leaves
 * the details screen or shows a failure toast.
 */
package app.listeners

import androidx.navigation.fragment.findNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import stickers.emojis.util2.ToastUtils.showToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import stickers.emojis.R
import stickers.emojis.frg.MyStickerDetailsFragment

suspend fun MyStickerDetailsFragment.MyStickerDetailsDeleteCoroutine(it: MaterialAlertDialogBuilder) {
    var deleted: Boolean
    withContext(Dispatchers.IO) {
        deleted = deleteSticker(this@MyStickerDetailsDeleteCoroutine)
    }
    withContext(Dispatchers.Main) {
        MyStickerDetailsDeleteResultCoroutine(deleted, it)
    }
}

fun MyStickerDetailsFragment.MyStickerDetailsDeleteResultCoroutine(
    deleted: Boolean,
    it: MaterialAlertDialogBuilder
) {
    // On failure the toast uses the dialog builder's context, and is skipped if that context is
    // null.
    if (deleted) {
        findNavController().popBackStack()
    } else
        it.context?.let {
            showToast(context = it, R.string.toast_failed)
        }
}
