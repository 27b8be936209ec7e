/*
 * Loads each DecorationSticker's iconURL with Glide into a full-width 72 dp image that fits the
 * picture inside. Stickers count as the same item when their iconURL matches, and are rebound when
 * they are otherwise unequal. A tap reports the holder's current position with SELECT, and getItem
 * is public so the listener's owner can look the sticker up.
 */
package app.adapters

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.ItemClickListener
import com.bumptech.glide.Glide
import stickers.emojis.maker.models.DecorationSticker
import stickers.emojis.util.Actions

/** The decoration grid of a stickers page. */
class StickerListAdapter(var clickListener: ItemClickListener?) :
    ListAdapter<DecorationSticker, StickerListAdapter.DecorationHolder>(object : DiffUtil.ItemCallback<DecorationSticker>() {
        override fun areItemsTheSame(oldItem: DecorationSticker, newItem: DecorationSticker) = oldItem.iconURL == newItem.iconURL
        override fun areContentsTheSame(oldItem: DecorationSticker, newItem: DecorationSticker) = oldItem == newItem
    }) {

    class DecorationHolder(val image: ImageView) : RecyclerView.ViewHolder(image)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DecorationHolder {
        val image = ImageView(parent.context)
        val size = (72 * parent.resources.displayMetrics.density).toInt()
        image.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size)
        image.scaleType = ImageView.ScaleType.FIT_CENTER
        return DecorationHolder(image)
    }

    override fun onBindViewHolder(holder: DecorationHolder, position: Int) {
        // Glide is bound to the view, and into() on a recycled view replaces its earlier request,
        // so a late image never lands in the wrong cell.
        Glide.with(holder.image).load(getItem(position).iconURL).into(holder.image)
        holder.image.setOnClickListener {
            val at = holder.bindingAdapterPosition
            // clickListener is read at tap time, so replacing it takes effect for existing cells.
            if (at >= 0) clickListener?.onItemClick(at, Actions.SELECT)
        }
    }

    public override fun getItem(position: Int): DecorationSticker = super.getItem(position)
}
