/*
 * Clears the adapter's paged list, then starts a search for the query.
 */
package app.listeners

import androidx.paging.PagingData
import stickers.emojis.frg.TenorFragment

internal suspend fun TenorFragment.tenorSearchCoroutine(query: String) {
    adapter.submitData(PagingData.empty())
    search(query)
}
