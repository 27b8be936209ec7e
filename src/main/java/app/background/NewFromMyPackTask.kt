/*
 * Saves the edited bitmap as a sticker file on the IO dispatcher, first squaring it when a colour
 * model is set. It then returns to the calling context to dismiss the progress dialog and open the
 * add-to-pack screen for the pack the editor was started with. If the file could not be made, it
 * shows a failure toast instead.
 */
package app.background

import android.graphics.Bitmap
import android.net.Uri
import androidx.navigation.fragment.findNavController
import stickers.emojis.util2.ToastUtils
import app.listeners.AddStickerToPackFragmentArgs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import stickers.emojis.R
import stickers.emojis.data.StickerPack
import stickers.emojis.maker.frg.EditorFragment

class NewFromMyPackTask(
    private val fragment: EditorFragment,
    private val bitmap: Bitmap
) {

    suspend fun run() {
        val uri = try {
            withContext(Dispatchers.IO) {
                try {
                    // A null photoEditor makes the !! throw. The catch below turns that into a
                    // null URI, so the toast branch runs.
                    if (fragment.photoEditor!!.colorModel != null) {
                        Uri.fromFile(fragment.saveStickerFile(fragment.createSquareSticker(bitmap)))
                    } else {
                        Uri.fromFile(fragment.saveStickerFile(bitmap))
                    }.also {
                        it.toString()
                    }
                } catch (th: Throwable) {
                    th.message
                    null
                }
            }
        } catch (exception: Exception) {
            return
        }

        try {
            try {
                if (fragment.binding != null) {
                    fragment.alertDialog?.dismiss()
                }
            } catch (ignored: Exception) {

            }
            if (uri != null) {
                // The target pack and the action are taken from the editor's navigation arguments,
                // so this task only applies when the editor was opened for an existing pack.
                val pack: StickerPack = fragment.editorArgs.pack
                val action = fragment.editorArgs.action
                val myPackAction = AddStickerToPackFragmentArgs(action, pack, null, uri)
                // The arguments are sent as a bundle through a global action, so that the
                // navigation does not depend on which destination is current.
                fragment.findNavController().navigate(R.id.action_global_addStickerToPackFragment, myPackAction.toBundle(), null)
            } else {
                fragment.context?.let {
                    ToastUtils.showToast(it, R.string.toast_failed)
                }
            }
        } catch (ignored: Exception) {

        }
    }
}
