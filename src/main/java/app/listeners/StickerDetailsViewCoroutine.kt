/*
 * Downloads the current sticker's file on the IO dispatcher and copies it into a new temp file. It
 * then returns to the main thread to dismiss the progress dialog. On success it navigates to the
 * editor with the file's Uri; on failure it shows a toast. The whole sequence runs inside
 * repeatOnLifecycle, and a shared flag stops it from running again once one pass has reached the
 * main-thread step.
 */
package app.listeners

import android.net.Uri
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import stickers.emojis.R
import stickers.emojis.data.GlideApp
import stickers.emojis.frg.StickerDetailsFragment

suspend fun StickerDetailsFragment.stickerDetailsViewCoroutine(){
    try {
        // Errors from the crash logger are caught so that the download still goes ahead.
        FirebaseCrashlytics.getInstance().log("editButton")
    } catch (e: Exception) {
        e.printStackTrace()
    }
    // This block is cancelled when the fragment drops below STARTED and rerun on the next STARTED,
    // which repeats the dialog and the download until one run has finished.
    var finished = false
    lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        // Once finished is set, later STARTED entries return at once. repeatOnLifecycle itself
        // only returns when the lifecycle is destroyed, so the caller stays suspended until then.
        if (finished) return@repeatOnLifecycle
        StickerDetailsFragment.showProgressDialog(this@stickerDetailsViewCoroutine)
        val file = withContext(Dispatchers.IO) {
            try {
                val file = try {
                    // submit().get() blocks the calling thread, which is why both loads run on
                    // Dispatchers.IO.
                    GlideApp.with(this@stickerDetailsViewCoroutine).downloadOnly().load(
                        args.sticker.fileUri
                    ).submit().get()
                } catch (e: Exception) {
                    // Direct load failed, try the alternative source
                    GlideApp.with(this@stickerDetailsViewCoroutine).downloadOnly().load(
                        getFallbackUrl(args.sticker.fileUri)
                    ).submit().get()
                }
                file.toString()
                // The sticker's file name is used as the prefix with an empty suffix. A prefix
                // shorter than three characters makes createTempFile throw, which the outer catch
                // turns into null.
                val newFile = File.createTempFile(args.sticker.fileName, "")
                StickerDetailsFragment.writeFileToUri(this@stickerDetailsViewCoroutine, file, newFile)
                return@withContext newFile
            } catch (e: Throwable) {
                e.printStackTrace()
                return@withContext null
            }
        }
        withContext(Dispatchers.Main) {
            try {
                // Exceptions from dismiss are ignored so that the toast or the navigation still
                // runs.
                progressDialog.dismiss()
            } catch (ignored: Exception) {
            }
            // The flag is set before the null check, so a failed download is not retried on the
            // next STARTED either.
            finished = true
            if (file == null) {
                showToastDialog(R.string.toast_failed, 2500L)
                return@withContext
            }
            val imageUri: Uri = Uri.fromFile(file)
            with(this@stickerDetailsViewCoroutine.findNavController()) {
                navigate(ActionStickerDetailsFragmentToEditorFragment(imageUri, null, null, null))
            }
        }
    }
}
