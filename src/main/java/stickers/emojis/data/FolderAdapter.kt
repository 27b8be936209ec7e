/*
 * Binds LocalFolderModel items to StickerPackHolder rows in a RecyclerView list, with
 * FoldersDiffCallback deciding which rows change when a new list is submitted. Each row shows the
 * folder name, its image count and previews of up to the first five images, loaded through Fresco.
 * The click listener must be set through setOnItemClick before any row is created, because
 * onCreateViewHolder reads the lateinit field and throws if it is still unset. showAdd is read on
 * every bind, so changing it only affects rows bound afterwards.
 */
package stickers.emojis.data

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.common.ResizeOptions
import com.facebook.imagepipeline.request.ImageRequest
import com.facebook.imagepipeline.request.ImageRequestBuilder

import listeners.ItemClickListener

import stickers.emojis.R

import app.viewholders.StickerPackHolder

import packs.StickerPack

class FolderAdapter : ListAdapter<LocalFolderModel, RecyclerView.ViewHolder>(FoldersDiffCallback()) {

    lateinit var onItemClickListener: ItemClickListener
    /**
     * Shared by every row: true shows the add button, false makes it INVISIBLE, which keeps its
     * layout space.
     */
    var showAdd =false
    /**
     * Widens ListAdapter's protected getItem to public so code outside the adapter can read the
     * folder at a position.
     */
    public override fun getItem(position: Int): LocalFolderModel {
        return super.getItem(position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        val holder = holder as StickerPackHolder
        if (showAdd)
        holder.addToWhatsAppButton.visibility = View.VISIBLE
        else
            holder. addToWhatsAppButton.visibility = View.INVISIBLE
        holder. previewImage5.visibility = View.GONE
        holder. blankView.visibility = View.GONE
        holder. hBlankView.visibility = View.GONE
        holder. hBlankView.visibility = View.GONE
        holder. hBlankView.visibility = View.GONE

        holder.titleView.text = item.name
        // Fills the count_stickers format string with the number of images in the folder, for
        // example 12 for a folder holding twelve pictures.
        holder.itemsCountView.text = holder.itemView.resources.getString(
                R.string.count_stickers,
                item.pictureContentList.size
        )

        val imageViews: Array<SimpleDraweeView?> = arrayOf(holder.previewImage1, holder.previewImage2, holder.previewImage3, holder.previewImage4, holder.previewImage5)
        for (i in 0 until imageViews.size) {
            val imgV: SimpleDraweeView? = imageViews[i]
            if (imgV != null) {
                // Clears the request first, so a recycled holder does not keep showing the
                // previous folder's preview in a slot this folder has no image for.
                imgV.setImageRequest(null)
                try {
                    // Only slots with a matching image get a new request; with three pictures,
                    // slots 0 to 2 load and slots 3 and 4 stay cleared.
                    if (i < item.pictureContentList.size) {
                        val stickerAssetName: String? = item.pictureContentList[i].uri?.toString()
                        // A size of zero or less leads to no ResizeOptions, so Fresco decodes the
                        // image at full size.
                        val size = holder.previewImageSize.toInt()
                        val request: ImageRequest = ImageRequestBuilder
                                .newBuilderWithSource(Uri.parse(stickerAssetName))
                                .setProgressiveRenderingEnabled(true)
                                .setResizeOptions(
                                        if (size <= 0) null else ResizeOptions(size, size)
                                ).build()
                        // Passing the old controller lets Fresco reuse it instead of building a
                        // fresh one on every bind.
                        imgV.controller = Fresco.newDraweeControllerBuilder()
                                .setOldController(imgV.controller)
                                .setImageRequest(request)
                                .build()
                    }
                } catch (e: OutOfMemoryError) {
                    // On running out of memory the slot is left cleared and visible, and binding
                    // goes on with the next slot.
                    System.gc()
                } catch (e: java.lang.Exception) {
                    // Any other failure while building or setting the request hides this slot.
                    imgV.visibility = View.GONE
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val view: View = layoutInflater.inflate(R.layout.images_dir_list_item, parent, false)
        return StickerPackHolder( view,onItemClickListener)
    }

    fun setOnItemClick(ponItemClickListener: ItemClickListener) {
        this.onItemClickListener = ponItemClickListener
    }
}
