/*
 * Shows PackList categories in a grid through ListAdapter, which diffs each submitted list against
 * the current one by Id and then by equality. Each row binds the localized title and loads the
 * icon with Glide. The row's click handler is set once in the holder and reads the listener at tap
 * time, so setOnItemClickListener may be called after the rows exist.
 */
package stickers.emojis.data

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.ItemClickListener
import com.bumptech.glide.Glide
import stickers.emojis.R
import stickers.emojis.util.Actions
import stickers.emojis.util2.HomeTab

/** The categories grid of the home screen (PackList: icon and title in the app's language); a tap reports SELECT. */
class CatsAdapter(private val fragment: Fragment) : ListAdapter<PackList, CatsAdapter.CatHolder>(object : DiffUtil.ItemCallback<PackList>() {
    override fun areItemsTheSame(oldItem: PackList, newItem: PackList) = oldItem.Id == newItem.Id
    override fun areContentsTheSame(oldItem: PackList, newItem: PackList) = oldItem == newItem
}) {
    private var onItemClickListener: ItemClickListener? = null
    private var listType = HomeTab.CAT

    fun setOnItemClickListener(listener: ItemClickListener) {
        onItemClickListener = listener
    }

    fun setListType(type: HomeTab) {
        listType = type
    }

    // A null list clears the grid; ListAdapter computes the diff off the main thread.
    fun setCats(cats: List<PackList>?) = submitList(cats)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        CatHolder(LayoutInflater.from(parent.context).inflate(R.layout.cat_item, parent, false))

    override fun onBindViewHolder(holder: CatHolder, position: Int) {
        val cat = getItem(position)
        holder.title.text = cat.getTitle(holder.itemView.context)
        // The load is bound to the fragment's lifecycle. A failed load shows load_error, and
        // loading into a reused view replaces its earlier request.
        Glide.with(fragment).load(cat.icon).error(R.drawable.load_error).into(holder.icon)
    }

    inner class CatHolder(view: View) : app.viewholders.CatViewHolder(view) {
        val icon: ImageView = view.findViewById(R.id.item_icon)
        val title: TextView = view.findViewById(R.id.item_title)

        init {
            // With no listener set, taps are ignored.
            view.setOnClickListener { onItemClickListener?.onItemClick(bindingAdapterPosition, Actions.SELECT) }
        }
    }
}
