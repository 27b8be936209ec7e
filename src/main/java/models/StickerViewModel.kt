/*
 * Gives the options dialog one stored sticker as LiveData.
 */
package models

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import app.packs.dao.StickerDao
import stickers.emojis.data.Sticker

/** The sticker options dialog's sticker row, followed while the dialog is open (null while it is not stored). */
class StickerViewModel(dao: StickerDao, packId: String, fileName: String) : ViewModel() {
    /**
     * asLiveData collects the DAO flow only while the LiveData is observed, and stops a few
     * seconds after the last observer leaves.
     */
    val sticker: LiveData<Sticker?> = dao.observeSticker(packId, fileName).asLiveData()
}
