/*
 * Shows text stickers in a RecyclerView, letting ListAdapter and TextStickerDiffCallback work out
 * which rows changed. Each item's ID picks one of two layouts, and both are wrapped in a
 * TextStickerViewHolder that shares the adapter's click listener. Binding then sets the lock icon,
 * the click handler, the preview image and the background colour. The listener must be assigned,
 * directly or through setOnItemClick, before the first view holder is created.
 */
package stickers.emojis.data

import android.graphics.Color
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import callbacks.ItemClickListener
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.request.ImageRequestBuilder
import app.listeners.OnClickHandler
import stickers.emojis.R
import app.viewholders.TextStickerViewHolder
import views.ViewInflater

class TextStickersAdapter :
    ListAdapter<TextSticker, RecyclerView.ViewHolder>(TextStickerDiffCallback()) {
    /**
     * Read in onCreateViewHolder, so reading it before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onItemClickListener: ItemClickListener

    // The item with ID "0" is the "add text sticker" entry
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return if (item.getID() == "0") 1 else 2
    }

    /**
     * Made public so code outside the adapter can look up the sticker at a position.
     */
    public override fun getItem(position: Int): TextSticker {
        return super.getItem(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            1 -> {
                val inflater: View = ViewInflater.inflate(parent, R.layout.add_text_sticker_item, parent, false)
                return TextStickerViewHolder(inflater, onItemClickListener)
            }
            2 -> {
                val inflater: View = ViewInflater.inflate(parent, R.layout.text_sticker_item, parent, false)
                return TextStickerViewHolder(inflater, onItemClickListener)
            }
        }
        return null!!
    }

    fun setOnItemClick(ponItemClickListener: ItemClickListener) {
        onItemClickListener = ponItemClickListener
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val pub = getItem(position)
        var isLocked = false
        val previewView = (holder as TextStickerViewHolder).previewView

        // If attaching the sticker or reading its lock state throws, the exception is logged and
        // the row is left unbound.
        try {
            holder.textSticker = pub
            isLocked = pub.isLocked()
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }

        val proIcon = holder.proIcon
        try {
            if (isLocked) proIcon.visibility =
                View.VISIBLE else proIcon.visibility = View.GONE

            holder.itemView.setOnClickListener(
                OnClickHandler(holder, 3)
            )
            // The add entry has no preview or colour, so its binding stops after the click
            // handler.
            if (holder.textSticker.getID() == "0") return
            val imageRequest =
                ImageRequestBuilder.newBuilderWithSource(Uri.parse(holder.textSticker.getDemoUri()))
                    .build()
            val controller = Fresco.newDraweeControllerBuilder()
                .setImageRequest(imageRequest)
                .setOldController(previewView.controller)
                .build()

            previewView.controller = controller


            // getBgColor must return a string Color.parseColor accepts, such as "#FF0000"; a null
            // or malformed value throws, is caught below and is only logged.
            holder.itemBackground.setBackgroundColor(Color.parseColor(holder.textSticker.getBgColor()!!))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
