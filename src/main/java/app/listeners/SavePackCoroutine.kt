/*
 * Marks the pack as uploaded in the database and uploads it on the IO dispatcher, turning any
 * Throwable into a false result. On the main dispatcher, success navigates up, and failure shows a
 * failure toast if the fragment still has a context.
 */
package app.listeners

import androidx.navigation.fragment.findNavController
import stickers.emojis.util2.PackUploader
import stickers.emojis.util2.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import stickers.emojis.R
import stickers.emojis.data.StickerPack
import stickers.emojis.frg.EditPackFragment

suspend fun savePack(fragment: EditPackFragment, pack: StickerPack) {
    val success = withContext(Dispatchers.IO) {
        try {
            fragment.database.value.stickerDao()!!.updatePackUploaded(pack)
            PackUploader.uploadPack(
                fragment.getPackState().pack.identifier, fragment
                    .requireContext()
            )
            true
        } catch (e: Throwable) {
            false
        }

    }

    withContext(Dispatchers.Main) {
        if (success) {
            fragment.findNavController().navigateUp()
        } else {
            // Exceptions raised while showing the toast are swallowed, so a toast failure does not
            // propagate to the caller.
            try {
                fragment.context?.let {
                    ToastUtils.showToast(it, R.string.toast_failed)
                }
            } catch (e: Exception) {
            }
        }
    }
}
