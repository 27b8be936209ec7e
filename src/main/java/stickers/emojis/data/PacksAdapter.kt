/*
 * Shows StickerPack items in a RecyclerView and picks one of three row layouts and holders from
 * listType rather than from the item itself. Full binds call each holder's bind with listType,
 * while payload binds call lighter update methods. setMaxSize can cap how many rows the adapter
 * reports.
 */
package stickers.emojis.data

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import stickers.emojis.util2.HomeTab

import listeners.ItemClickListener

import stickers.emojis.R

import app.viewholders.PackDetailHolder
import app.viewholders.PackSummaryHolder
import app.viewholders.StickerPackViewHolder

class PacksAdapter(packsFragment: Fragment) :
    ListAdapter<RecyclerItem, RecyclerView.ViewHolder>(StatusMessageDiffCallback()) {

    var f: Fragment = packsFragment
    /**
     * Must be assigned before the first onCreateViewHolder, because every branch hands it to a
     * holder.
     */
    lateinit var onItemClickListener: ItemClickListener
    var listType = HomeTab.CAT
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType 0, which anything that is not a StickerPack gets, has no branch here, so the !!
        // throws.
        return when (viewType) {
            1 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.sticker_packs_list_item2, parent, false)
                StickerPackViewHolder(view, onItemClickListener, f)
            }
            2 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.sticker_my_packs_list_item, parent, false)
                PackDetailHolder(view, onItemClickListener, f)
            }
            3 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.sticker_my_packs_choose_list_item, parent, false)
                PackSummaryHolder(view, onItemClickListener, f)
            }
            else -> null
        }!!
    }

    public override fun getItem(position: Int): RecyclerItem {
        return super.getItem(position)
    }

    /**
     * -1 means no cap.
     */
    private var maxSize = -1

    /** The list shows at most n packs (the home screen's short list). */
    fun setMaxSize(n: Int) {
        maxSize = n
    }

    /**
     * With a cap of 5 and 12 submitted packs, 5 rows show; 0 shows none; any negative value shows
     * every item. Only the count is cut, so the first rows are the ones kept.
     */
    override fun getItemCount() = if (maxSize >= 0) minOf(maxSize, super.getItemCount()) else super.getItemCount()

    override fun getItemViewType(position: Int): Int {
        // The row kind depends only on listType, so all packs in one adapter share a layout.
        if (getItem(position) is StickerPack) {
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
        // Non-empty payloads skip the full bind: type 1 and type 2 rows get update or updatePack
        // with the current item, and type 3 rows are left as they are.
        if (!payloads.isEmpty()) {
            // do partial update with pay loads
        } else {
            onBindViewHolder(holder, position)
            return
        }
        // -1 is RecyclerView.NO_POSITION; returning here keeps getItem from being called with it.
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
