/*
 * Builds a PacksViewModel with the given StickerDao when a ViewModelProvider asks for one.
 */
package stickers.emojis.data

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import app.packs.dao.StickerDao

class PacksViewModelFactory(private val stkDao: StickerDao) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Passes for PacksViewModel or any supertype of it, and every other class throws
        // IllegalArgumentException.
        if (modelClass.isAssignableFrom(PacksViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return PacksViewModel(stkDao) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
