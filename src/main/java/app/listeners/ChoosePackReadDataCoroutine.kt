/*
 * Loads the sticker packs the user can choose from, then either shows them or goes straight to
 * creating a new pack. The DAO queries run in the caller's coroutine context, and only the view
 * updates switch to the main dispatcher. The function reads the fragment's args, database, adapter
 * and binding, so binding must be non-null when the main block runs.
 */
package app.listeners

import android.view.View
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import stickers.emojis.data.RecyclerItem
import stickers.emojis.frg.ChoosePackFragment
import stickers.emojis.util.Actions

suspend fun readData(fragment: ChoosePackFragment) {
    // With no uris the limit is 30; with 5 uris it is 30 - (5 - 1) = 26, and that value goes to
    // both DAO queries.
    val emojiLimit =
        if (fragment.args.uris == null) 30
        else 30 - (fragment.args.uris!!.size - 1)

    val stickerPacks: List<RecyclerItem> =
        if (fragment.args.action == Actions.ADD_TO || fragment.args.action == Actions.COPY) {
            // For ADD_TO or COPY the sticker argument must be non-null, and its animated flag
            // picks the query; every other action gets static packs.
            if (fragment.args.sticker!!.animated) //animated
                fragment.database.stickerPackDao()!!.getAnimatedPacks(emojiLimit = emojiLimit)
            else
                fragment.database.stickerPackDao()!!.getStaticPacks(emojiLimit = emojiLimit)
        } else {
            fragment.database.stickerPackDao()!!.getStaticPacks(emojiLimit = emojiLimit)
        }

    withContext(Dispatchers.Main) {
        // An empty result skips the list views entirely.
        if (stickerPacks.isEmpty()) fragment.createNewPack()
        else {
            with(fragment.binding!!) {
                packsRecyclerView.adapter = fragment.adapter
                fragment.adapter.submitList(stickerPacks)

                headerView.visibility = View.VISIBLE
                dividerView.visibility = View.VISIBLE
                newPackButton.visibility = View.VISIBLE
                packsRecyclerView.visibility = View.VISIBLE
                packsLabel.visibility = View.VISIBLE
            }
        }
    }
}
