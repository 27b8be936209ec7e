/*
 * Holds a mutable emotion list and a state LiveData that starts as Loading; Success carries its
 * own list, separate from the emotions field.
 */
package viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import stickers.emojis.data.Emotion

/** Activity-wide list of emotions (the chips of the emotions screen) and its load state. */
class EmotionsViewModel : ViewModel() {
    val emotions = ArrayList<Emotion>()
    val emotionsState = MutableLiveData<EmotionsState>(EmotionsState.Loading)

    sealed class EmotionsState {
        object Loading : EmotionsState()
        data class Success(val emotions: List<Emotion>) : EmotionsState()
    }
}
