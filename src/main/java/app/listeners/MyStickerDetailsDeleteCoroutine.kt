package app.listeners

import androidx.navigation.fragment.findNavController
import dialogs.StickerActionResult
import extensions.showToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import stickers.emojis.R
import stickers.emojis.frg.MyStickerDetailsFragment

suspend fun MyStickerDetailsFragment.MyStickerDetailsDeleteCoroutine(it: StickerActionResult) {
    var deleted: Boolean
    // The delete runs on IO. Navigation and the toast need Main.
    withContext(Dispatchers.IO) {
        deleted = DeleteStickerCoroutine()
    }
    withContext(Dispatchers.Main) {
        MyStickerDetailsDeleteResultCoroutine(deleted, it)
    }
}

fun MyStickerDetailsFragment.MyStickerDetailsDeleteResultCoroutine(
    deleted: Boolean,
    it: StickerActionResult
) {
    // On success the screen is popped because its sticker is gone. On failure a toast is shown
    // only if a context is available.
    if (deleted) {
        findNavController().popBackStack()
    } else
        it.context?.let {
            showToast(context = it, R.string.toast_failed)
        }
}
