/*
 * Shows a plain, non-paged list of TenorMediaContainer items: lists handed to submitList are
 * diffed by gif URL through FilesDiffCallback, and each row is inflated from tenor_image22 and
 * bound by TenorMediaViewHolder with the click listener and fragment.
 */
package stickers.emojis.tenor.data

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import listeners.ItemClickListener
import stickers.emojis.R
import stickers.emojis.data.TenorMediaContainer
import app.viewholders.TenorMediaViewHolder

class TenorMediaObjectAdapter(
    var f: Fragment
) :
    ListAdapter<TenorMediaContainer, RecyclerView.ViewHolder>(FilesDiffCallback()) {

    /**
     * Set it with setOnItemClick before the list is shown, because onCreateViewHolder reads it for
     * every new row.
     */
    lateinit var onItemClickListener: ItemClickListener

    override fun getItem(position: Int): TenorMediaContainer {
        return super.getItem(position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val note = getItem(position)
        // The cast holds because onCreateViewHolder only creates TenorMediaViewHolder.
        val infoHolder: TenorMediaViewHolder = holder as TenorMediaViewHolder
        infoHolder.bind(note)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.tenor_image22, parent, false)
        return TenorMediaViewHolder(view, onItemClickListener, f)
    }

    fun setOnItemClick(ponItemClickListener: ItemClickListener){
        this.onItemClickListener = ponItemClickListener
    }

}
