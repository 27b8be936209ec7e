/*
 * Turns StickerDao flows into LiveData for one pack, its stickers, and the favourite stickers with
 * their count, using asLiveData, which collects only while the LiveData is observed. myStickers
 * copies each emitted list into an ArrayList, and a null favourite count becomes 0.
 */
package stickers.emojis.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import app.packs.dao.StickerDao
import kotlinx.coroutines.flow.map

/** Stickers of one own pack ([packId]) and the favourite stickers. */
class StickersViewModel(stkDao: StickerDao, packId: String) : ViewModel() {
    val pack: LiveData<StickerPack?> = stkDao.observePackByIdentifier(packId).asLiveData()
    val myStickers: LiveData<ArrayList<Sticker>> = stkDao.observePackStickers(packId).map { ArrayList(it) }.asLiveData()
    val favStickersCount: LiveData<Int> = stkDao.observeFavoriteStickerCount().map { it ?: 0 }.asLiveData()
    private val favStickers: LiveData<List<Sticker>> = stkDao.observeFavoriteStickers().asLiveData()

    /**
     * Returns the one LiveData built at construction, so all callers share it.
     */
    fun getFavStickers(): LiveData<List<Sticker>> = favStickers

    /** The home screen calls this when the favourite count changes; the app keeps no recent-stickers list, so there is nothing to trim. */
    fun deleteOldRecentStickersLessThanLimit() = Unit
}

class StickersViewModelFactory(private val stkDao: StickerDao, private val packId: String) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Accepts StickersViewModel or a supertype of it; any other class throws
        // IllegalArgumentException.
        if (modelClass.isAssignableFrom(StickersViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return StickersViewModel(stkDao, packId) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
