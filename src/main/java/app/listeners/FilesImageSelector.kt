/*
 * Converts a picked file to a PNG URI on the calling dispatcher. Then, on Main, it either reports
 * the failure or navigates to cropping, passing the view model's action and pack.
 */
package app.listeners

import android.net.Uri
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import stickers.emojis.R
import stickers.emojis.frg.FilesFragment
import stickers.emojis.util2.showToast

suspend fun FilesImageSelector(it: Uri?, fragment: FilesFragment) {
    val pngUri = fragment.convertToPngUri(it)
    withContext(Dispatchers.Main) {
        if (pngUri == null) {
            // The toast is skipped when the view is gone or the fragment is detached.
            if (fragment.binding != null) {
                val context = fragment.context ?: return@withContext
                showToast(context, R.string.toast_failed)
            }
            return@withContext
        }
        val action = ActionFilesToCrop(pngUri, fragment.viewModel.action, fragment.viewModel.pack)
        fragment.findNavController().navigate(action)
    }
}
