/*
 * Lists a folder's images, loading previews with Glide and showing each one's selection state and
 * optional delete icon. Rows match by uri and count as changed only when isSelected or
 * selectedCounter differ, so a change to showClose alone does not rebind a row.
 */
package stickers.emojis.data

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.callbacks.ItemClickListener
import app.viewholders.LocalImageHolder
import com.bumptech.glide.Glide
import stickers.emojis.R

/** The gallery images of a folder (LocalImageModel) with their selection marks. */
class FilesAdapter : ListAdapter<LocalImageModel, LocalImageHolder>(object : DiffUtil.ItemCallback<LocalImageModel>() {
    override fun areItemsTheSame(oldItem: LocalImageModel, newItem: LocalImageModel) = oldItem.uri == newItem.uri
    override fun areContentsTheSame(oldItem: LocalImageModel, newItem: LocalImageModel) =
        oldItem.isSelected == newItem.isSelected && oldItem.selectedCounter == newItem.selectedCounter
}) {
    // Being lateinit, it must be set before the first holder is created, or onCreateViewHolder
    // throws UninitializedPropertyAccessException.
    lateinit var onItemClickListener: ItemClickListener

    fun setOnItemClick(listener: ItemClickListener) {
        onItemClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        LocalImageHolder(LayoutInflater.from(parent.context).inflate(R.layout.image_item, parent, false), onItemClickListener)

    override fun onBindViewHolder(holder: LocalImageHolder, position: Int) {
        val image = getItem(position)
        Glide.with(holder.itemView).load(image.uri).apply(holder.requestOptions).into(holder.previewView)
        holder.updateSelection(image)
        // The ?. skips rows whose layout has no delete_icon.
        holder.itemView.findViewById<View>(R.id.delete_icon)?.visibility = if (image.showClose) View.VISIBLE else View.GONE
    }
}
