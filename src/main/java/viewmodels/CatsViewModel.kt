/*
 * Serves three LiveData built from one DAO: pack lists observed as a Flow, and a one-shot
 * random-packs load whose outcome is reported through a separate status LiveData. The factory
 * always creates this ViewModel with the given DAO, whatever class is asked for.
 */
package viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import app.packs.dao.StickerDao
import stickers.emojis.data.PackList
import stickers.emojis.data.RecyclerItem

/** The home screens' data: the pack lists (categories) and a few random packs. */
class CatsViewModel(private val dao: StickerDao) : ViewModel() {
    val packs: LiveData<List<PackList>> = dao.observePackLists().asLiveData()
    val statusLiveData = MutableLiveData(Status.LOADING)
    /**
     * The block starts when first observed, and the status starts at LOADING; if the DAO throws,
     * it posts ERROR and emits nothing, otherwise it posts SUCCESS and emits the list.
     */
    val catsLiveData: LiveData<List<RecyclerItem>> = liveData {
        val random = try { dao.getRandomPacks() } catch (e: Exception) { statusLiveData.postValue(Status.ERROR); return@liveData }
        statusLiveData.postValue(Status.SUCCESS)
        emit(random)
    }
}

class CatsViewModelFactory(private val dao: StickerDao) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return CatsViewModel(dao) as T
    }
}
