/*
 * Feeds Paging with pages from PacksRepository, keyed by the backend's Next value.
 */
package paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import stickers.emojis.data.RemotePack

/** Pages of a category's packs; the key is the backend's Next (the index of a page's first pack), which each page gives for the following one. */
class PacksPagingSource(
    private val repository: PacksRepository,
    private val listId: String,
    private val token: String?
) : PagingSource<Double, RemotePack>() {
    override suspend fun load(params: LoadParams<Double>): LoadResult<Double, RemotePack> {
        // The first load has no key and starts at 0.0.
        val key = params.key ?: 0.0
        return try {
            // A null page (a failed response) and a thrown exception both end as LoadResult.Error.
            val page = repository.getPacks(listId, token, key) ?: return LoadResult.Error(IllegalStateException("no answer"))
            // A null prevKey means no paging backwards; a null next ends the list.
            LoadResult.Page(page.packs, null, page.next)
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Double, RemotePack>): Double? = null
}
