/*
 * A suspend function object that builds a one-sticker pack. It fetches the shown sticker's file
 * through Glide and saves it as the pack's tray image. It then stores the pack row, inserts a copy
 * of the sticker pointing at the local file, and writes the pack out. Any exception from any step
 * makes the result false.
 */
package app.listeners

import android.content.Context
import android.graphics.BitmapFactory
import kotlinx.coroutines.CoroutineScope
import stickers.emojis.data.GlideApp
import stickers.emojis.data.StickerPack
import stickers.emojis.db.StickersAppDatabase
import stickers.emojis.frg.StickerDetailsFragment
import stickers.emojis.util2.PackUploader

/**
 * StickerDetailsFragment.createNewPack's IO step: stores the new own pack, copies the shown sticker
 * into it (its tray made from the same image) and writes the pack's contents.json. False when a
 * step fails.
 */
class CreatePackTask(
    private val fragment: StickerDetailsFragment,
    private val pack: StickerPack,
    private val context: Context
) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean = try {
        val dao = StickersAppDatabase.getInstance(context).stickerDao()
        // The shown sticker may be a remote file: fetch it into Glide's cache first.
        val file = GlideApp.with(context).downloadOnly().load(fragment.args.sticker.fileUri).submit().get()
        PackUploader.saveTrayImage(pack, pack.identifier, BitmapFactory.decodeFile(file.absolutePath), context)
        dao.cacheStickerPack(pack)
        dao.insertSticker(PackUploader.prepareSticker(fragment.args.sticker.copy(fileUri = file.absolutePath), pack, context))
        PackUploader.uploadPack(context, pack)
        true
    } catch (e: Exception) {
        // Steps already done before a failure, such as a saved tray or stored row, are not undone.
        e.printStackTrace()
        false
    }
}
