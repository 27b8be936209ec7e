package app.listeners

import android.view.View
import stickers.emojis.data.RecyclerItem
import stickers.emojis.frg.MyPacksFragment

fun PackListUpdater(
    fragment: MyPacksFragment,
    mergedPack: ArrayList<RecyclerItem>,
) {
    // Hide the loading view and show the content
    fragment.binding!!.loadingView.visibility = View.INVISIBLE
    fragment.binding!!.contentView.visibility = View.VISIBLE

    // Show the empty state when no pack was loaded
    if (mergedPack.isEmpty()) {
        // The list is empty when packs is empty or when every pack failed to load.
        fragment.binding!!.emptyView.visibility = View.VISIBLE
    } else {
        fragment.binding!!.emptyView.visibility = View.INVISIBLE
    }
}
