/*
 * Feeds a RecyclerView from a list of RecyclerItem values that mixes stickers, section titles and
 * blank spacers. getItemViewType maps each item's class to a number, onCreateViewHolder inflates
 * the matching layout and holder for it, and onBindViewHolder casts both back and binds. Lists are
 * diffed by PackStickersDiffCallback. The fragment and listType are handed to sticker holders, so
 * both should be set before binding, and onItemClickListener before the first holder is created.
 * setMem picks Glide decode options and keeps them in requestOptions.
 */
package stickers.emojis.data

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import stickers.emojis.util2.HomeTab

import com.bumptech.glide.request.RequestOptions

import listeners.ItemClickListener

import stickers.emojis.R
import stickers.emojis.net.StickerInfo

import app.viewholders.BlankItemHolder
import app.viewholders.ClickableItemHolder
import viewholders.StickerHolder2
import app.viewholders.TitleViewHolder

class PackStickersAdapter(frg: Fragment) : ListAdapter<RecyclerItem, RecyclerView.ViewHolder>(PackStickersDiffCallback()) {
    var f: Fragment = frg
    /**
     * lateinit: reading it in onCreateViewHolder for view types 1 or 4 before it is assigned
     * throws UninitializedPropertyAccessException.
     */
    lateinit var onItemClickListener: ItemClickListener
    /**
     * Default options with no size override until setMem replaces them.
     */
    var requestOptions: RequestOptions = RequestOptions()
    var listType = HomeTab.CAT
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // A viewType with no branch, such as the 0 that getItemViewType gives any other item
        // class, yields null, and the trailing !! then throws a NullPointerException.
        return when (viewType) {
            1 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.sticker_item, parent, false)
                StickerHolder2(view, onItemClickListener, f)
            }
            2 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.title_item, parent, false)
                TitleViewHolder(view)
            }
            4 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.add_sticker, parent, false)
                ClickableItemHolder(view, onItemClickListener)
            }
            3 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.blank_view, parent, false)
                BlankItemHolder(view)
            }
            else -> null
        }!!
    }

    /**
     * Widens ListAdapter's protected getItem to public so code outside the adapter, such as click
     * handling, can read an item by position.
     */
    public override fun getItem(position: Int): RecyclerItem {
        return super.getItem(position)
    }

    override fun getItemViewType(position: Int): Int {
        // These numbers must stay in step with the branches of onCreateViewHolder and of both
        // onBindViewHolder overloads.
        return when (getItem(position)) {
            is StickerInfo -> 1
            is TitleModel -> 2
            is BlankModel -> 3
            else -> 0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when (getItemViewType(position)) {
            1 -> (holder as StickerHolder2).bind(item as StickerInfo, listType)
            2 -> (holder as TitleViewHolder).bind(item as TitleModel)
            3 -> (holder as BlankItemHolder).bind(item as BlankModel)
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // An empty payload list means a full bind through the two-argument overload; with payloads
        // the full bind is skipped and only title and blank rows are rebound below.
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
            2 -> {
                (holder as TitleViewHolder).bind(item as TitleModel)
            }
            3 -> {
                (holder as BlankItemHolder).bind(item as BlankModel)
            }
        }
    }

    // Picks a decode size for 512x512 stickers depending on the given memory size
    fun setMem(memClass: Long) {
        // Maps memClass to select, a budget in the same units as bitmapSize; for example 2000
        // falls in the second band and gives 3.0.
        val select: Double = when {
            memClass <= 1024 -> {
                2.0
            }
            memClass <= 2548 -> {
                3.0
            }
            memClass <= 4096 -> {
                6.0
            }
            memClass <= 6144 -> {
                8.0
            }
            else -> {
                12.0
            }
        }
        val imageW = 512.0
        val imageH = 512.0
        val bytesPerPixel: Int = 4
        // 512 × 512 × 4 bytes is 1,048,576 bytes, and dividing by 1024 × 1024 gives 1.0, the size
        // of one decoded sticker in MiB.
        val bitmapSize: Double = (imageW * imageH * bytesPerPixel) / (1024 * 1024)
        // The first band where bitmapSize is below the given multiple of select wins. For example
        // memClass 512 gives select 2.0, and since 1.0 < 2.0 plain options with no override are
        // kept; a divisor of 4 would instead request 128×128.
        requestOptions = when {
            bitmapSize < select -> {
                RequestOptions()
            }
            bitmapSize < 2.0 * select -> {
                RequestOptions().override(((imageW / 2).toInt()), ((imageH / 2).toInt()))
            }
            bitmapSize < 4.0 * select -> {
                RequestOptions().override(((imageW / 4).toInt()), ((imageH / 4).toInt()))
            }
            bitmapSize < 6.0 * select -> {
                RequestOptions().override(((imageW / 6).toInt()), ((imageH / 6).toInt()))
            }
            bitmapSize < 8.0 * select -> {
                RequestOptions().override(((imageW / 8).toInt()), ((imageH / 8).toInt()))
            }
            bitmapSize < 10.0 * select -> {
                RequestOptions().override(((imageW / 10).toInt()), ((imageH / 10).toInt()))
            }
            bitmapSize < 12.0 * select -> {
                RequestOptions().override(((imageW / 12).toInt()), ((imageH / 12).toInt()))
            }
            else -> {
                RequestOptions().override(((imageW / 16).toInt()), ((imageH / 16).toInt()))
            }
        }
    }

}
