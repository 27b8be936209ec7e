/*
 * Deletes the viewed sticker's file and database row, then looks up its pack: an empty pack is
 * deleted together with its directory, otherwise deletePackFiles is called for it.
 */
package app.listeners

import stickers.emojis.frg.MyStickerDetailsFragment
import stickers.emojis.util2.PackUploader

suspend fun deleteSticker(fragment: MyStickerDetailsFragment): Boolean {
    return try {
        // When the fragment has no context, nothing is deleted and the result is still true; any
        // error thrown along the way turns the result into false.
        fragment.context?.also { context ->
            fragment.stickerDetails.sticker.apply {
                PackUploader.deleteStickerFile(context, packId, fileName!!)
            }
            val stickerDao = fragment.database.stickerDao()!!
            stickerDao.deleteSticker(fragment.stickerDetails.sticker)
            stickerDao.getPackByIdentifier(fragment.stickerDetails.sticker.packId)?.apply {
                if (stickersCount == 0L) {
                    fragment.database.stickerDao()!!.deletePack(this)
                    PackUploader.removePackDirectory(context, identifier)
                } else {
                    PackUploader.deletePackFiles(identifier, context)
                }
            }
        }
        true
    } catch (e: Throwable) {
        false
    }
}
