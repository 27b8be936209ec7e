/*
 * Loads the packs that the chooser sheet should list. On the main thread it then either starts a
 * new pack when none come back, or fills the list and shows it. The database reads run in the
 * caller's coroutine context, and only the view work is switched to Dispatchers.Main.
 */
package app.listeners

import androidx.core.view.isVisible
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import stickers.emojis.frg.ChooseBottomPackFragment
import stickers.emojis.util.Actions

@Suppress("NOTHING_TO_INLINE")
internal suspend inline fun readDataContinuation(fragment: ChooseBottomPackFragment) {
    // lower the limit by the extra incoming uris
    val uris = fragment.args.uris
    // No uris or one uri gives a limit of 30, and each extra uri lowers it by one. For example, 4
    // uris give 30 - 3 = 27, while an empty list gives 31.
    val count = 30 - (((uris?.size ?: 1) - 1))
    val packs = if (fragment.args.action == Actions. ADD_TO ||
        fragment.args.action == Actions. COPY)
    {
        // ADD_TO and COPY require a sticker argument, and the !! throws if it is missing. An
        // animated sticker is offered only packs from getAnimatedPacks.
        val sticker = fragment.args.sticker!!
        if (sticker.animated)
            fragment.database.packDao()!!.getAnimatedPacks(
                limit = count)
        else
            fragment.database.packDao()!!.getPacksByName(
                limit = count)
    }
    else {
        fragment.database.packDao()!!.getPacksByName(
            limit = count)
    }
    withContext(Dispatchers.Main) {
        // An empty result calls createNewPack instead of showing an empty list.
        if (packs.isEmpty())
            fragment.createNewPack()
        else {
            // otherwise, re-draw the view
            val binding = fragment.binding!!
            // set up the recycler view to show the adapter
            binding.recyclerView.adapter = fragment.adapter
            // submit the list
            fragment.adapter.submitList(packs)
            // finally, show the views
            binding.button.isVisible = true
            binding.titleText.isVisible = true
            binding.messageText.isVisible = true
            binding.recyclerView.isVisible = true
        }
    }
}
