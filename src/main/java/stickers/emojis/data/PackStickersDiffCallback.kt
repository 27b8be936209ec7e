/*
 * Tells DiffUtil how entries of a RecyclerItem list compare: only two StickerInfo values can
 * match, with fileName as identity and sid as contents.
 */
package stickers.emojis.data

import androidx.recyclerview.widget.DiffUtil

import stickers.emojis.net.StickerInfo

class PackStickersDiffCallback : DiffUtil.ItemCallback<RecyclerItem>() {
    override fun areItemsTheSame(oldItem: RecyclerItem, newItem: RecyclerItem): Boolean {
        // Titles and blanks never count as the same item, so each submitted list removes and
        // reinserts them.
        return if (oldItem is StickerInfo && newItem is StickerInfo) {
            oldItem.fileName == newItem.fileName
        } else {
            false
        }
    }

    override fun areContentsTheSame(oldItem: RecyclerItem, newItem: RecyclerItem): Boolean {
        return if (oldItem is StickerInfo && newItem is StickerInfo) {
            oldItem.sid == newItem.sid
        } else {
            false
        }
    }

    /**
     * For a same-fileName pair whose sid differs, the new sticker goes out as the payload, which
     * sends the row down the adapter's payload bind.
     */
    override fun getChangePayload(oldItem: RecyclerItem, newItem: RecyclerItem): Any? {
        if (oldItem is StickerInfo && newItem is StickerInfo) {
            if (oldItem.sid != newItem.sid) {
                return newItem
            }
        }
        return null
    }
}
