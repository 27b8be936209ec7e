/*
 * Shows each RecyclerItem in a 56 dp DrawImageDraweeView. Colour and blur models show an icon
 * resource; image models load from an asset URI and are half faded until downloaded or
 * downloading. The selected cell is activated and enlarged by 15%. A tap reports its current
 * position with SELECT, and getItem is public so the listener's owner can turn that position into
 * a model.
 */
package adapters

import android.net.Uri
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.ItemClickListener
import stickers.emojis.data.RecyclerItem
import stickers.emojis.maker.models.DrawBlurModel
import stickers.emojis.maker.models.DrawColorModel
import stickers.emojis.maker.models.DrawImageModel
import stickers.emojis.maker.views.DrawImageDraweeView
import stickers.emojis.util.Actions

/** The brush list of the draw panel: line, neon, then the image brushes (faded until downloaded). */
class DrawBrushAdapter : ListAdapter<RecyclerItem, DrawBrushAdapter.BrushHolder>(object : DiffUtil.ItemCallback<RecyclerItem>() {
    override fun areItemsTheSame(oldItem: RecyclerItem, newItem: RecyclerItem) = oldItem === newItem
    /**
     * Items match only by identity and never have the same contents, so every item kept across
     * submitList is rebound. Flags changed on the same model objects therefore still reach the
     * screen.
     */
    override fun areContentsTheSame(oldItem: RecyclerItem, newItem: RecyclerItem) = false
}) {
    var listener: ItemClickListener? = null

    class BrushHolder(val image: DrawImageDraweeView) : RecyclerView.ViewHolder(image)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrushHolder {
        val image = DrawImageDraweeView(parent.context)
        val size = (56 * parent.resources.displayMetrics.density).toInt()
        image.layoutParams = RecyclerView.LayoutParams(size, size)
        return BrushHolder(image)
    }

    override fun onBindViewHolder(holder: BrushHolder, position: Int) {
        val item = getItem(position)
        val selected: Boolean
        when (item) {
            is DrawColorModel -> { holder.image.setActualImageResource(item.icon); selected = item.isSelected; holder.image.alpha = 1f }
            is DrawBlurModel -> { holder.image.setActualImageResource(item.icon); selected = item.isSelected; holder.image.alpha = 1f }
            is DrawImageModel -> {
                holder.image.loadImage(Uri.parse("asset:///" + item.iconUri), holder.image.context)
                selected = item.isSelected
                holder.image.alpha = if (item.isDownloaded || item.isDownloading) 1f else 0.5f
            }
            else -> selected = false
        }
        holder.image.isActivated = selected
        holder.image.scaleX = if (selected) 1.15f else 1f
        // Copies scaleX, so both are 1.15 when selected and 1 otherwise.
        holder.image.scaleY = holder.image.scaleX
        holder.image.setOnClickListener {
            val at = holder.bindingAdapterPosition
            if (at >= 0) listener?.onItemClick(at, Actions.SELECT)
        }
    }

    public override fun getItem(position: Int): RecyclerItem = super.getItem(position)
}
