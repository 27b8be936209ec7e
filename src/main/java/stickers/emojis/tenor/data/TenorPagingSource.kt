/*
 * Loads Tenor GIFs page by page for Paging, keyed by the string cursor each response returns. load
 * sends the cursor, device locale and a limit of 20 to getGifs and keeps each result's
 * mediaFormats container; paging runs forward only.
 */
package stickers.emojis.tenor.data

import androidx.paging.PagingSource
import androidx.paging.PagingState
import api.TenorApiService
import stickers.emojis.data.TenorMediaContainer
import java.util.Locale

class TenorPagingSource(private val  apiService: TenorApiService) : PagingSource<String, TenorMediaContainer>() {

    var prevKey = ""

    override fun getRefreshKey(state: PagingState<String, TenorMediaContainer>): String? {
        // Since load always sets prevKey to null, this resumes from the nextKey of the page
        // nearest the anchor, or gives null without an anchor.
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
            val position = params.key ?: ""
            val response = apiService.getGifs(
                position, "medium", "gif,nanogif",
                Locale.getDefault().language,
                Locale.getDefault().country,
                "YOUR_TENOR_API_KEY",
                "YOUR_TENOR_CLIENT_KEY",
                20)

            // A null response or body throws and comes back as LoadResult.Error from the catch.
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
