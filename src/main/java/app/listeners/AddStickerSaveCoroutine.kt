/*
 * Saves the fragment's stickers along a path chosen by the action's ordinal: into an existing pack
 * of the user, into a new pack, replacing one sticker, or the default save. It returns true when
 * no throwable escapes and false otherwise. A failure is printed and reported to Crashlytics.
 */
package app.listeners

import stickers.emojis.data.Sticker
import stickers.emojis.frg.AddStickerToPackFragment
import stickers.emojis.util2.PackUploader
import java.util.Date
import com.google.firebase.crashlytics.FirebaseCrashlytics

suspend fun addStickerSaveCoroutine(fragment: AddStickerToPackFragment): Boolean {
    return try {
        // How the stickers are saved depends on the action the fragment was opened with
        when (fragment.args.action.ordinal) {
            11 -> {
                AddStickerToPackFragment.saveStickersToMyPack(fragment)
            }

            22, 23, 24, 26, 27, 28 -> {
                fragment.saveStickersToNewPack()
            }

            // Replaces one sticker. The old file and database row are deleted, the sticker gets
            // the new URI, and it is prepared again, re-dated, inserted and the pack refreshed. A
            // null pack skips all of this but still returns true.
            25 -> {
                val pack = fragment.args.stickerPack
                val sticker = fragment.args.sticker
                if (pack != null) {
                    val identifier = fragment.args.stickerPack?.identifier
                    val uri = fragment.args.sticker?.fileName
                    val ctx = fragment.requireContext()
                    // A null file name throws at the non-null assertion, and the result becomes
                    // false.
                    PackUploader.deleteStickerFile(
                        ctx,
                        identifier,
                        uri!!
                    )

                    if (sticker != null) {
                        val stickerDao = fragment.database.stickerDao()
                        stickerDao!!.deleteSticker(sticker)
                        sticker.fileUri = (fragment.args.stickerUri.toString())
                        val newSticker: Sticker = PackUploader.prepareSticker(sticker, pack, fragment.requireContext())
                        newSticker.lastUpdateDate = Date()
                        fragment.database.stickerDao()!!.insertSticker(newSticker)
                        PackUploader.refreshPack(fragment.requireContext(), fragment.args.stickerPack!!)
                    }
                }
            }

            else -> {
                AddStickerToPackFragment.saveStickers(fragment)
            }
        }
        true
    } catch (tr: Throwable) {
        tr.printStackTrace()

        // Reporting has its own try, so a Crashlytics failure cannot change the false result.
        try {
            FirebaseCrashlytics.getInstance().log("AddStickerToPackFragment")
            FirebaseCrashlytics.getInstance().recordException(tr)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        tr.message
        false
    }
}
