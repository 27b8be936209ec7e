/*
 * Runs an emotion-based sticker search against the remote API and reflects its progress in the
 * fragment's views. The search button is disabled on the main thread first, the request runs on
 * the IO dispatcher, and the outcome is applied back on the main thread. A sticker list goes to
 * the adapter, while any failure shows the retry panel. Both paths re-enable the search button, so
 * a second search cannot start while one is running.
 */
package app.listeners

import android.view.View
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import stickers.emojis.data.EmotionStickersDataModel
import stickers.emojis.frg.SearchByEmotionsFragment
import stickers.emojis.net.StickersApiService

suspend fun searchStickers(fragment: SearchByEmotionsFragment, emotionId: Int, query: String) {
        withContext(Dispatchers.Main) {
            fragment.binding!!.searchButton.isEnabled = false
        }
        val emotionStickers = withContext(Dispatchers.IO) {
            // runCatching turns every failure here, including a null response, a non-2xx status or
            // an empty body, into a null result that takes the error path.
            val result = runCatching {
            val body = EmotionStickersDataModel(emotionId, "stickers.emojis", query)
            val locale = fragment.resources.configuration.locale
            // The service is created per call with the device locale's language code.
            val service = StickersApiService.create(locale.language)
            val emotionStickersResponse = service.emotionStickers(body) ?: throw Exception("Err")
            if (!emotionStickersResponse.isSuccessful) throw Exception("Err3 ${emotionStickersResponse.code()}")

            emotionStickersResponse.body() ?: throw Exception("Err2")
        }
            return@withContext result.getOrNull()?.stickers
        }
        if (emotionStickers != null) {
            withContext(Dispatchers.Main) {
                fragment.adapter.submitList(
                    emotionStickers.map { it.sticker }
                )
                // Waits 200 ms after submitting the list before scrolling to the top and hiding
                // the progress bar.
                delay(200L)

                setViewsWhenDataLoaded(fragment)
            }
        } else {
            onErrorLookUpStickers(fragment)
        }
    }

/**
 * Called from the IO-side continuation; it touches views directly, without switching to the main
 * dispatcher.
 */
private fun onErrorLookUpStickers(fragment: SearchByEmotionsFragment) {
    fragment.binding!!.searchButton.isEnabled = true
    fragment.binding!!.itemsProgressBar.visibility = View.GONE
    fragment.binding!!.tryAgainPanel.visibility = View.VISIBLE
}

private fun setViewsWhenDataLoaded(fragment: SearchByEmotionsFragment) {
    with(fragment.binding!!) {
        itemsRecyclerView.scrollToPosition(0)
        itemsProgressBar.visibility = View.GONE
        tryAgainPanel.visibility = View.GONE
        searchButton.isEnabled = true
    }
}
