/*
 * Shares the chosen text style through LiveData. It starts null, and selectItem replaces it on the
 * main thread.
 */
package stickers.emojis.maker.models

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class TextStyleViewModel : ViewModel() {
    val selectedItem = MutableLiveData<EditorTextStyle?>()

    fun selectItem(style: EditorTextStyle) {
        selectedItem.value = style
    }
}
