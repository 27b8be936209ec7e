/*
 * Holds the latest text dialog result as LiveData. setAction assigns value directly, so it must
 * run on the main thread; observers get the newest action.
 */
package stickers.emojis.maker.models

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class TextEditViewModel : ViewModel() {
    private val mutableAction = MutableLiveData<TextEditActions>()
    val action: LiveData<TextEditActions> get() = mutableAction

    fun setAction(action: TextEditActions) {
        mutableAction.value = action
    }
}
