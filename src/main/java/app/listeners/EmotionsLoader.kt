/*
 * Fetches the emotion list for the fragment's current locale language on the IO dispatcher. When
 * that succeeds, it saves the list through the fragment database's sticker DAO.
 */
package app.listeners

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import stickers.emojis.data.Emotion
import stickers.emojis.data.EmotionsRequestDataModel
import stickers.emojis.frg.SearchByEmotionsFragment
import stickers.emojis.net.StickersApiService

class EmotionsLoader(private val fragment: SearchByEmotionsFragment) {

    suspend fun loadEmotions() {
        // Any fetch failure yields null, which ends the load before anything is saved.
        val emotions = withContext(Dispatchers.IO) { fetchEmotions() } ?: return

        withContext(Dispatchers.Main) {
        }

        withContext(Dispatchers.IO) {
            fragment.database.stickerDao()?.saveEmotions(emotions)

            emotions.size
        }
    }

    private suspend fun fetchEmotions(): List<Emotion>? = try {
        val lang = fragment.resources.configuration.locale.language
        try {
            tracking.AnalyticsTracker.getInstance().log("Lang: $lang")
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val service = StickersApiService.create(lang)
        val request = EmotionsRequestDataModel(lang, "stickers.emojis", fragment.favoriteViewModel.userId)
        val response = service.emotions(request)

        // A null response, a non-success status or a null body all throw here, and the outer catch
        // turns each into null.
        val body = response?.takeIf { it.isSuccessful }?.body() ?: throw Exception("Err")
        body.message
        body.status
        body.emotions
    } catch (e: Throwable) {
        e.printStackTrace()
        null
    }
}
