/*
 * Turns paging sources into LiveData streams of PagingData, one for the feed and one per search
 * term; each Pager starts at an empty cursor, asks for 20 items a page and builds a fresh source
 * on every invalidation.
 */
package stickers.emojis.tenor.data

import androidx.lifecycle.asLiveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import api.TenorApiService

class TenorRepository(private val retrofitService: TenorApiService)  {

    fun getGifs() =

        Pager(
            config = PagingConfig(pageSize = 20),
            initialKey = "",
            pagingSourceFactory = { TenorPagingSource(retrofitService) }
        ).flow.asLiveData()

    fun searchGifs(searchTerm: String) =

        Pager(
            config = PagingConfig(pageSize = 20),
            initialKey = "",
            pagingSourceFactory = { TenorSearchPagingSource(retrofitService, searchTerm) }
        ).flow.asLiveData()



}
