/*
 * Marks favorites on IO, then, back on the caller's dispatcher, submits the list to the adapter
 * and shows the recycler view in place of the progress bar.
 */
package app.listeners

import android.view.View
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import stickers.emojis.data.StickerPack
import stickers.emojis.frg.PacksFragment

suspend fun PacksFragment.ShowPacksCoroutine(recyclerPacks: List<StickerPack>) {
    withContext(Dispatchers.IO) {
        FavoriteMarkCoroutine(recyclerPacks)
    }
    adapter.submitList(recyclerPacks)
    binding!!.recyclerview.visibility = View.VISIBLE
    binding!!.progressBar4.visibility = View.GONE
}
