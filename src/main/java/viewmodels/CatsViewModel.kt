package viewmodels

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import app.packs.dao.StickerDao
import com.google.gson.Gson
import stickers.emojis.R
import stickers.emojis.data.EmojiModel
import stickers.emojis.data.EmojiTextModel
import stickers.emojis.data.PackList
import stickers.emojis.data.RecyclerItem

/** The home screens' data: the pack lists (categories), a few random packs and the emoji words. */
class CatsViewModel(private val dao: StickerDao) : ViewModel() {
    val packs: LiveData<List<PackList>> = dao.observePackLists().asLiveData()
    val statusLiveData = MutableLiveData(Status.LOADING)
    val catsLiveData: LiveData<List<RecyclerItem>> = liveData {
        val random = try { dao.getRandomPacks() } catch (e: Exception) { statusLiveData.postValue(Status.ERROR); return@liveData }
        statusLiveData.postValue(Status.SUCCESS)
        emit(random)
    }
    val emojis = MutableLiveData<List<EmojiTextModel>>()

    /** Reads the emoji words of R.raw.emoji_model. */
    fun loadEmojis(context: Context) {
        val json = context.resources.openRawResource(R.raw.emoji_model).bufferedReader().use { it.readText() }
        emojis.postValue(Gson().fromJson(json, EmojiModel::class.java).categories.orEmpty())
    }
}

class CatsViewModelFactory(private val dao: StickerDao) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return CatsViewModel(dao) as T
    }
}
