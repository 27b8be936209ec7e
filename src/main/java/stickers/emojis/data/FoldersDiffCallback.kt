package stickers.emojis.data

import android.annotation.SuppressLint

import androidx.recyclerview.widget.DiffUtil

import packs.StickerPack

class FoldersDiffCallback : DiffUtil.ItemCallback<StickerPack>() {

    /**
     * Rows count as the same pack when their ids match.
     */
    override fun areItemsTheSame(oldItem: StickerPack, newItem: StickerPack): Boolean {
        return oldItem.id == newItem.id
    }

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: StickerPack, newItem: StickerPack): Boolean {
        // Only the identifier is compared, so changes to other fields alone cause no rebind.
        return oldItem.identifier == newItem.identifier
    }

    /**
     * The payload is the new pack only when the name changed, and null otherwise.
     */
    override fun getChangePayload(oldItem: StickerPack, newItem: StickerPack): Any? {
        return when {
            oldItem.name != newItem.name -> {
                newItem
            }
            else -> null
        }
    }
}
