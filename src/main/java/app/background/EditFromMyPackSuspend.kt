/*
 * Saves the edited bitmap as a sticker file off the main thread. It then opens the add-to-pack
 * screen with that file's Uri, or shows a failure toast if saving failed. When the editor has a
 * color model, the bitmap is squared first.
 */
package app.background

import android.graphics.Bitmap
import android.net.Uri
import androidx.navigation.fragment.findNavController
import app.listeners.AddStickerToPackFragmentArgs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import stickers.emojis.R
import stickers.emojis.maker.frg.EditorFragment
import stickers.emojis.util2.showToast

suspend fun EditorFragment.editFromMyPackSuspend(bm: Bitmap){

    try {


        var uri = withContext(Dispatchers.IO) {
            try {
                // Any failure while squaring or saving gives a null uri instead of throwing.
                Uri.fromFile(saveStickerFile(if (photoEditor!!.colorModel != null) {
                    createSquareSticker(bm)
                } else {
                    bm
                }))
            } catch (e: Throwable) {
                null
            }
        }
        try{
            // alertDialog is dismissed whether or not saving worked, and errors from dismissing
            // are ignored.
            if (binding != null) alertDialog?.dismiss()
        }catch (e: Exception){

        }

        if (uri != null) {
            // Passes the incoming action, pack and sticker forward unchanged and adds only the new
            // file Uri.
            val action = AddStickerToPackFragmentArgs(
                args.action,
                args.pack,
                args.sticker,
                uri
            )
            withContext(Dispatchers.Main) {
                findNavController().navigate(R.id.action_global_addStickerToPackFragment, action.toBundle(), null)
            }
        } else {

                context?.showToast(R.string.toast_failed)
        }


    }catch (e : Exception){

    }
}
