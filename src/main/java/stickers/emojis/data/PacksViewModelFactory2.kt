/*
 * Builds a PacksViewModel2 from the list key and StickerDao held here, so one factory yields view
 * models for a single pack.
 */
package stickers.emojis.data

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import app.packs.dao.StickerDao

class PacksViewModelFactory2(private val list: String, private val stkDao: StickerDao) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Only PacksViewModel2 or a supertype passes, and other classes throw
        // IllegalArgumentException.
        if (modelClass.isAssignableFrom(PacksViewModel2::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return PacksViewModel2(list, stkDao) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
