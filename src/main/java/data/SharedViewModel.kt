/*
 * Screens share two things through this model: a selected item held in LiveData, and a counter
 * bumped after each favourites change. removeStickerFromFavorites reads the favourites on the IO
 * dispatcher and clears the flag of the sticker at the given position. It then bumps the counter
 * so observers reload.
 */
package data

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import stickers.emojis.db.StickersAppDatabase
import java.util.Date

/** Activity-wide state the screens share: the selected item and the favourite stickers' changes. */
class SharedViewModel(application: Application) : AndroidViewModel(application) {
    private val selectedItem = MutableLiveData<Any?>()
    /** Counts the changes to favourites; screens observe it to reload. */
    val favoritesChanged = MutableLiveData(0)

    fun getSelectedItem(): LiveData<Any?> = selectedItem

    fun selectItem(item: Any?) {
        selectedItem.value = item
    }

    /**
     * postValue lets this run from the IO coroutine, and observers see the new count on the main
     * thread.
     */
    fun refresh() {
        favoritesChanged.postValue((favoritesChanged.value ?: 0) + 1)
    }

    /** Takes the favourite sticker at [position] of the favourites list (newest first) out of favourites. */
    fun removeStickerFromFavorites(position: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val dao = StickersAppDatabase.getInstance(getApplication()).stickerDao()
            // The list is read fresh, and an out-of-range position gives null, which ends the
            // coroutine without changing anything.
            val sticker = dao.getFavoriteStickers().getOrNull(position) ?: return@launch
            dao.updateStickerMeta(false, sticker.fileName, sticker.packId, Date())
            refresh()
        }
    }
}
