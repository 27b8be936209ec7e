/*
 * Loads Tenor search results for one fixed term page by page for Paging, keyed by the string
 * cursor each response returns. load sends the term, cursor and device language and country to
 * searchGifs, passing no count, and keeps each result's mediaFormats container; only forward
 * paging is used.
 */
package stickers.emojis.tenor.data

import androidx.paging.PagingSource
import androidx.paging.PagingState
import api.TenorApiService
import stickers.emojis.data.TenorMediaContainer
import java.util.Locale

class TenorSearchPagingSource(private val  apiService: TenorApiService, private val searchTerm: String) : PagingSource<String, TenorMediaContainer>() {

    var prevKey = ""

    override fun getRefreshKey(state: PagingState<String, TenorMediaContainer>): String? {
        // load never sets a prevKey, so this returns the nearest page's nextKey, or null when no
        // anchor or page exists.
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            when {
                anchorPage == null -> null
                anchorPage.prevKey == null -> anchorPage.nextKey
                anchorPage.nextKey == null -> anchorPage.prevKey
                else -> null
            }
        }
    }

    override suspend fun load(params: LoadParams<String>): LoadResult<String, TenorMediaContainer> {
        try {
            // A missing key is sent as an empty cursor.
            val position = params.key ?: ""

            val response = apiService.searchGifs(
                searchTerm.toString(),
                position,
                "medium",
                "gif,nanogif",
                Locale.getDefault().language,
                Locale.getDefault().country,
                "YOUR_TENOR_API_KEY",
                "YOUR_TENOR_CLIENT_KEY"
            )

            // A null response or body throws; the catch turns it into LoadResult.Error.
            val tenorGifsResponse = response!!.body()!!
            val tenorArrayList = ArrayList<TenorMediaContainer>()

            for (gif in tenorGifsResponse.results) {
                tenorArrayList.add(gif.mediaFormats)
            }

            return LoadResult.Page(
                data = tenorArrayList,
                prevKey = null, // Only paging forward.
                nextKey = if (tenorArrayList.isEmpty()) {
                    null
                } else{
                    tenorGifsResponse.next
                }

            )

        } catch (e: Exception) {
            e.printStackTrace()
            return LoadResult.Error(e)
        }
    }


}
