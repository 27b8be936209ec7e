/*
 * Keeps the last list given to setStickers in a shared flow replaying one value, so a new
 * collector gets it at once; refresh raises a counter and emits a copy of that list again.
 */
package viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import stickers.emojis.data.RecyclerItem

/**
 * Activity-wide notice that favourites changed: screens call refresh() after a toggle, and the
 * lists they keep are emitted again so every screen shows the new marks.
 */
class FavoriteHelper : ViewModel() {
    private val stickers = MutableSharedFlow<List<RecyclerItem>>(replay = 1)
    /** Counts the changes; screens observe it to reload. */
    val favoritesChanged = MutableLiveData(0)

    fun getStickers(): Flow<List<RecyclerItem>> = stickers

    fun setStickers(list: List<RecyclerItem>) {
        stickers.tryEmit(list)
    }

    fun refresh() {
        favoritesChanged.value = (favoritesChanged.value ?: 0) + 1
        // toList makes a new list instance for collectors to receive; if nothing has been stored
        // yet, only the counter changes.
        stickers.replayCache.lastOrNull()?.let { stickers.tryEmit(it.toList()) }
    }

    /**
     * refreshFavorites, onFavoritesChanged and onFavorited all do the same as refresh.
     */
    fun refreshFavorites() = refresh()

    fun onFavoritesChanged() = refresh()

    fun onFavorited() = refresh()
}
