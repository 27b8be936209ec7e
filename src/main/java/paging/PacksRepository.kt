/*
 * Asks the backend for one page of a category's packs.
 */
package paging

import stickers.emojis.data.DataModel
import stickers.emojis.data.GetPacksOfCatDataModel
import stickers.emojis.net.StickersApiService

/** The backend's packs of a category, page by page. */
class PacksRepository(private val api: StickersApiService) {
    /** The page starting at [next] of the packs of [category]; null when the backend fails. */
    suspend fun getPacks(category: String, token: String?, next: Double): DataModel? {
        // A null token is sent as an empty string.
        val response = api.getPagingPacksOfCat(GetPacksOfCatDataModel(category, "stickers.emojis", token ?: "", next))
        // An HTTP error gives null; network exceptions are not caught here.
        return if (response.isSuccessful) response.body() else null
    }
}
