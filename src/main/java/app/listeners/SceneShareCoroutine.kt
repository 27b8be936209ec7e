/*
 * Shares the scene frame selected on the seek bar. It shows progress, writes that frame as a PNG
 * into a share file, and wraps the file in a FileProvider content Uri. On the main dispatcher it
 * then dismisses the progress dialog and navigates to the crop screen with NEW_FROM_HOME. If no
 * context or file exists, or writing throws, uri stays null and nothing navigates.
 */
package app.listeners

import android.graphics.Bitmap
import android.net.Uri
import androidx.core.content.FileProvider
import androidx.navigation.fragment.findNavController
import files.createShareFile
import java.io.File
import java.io.OutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import stickers.emojis.frg.TenorSceneFragment
import stickers.emojis.frg.TenorSceneFragmentDirections
import stickers.emojis.util.Actions

suspend fun TenorSceneFragment.shareScene() {
    withContext(Dispatchers.Main) {
        TenorSceneFragment.showProgress(this@shareScene)
    }
    // The seek bar value is 1-based, so a value of 3 selects frames[2].
    val b = frames[binding!!.sceneSeekBar.value.toInt() - 1]
    var uri: Uri? = null
    try {
        context?.let { ctx ->
            val file: File? = createShareFile(ctx)
            file?.let {
                val fOut: OutputStream = file.outputStream()
                b.compress(
                    Bitmap.CompressFormat.PNG, 100, fOut
                )
                fOut.flush()
                fOut.close()
                // The authority is the package name plus ".provider" and must match the
                // FileProvider declared for the app.
                uri = FileProvider.getUriForFile(ctx, "${ctx.packageName}.provider", file)
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    uri?.let { suri ->
        withContext(Dispatchers.Main) {
            val directions = TenorSceneFragmentDirections.actionTenorSceneFragmentToCropFragment(
                action = Actions.NEW_FROM_HOME,
                stickerUri = suri
            )
            try {
                if (binding != null) {
                    progressDialog?.dismiss()
                }
            } catch (e: Exception) {
                // a failed dismiss must not block the navigation
            }
            findNavController().navigate(directions)
        }
    }
}
