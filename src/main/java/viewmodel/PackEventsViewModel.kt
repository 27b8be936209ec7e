/*
 * Holds a counter starting at 0 that onFavoriteAdded raises by one, a null value counting as 0;
 * LiveData.setValue requires the main thread.
 */
package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** Activity-wide count of packs added to favourites, for screens that show favourite counts. */
class PackEventsViewModel : ViewModel() {
    val favoritesAdded = MutableLiveData(0)

    fun onFavoriteAdded() {
        favoritesAdded.value = (favoritesAdded.value ?: 0) + 1
    }
}
