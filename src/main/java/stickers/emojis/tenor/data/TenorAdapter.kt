/*
 * Shows paged TenorMediaContainer items in a RecyclerView: submitted PagingData is diffed with the
 * given callback, and each row is inflated from tenor_image and bound by TenorMediaViewHolder,
 * which gets the click listener and fragment.
 */
package stickers.emojis.tenor.data

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import listeners.ItemClickListener
import stickers.emojis.R
import stickers.emojis.data.TenorMediaContainer
import app.viewholders.TenorMediaViewHolder

class TenorAdapter(diffCallback: DiffUtil.ItemCallback<TenorMediaContainer>, var f: Fragment) :
    PagingDataAdapter<TenorMediaContainer, TenorMediaViewHolder>(diffCallback) {

    /**
     * Has to be set with setOnItemClick before any row is created, or onCreateViewHolder throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onItemClickListener: ItemClickListener

    /**
     * Opens the protected getItem to callers; the access also lets Paging trigger loads near that
     * position.
     */
    fun getListItem(position: Int): TenorMediaContainer? {
        return getItem(position)
    }

    override fun onBindViewHolder(holder: TenorMediaViewHolder, position: Int) {
        val note = getItem(position) as TenorMediaContainer
        holder.bind(note)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TenorMediaViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.tenor_image, parent, false)
        return TenorMediaViewHolder(view, onItemClickListener, f)
    }

    fun setOnItemClick(ponItemClickListener: ItemClickListener){
        this.onItemClickListener = ponItemClickListener
    }

}
