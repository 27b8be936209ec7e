/*
 * Pages StickerPack values from PagingData into a RecyclerView with a single row layout. View
 * types follow listType as in PacksAdapter. Full binds call the holder's bind, and payload binds
 * call its update. Rows are diffed by PacksPagingDiffCallback.
 */
package stickers.emojis.data

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView

import stickers.emojis.util2.HomeTab

import listeners.ItemClickListener

import stickers.emojis.R

import app.viewholders.PackDetailHolder
import app.viewholders.PackSummaryHolder
import app.viewholders.StickerPackViewHolder

class PacksPagingAdapter(packsFragment: Fragment) :
    PagingDataAdapter<StickerPack, RecyclerView.ViewHolder>(PacksPagingDiffCallback()) {

    var f: Fragment = packsFragment
    /**
     * The cast runs at construction, so the fragment passed in must implement ItemClickListener or
     * a ClassCastException is thrown.
     */
    var onItemClickListener: ItemClickListener = packsFragment as ItemClickListener
    var listType = HomeTab.CAT
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only view type 1 gets a holder, so this works only while listType is neither MY_MAIN nor
        // MY_CHOOSE and items are loaded; any other type ends in the !! throwing.
        return when (viewType) {
            1 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.sticker_packs_list_item3, parent, false)
                StickerPackViewHolder(view, onItemClickListener, f)
            }
            else -> null
        }!!
    }

    override fun getItemViewType(position: Int): Int {
        // PagingDataAdapter.getItem returns null for a placeholder that has not loaded yet, and
        // such a row gets type 0.
        if (getItem(position) != null) {
            return when (listType) {
                HomeTab.MY_MAIN -> {
                    2
                }
                HomeTab.MY_CHOOSE -> {
                    3
                }
                else -> {
                    1
                }
            }
        }
        return 0
    }

    /**
     * Public access to the protected getItem. It returns null for an unloaded placeholder and,
     * like getItem, can trigger loading of nearby pages.
     */
    fun getListItem(position: Int): StickerPack? {
        return super.getItem(position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when (getItemViewType(position)) {
            1 -> (holder as StickerPackViewHolder).bind(item as StickerPack, listType)
            2 -> (holder as PackDetailHolder).bind(item as StickerPack, listType)
            3 -> (holder as PackSummaryHolder).bind(item as StickerPack, listType)
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Non-empty payloads skip the full bind, and only type 1 and type 2 rows are refreshed.
        if (!payloads.isEmpty()) {
            // do partial update with pay loads
        } else {
            onBindViewHolder(holder, position)
            return
        }
        if (position == -1) {
            return
        }
        val item = getItem(position)
        when (getItemViewType(position)) {
            1 -> (holder as StickerPackViewHolder).update(item as StickerPack)
            2 -> {
                (holder as PackDetailHolder).updatePack(item as StickerPack)
            }
        }
    }

}
