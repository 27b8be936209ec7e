/*
 * Exposes pack queries from StickerDao as LiveData, each converted from a Flow that is collected
 * while the LiveData has active observers.
 */
package stickers.emojis.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.flow.map

import app.packs.dao.StickerDao

class PacksViewModel(stkDao: StickerDao) : ViewModel() {
    val favPacks: LiveData<List<StickerPack>> = stkDao.observeCollections().asLiveData()
    /**
     * A null count from the DAO is reported as 0.
     */
    val favPacksCount: LiveData<Int> = stkDao.observeFavoritePackCount().map { it ?: 0 }.asLiveData()
    val myPacks: LiveData<List<StickerPack>> = stkDao.observeAllPackLists().asLiveData()

    /** The favourite stickers count the home screen reports. */
    val packsFavCount = MutableLiveData<Int>()

    /**
     * Uses setValue, so it must be called on the main thread; packsFavCount holds no value until
     * the first call.
     */
    fun setPacksFavCount(count: Int) {
        packsFavCount.value = count
    }
}
