/*
 * Loads the packs that match the view model pack's kind, animated or static, by passing its pack
 * id to the matching DAO query. It then stores the result on the fragment, submits it to the
 * adapter and makes the list visible.
 */
package app.listeners

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import stickers.emojis.frg.CopyMoveStickerFragment

class ReadStickerPacksCoroutine(
    private val fragment: CopyMoveStickerFragment,
) {
    suspend fun execute() {
        fragment.lists = if (fragment.viewModel.pack.getAnimated()) {
            fragment.database.value.stickerDao()!!.getAnimatedPacks(fragment.viewModel.pack.getPackId())
        } else {
            fragment.database.value.stickerDao()!!.getStaticPacks(fragment.viewModel.pack.getPackId())
        }
        fragment.adapter.submitList(fragment.lists)
        (fragment.binding!!.d as RecyclerView).visibility = View.VISIBLE
    }
}
