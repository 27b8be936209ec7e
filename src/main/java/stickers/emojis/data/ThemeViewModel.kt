/*
 * Holds the selected item string as LiveData, so every observer of this ViewModel sees each new
 * selection.
 */
package stickers.emojis.data

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class ThemeViewModel : ViewModel() {
    val selectedItem = MutableLiveData<String>()

    fun selectItem(item: String) {
        selectedItem.value = item
    }
}
