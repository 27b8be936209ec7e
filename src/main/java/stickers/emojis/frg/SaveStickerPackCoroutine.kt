/*
 * Saves the fragment's shown sticker into a pack: on the IO dispatcher it copies the sticker,
 * caches its file through Glide, prepares it, inserts it into the database and uploads the pack,
 * then back on the caller's context reports success to the fragment or shows an error.
 */
package stickers.emojis.frg

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import stickers.emojis.util2.PackUploader
import stickers.emojis.R
import stickers.emojis.data.GlideApp
import stickers.emojis.data.StickerPack
import java.util.Date

class SaveStickerPackCoroutine(
    private val fragment: StickerDetailsFragment,

    private val pack: StickerPack?,
) {
    suspend fun save() {
        // Without an attached context the save is skipped silently, with no message.
        val context = fragment.context ?: return

        val isSaved = withContext(Dispatchers.IO) {
            try {
                var sticker = fragment.stickerState.sticker.copy()
                // The shown sticker may be a remote file: fetch it into Glide's cache first (as CreatePackTask does).
                sticker.fileUri = GlideApp.with(context).downloadOnly().load(sticker.fileUri).submit().get().absolutePath

                sticker = PackUploader.prepareSticker(sticker, pack!!, context)

                sticker.lastUpdateDate = Date()

                fragment.database.stickerDao().insertSticker(sticker)


                PackUploader.uploadPack(context, pack)

                true
            }
            catch (e: Throwable) { // catch Java errors too
                // Any throw ends here and leads to the error message, including pack!! on a null
                // pack.
                false
            }
        }

        if (isSaved) {
            if (pack != null) {
                fragment.onPackSaved(pack)
            }
        } else {
            fragment.showMessage(R.string.error_saving_file, 3500L)
        }
    }
}
