/*
 * Runs a pack search for the typed text against the local database and shows the results in the
 * search fragment's list. Searches that return nothing are recorded in Firestore.
 */
package app.listeners

import android.view.View
import com.google.firebase.firestore.FirebaseFirestore
import app.viewholders.StickerSpacingDecoration
import stickers.emojis.R
import stickers.emojis.frg.SearchFragment
import java.util.HashMap

class SearchItemsCoroutine(private val query: String, private val fragment: SearchFragment) {
    suspend operator fun invoke() {
        val searchText = query
        val searchFragment = fragment
        // Each space-separated word gets a trailing asterisk, then all hyphens are removed, so
        // "red cat-face" becomes "red* catface* ". Consecutive spaces yield empty words, which
        // each add a bare "* ".
        val queryArray = searchText.split(" ")
        val stringBuilder = StringBuilder()
        for (word in queryArray) {
            stringBuilder.append(word).append("* ")
        }
        val results = searchFragment.databaseLazy.value.stickerDao()!!.getPacksByName(
            stringBuilder.toString().replace("-", "")
        )
        with(searchFragment) {
            binding!!.packsList.layoutManager = packsLayoutManager
            // Removing the old decoration first keeps repeated searches from stacking spacing on
            // the list.
            if (binding!!.packsList.itemDecorationCount > 0) {
                binding!!.packsList.removeItemDecorationAt(0)
            }
            binding!!.packsList.addItemDecoration(
                StickerSpacingDecoration(
                    resources.getDimensionPixelSize(R.dimen.item_spacing_top),
                    resources.getDimensionPixelSize(R.dimen.item_spacing_right),
                    resources.getDimensionPixelSize(R.dimen.item_spacing_left)
                )
            )
            binding!!.packsList.adapter = packsAdapter
            packsAdapter.submitList(results)
            binding!!.progress.visibility = View.GONE
            // An empty result stores a new auto-ID document holding the search text and the device
            // language; if that fails, the error is printed and the empty state still shows.
            if (results.isEmpty()) {
                try {
                    var language = resources.configuration.locale.language
                    var firestore = FirebaseFirestore.getInstance()
                    var document = firestore.collection("SEARCH_NOT_FOUND").document()
                    var map = HashMap<String, String>()
                    map.put("search_text", searchText)
                    map.put("local", "$language")
                    document.set(map)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
                binding!!.emptyState.visibility = View.VISIBLE
            } else {
                binding!!.emptyState.visibility = View.INVISIBLE
            }
        }
    }
}
