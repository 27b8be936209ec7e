/*
 * Hands the DAO and the sticker's pack id and file name to StickerViewModel.
 */
package models

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.packs.dao.StickerDao

/** Creates the options dialog's StickerViewModel for one sticker of a pack. */
class StickerViewModelFactory(
    private val dao: StickerDao,
    private val packId: String,
    private val fileName: String
) : ViewModelProvider.Factory {
    /**
     * Ignores modelClass and always builds a StickerViewModel, so it must only be asked for that
     * class.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = StickerViewModel(dao, packId, fileName) as T
}
