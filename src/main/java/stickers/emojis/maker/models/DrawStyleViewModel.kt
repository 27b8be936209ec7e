/*
 * Publishes the selected DrawStyle to observers. selectItem uses setValue, so it must be called on
 * the main thread, and a null style is passed on as-is.
 */
package stickers.emojis.maker.models

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class DrawStyleViewModel : ViewModel() {
    private val mutableSelectedItem = MutableLiveData<DrawStyle>()
    fun selectItem(style: DrawStyle?) {
        mutableSelectedItem.value = style
    }
    val selectedItem: LiveData<DrawStyle> get()  = mutableSelectedItem
}
