/*
 * Clears the current results, then reloads the list: featured items for an empty query, otherwise
 * a search for the typed text.
 */
package app.listeners

import androidx.paging.PagingData
import stickers.emojis.frg.TenorFragment

suspend fun TenorSearchContinuation(fragment: TenorFragment) {
    fragment.adapter.submitData(PagingData.empty())
    val text = fragment.binding!!.editTextTextPersonName2.text
    if (text.isEmpty()) {
        fragment.showFeatured()
    } else {
        fragment.search(fragment.binding!!.editTextTextPersonName2.text.toString())
    }
}
