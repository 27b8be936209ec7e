/*
 * Handles the sticker options dialog's buttons by kind number. Closing and opening the pack
 * chooser happen at once. The like toggle writes the sticker back through the DAO. Share, save and
 * edit first fetch the image through Glide into cache/images on the fragment's scope, then switch
 * to the main thread to show a toast, open the share chooser or navigate to the editor with the
 * cached file.
 */
package ui

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import models.StickerViewModel
import stickers.emojis.R
import stickers.emojis.data.GlideApp
import stickers.emojis.frg.StickerOptionsFragment
import stickers.emojis.util.Actions
import stickers.emojis.util2.ToastUtils

/**
 * The sticker options dialog's buttons, by kind: 0 the options icon and 1 the dialog's background
 * close it; 2 shares, 3 saves to the gallery and 4 edits the sticker's image; 5 adds the sticker to
 * WhatsApp through a chosen or new pack; 6 likes or unlikes it.
 */
class ActionClickListener(private val fragment: StickerOptionsFragment, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        // Read on each click, so the listener acts on the dialog's current argument.
        val sticker = fragment.getArgs().sticker
        when (kind) {
            0, 1 -> fragment.dismiss()
            // The sticker and the ADD_TO action go in the bundle under the keys st and action,
            // which must match what the destination reads.
            5 -> fragment.findNavController().navigate(R.id.choosePackFragment, bundleOf("st" to sticker, "action" to Actions.ADD_TO))
            6 -> {
                // The stored row (or the argument while none is stored) is written back with the
                // flag flipped; the dialog's observer then shows the new state.
                val stored = (fragment.stickerViewModel.value as StickerViewModel).sticker.value ?: sticker
                // The flag is flipped on a copy, so the shown instance changes only once the
                // update comes back through the observer.
                fragment.scope.launch { fragment.getDatabase().stickerDao().update(stored.copy().apply { isFavorite = !isFavorite }) }
            }
            else -> fragment.scope.launch {
                val context = fragment.requireContext()
                // submit().get() blocks until Glide has the file; any failure in the download or
                // the copy leaves file null.
                val file = runCatching {
                    // The cache file keeps the sticker's own file name, so fetching the same
                    // sticker again overwrites its earlier copy.
                    File(File(context.cacheDir, "images").apply { mkdirs() }, sticker.fileName).also {
                        StickerOptionsFragment.copyFile(fragment, GlideApp.with(fragment).downloadOnly().load(sticker.fileUri).submit().get(), it)
                    }
                }.getOrNull()
                // Saving runs only for kind 3 with a fetched file; a gallery error is caught and
                // reported as not saved.
                val saved = file != null && kind == 3 && runCatching { fragment.saveImageToGallery(context, file, "image/webp", file.name) }.isSuccess
                withContext(Dispatchers.Main) {
                    // Kind 3 is checked before the null file, so a failed fetch while saving shows
                    // the saving error, not toast_failed; kind 4 falls through to the editor.
                    when {
                        kind == 3 -> ToastUtils.showToast(context, if (saved) R.string.saved else R.string.error_saving_file)
                        file == null -> ToastUtils.showToast(context, R.string.toast_failed)
                        kind == 2 -> share(file)
                        else -> fragment.findNavController().navigate(R.id.action_global_editorFragment,
                            bundleOf("action" to Actions.EDIT_FROM_PACK_DETAILS, "fileUri" to Uri.fromFile(file)))
                    }
                }
            }
        }
    }

    private fun share(file: File) {
        val context = fragment.requireContext()
        // The authority is the package name plus .provider; getUriForFile throws
        // IllegalArgumentException unless a FileProvider with that authority covers cache/images.
        val uri = FileProvider.getUriForFile(context, context.packageName + ".provider", file)
        // FileProvider derives the type from the file extension; the read-grant flag lets the
        // chosen app open the Uri.
        val intent = Intent(Intent.ACTION_SEND).setDataAndType(uri, context.contentResolver.getType(uri))
            .putExtra(Intent.EXTRA_STREAM, uri).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // createChooser always shows the picker, titled with the share button's label.
        fragment.startActivity(Intent.createChooser(intent, fragment.getString(R.string.btn_share)))
    }
}
