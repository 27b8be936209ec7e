/*
 * Shares one selected sticker with observers through read-only LiveData. selectItem sets the value
 * with setValue, so it must run on the main thread.
 */
package stickers.emojis.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData

class StickerViewModel : ViewModel() {

    private val mutableSelectedItem = MutableLiveData<Sticker>()

    val selectedItem: LiveData<Sticker>
        get() = mutableSelectedItem

    fun selectItem(item: Sticker) {
        mutableSelectedItem.value = item
    }
}
