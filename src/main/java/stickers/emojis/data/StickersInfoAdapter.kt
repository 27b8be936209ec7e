/*
 * Displays StickerInfo records as a uniform grid of sticker cards. Every position uses the
 * sticker_item layout and a StickerHolder. Binding hands the holder the item together with
 * listType, so the holder can vary its display by tab. onItemClickListener must be assigned before
 * the first holder is created, and setMem derives a Glide size override from avl.
 */
package stickers.emojis.data

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import stickers.emojis.util2.HomeTab

import com.bumptech.glide.request.RequestOptions

import callbacks.ItemClickListener

import stickers.emojis.R
import stickers.emojis.net.StickerInfo

import app.viewholders.StickerHolder

class StickersInfoAdapter(frg: Fragment) : ListAdapter<StickerInfo, RecyclerView.ViewHolder>(
    StickerInfoDiffCallback()
) {

    lateinit var onItemClickListener: ItemClickListener

    
    var f: Fragment

    
    var requestOptions: RequestOptions = RequestOptions()

    
    var listType: HomeTab = HomeTab.CAT

    init {
        this.f = frg
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val v: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.sticker_item, parent, false)



        // viewType is ignored because getItemViewType is not overridden and all items share one
        // type. Reading the unassigned lateinit listener here throws
        // UninitializedPropertyAccessException.
        val dd: RecyclerView.ViewHolder = StickerHolder(v, onItemClickListener, f)


        return dd
    }

    override fun getItem(position: Int): StickerInfo {

        return super.getItem(position) as StickerInfo
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {


        // listType is read at bind time, so changing it affects only the holders bound afterwards.
        val stickerp = getItem(position)

        (holder as StickerHolder).bind(stickerp, listType)

    }

    /**
     * avl up to 1024 gives limitMem 2.0, up to 2548 gives 3.0, up to 4096 gives 6.0, up to 6144
     * gives 8.0 and anything above gives 12.0. totalMem is 1.0, so avl 8000 (limitMem 12.0) meets
     * the first check and gets plain options with no override.
     */
    fun setMem(avl: Long) {

        val loadedMem = avl.toDouble()
        var limitMem = 12.0

        if (loadedMem <= 1024) {
            limitMem = 2.0
        } else if (loadedMem <= 2548) {
            limitMem = 3.0
        } else if (loadedMem <= 4096) {
            limitMem = 6.0
        } else if (loadedMem <= 6144) {
            limitMem = 8.0
        }


        val totalMem = (512 * 512 * 4.toDouble()) / (1024 * 1024)


        // Use the smallest possible size by default for low memory devices.
        if (totalMem < limitMem) {
            requestOptions = RequestOptions()
            return
        }

        if (totalMem < 2 * limitMem) {
            requestOptions = RequestOptions()
                .override(256, 256)
            return
        }

        if (totalMem < 4 * limitMem) {
            requestOptions = RequestOptions()
                .override(128, 128)
            return
        }

        if (totalMem < 6 * limitMem) {
            requestOptions = RequestOptions()
                .override(85, 85)

            return
        }

        if (totalMem < 8 * limitMem) {
            requestOptions = RequestOptions()
                .override(64, 64)
            return
        }

        if (totalMem < 10 * limitMem) {
            requestOptions = RequestOptions()
                .override(51, 51)
            return
        }

        if (totalMem < 12 * limitMem) {
            requestOptions = RequestOptions()
                .override(42, 42)
            return
        }


        requestOptions = RequestOptions()
            .override(32, 32)

    }


}
