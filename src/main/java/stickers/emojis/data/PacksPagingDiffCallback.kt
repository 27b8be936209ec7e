/*
 * Compares paged StickerPack values for DiffUtil, using identifier as identity and four fields as
 * contents.
 */
package stickers.emojis.data

import androidx.recyclerview.widget.DiffUtil

class PacksPagingDiffCallback : DiffUtil.ItemCallback<StickerPack>() {
    override fun areItemsTheSame(oldItem: StickerPack, newItem: StickerPack): Boolean {
        return oldItem.identifier == newItem.identifier
    }

    /**
     * Only isFavorite, stickersCount, isDownloaded and name are checked, so a change to any other
     * field does not rebind the row.
     */
    override fun areContentsTheSame(oldItem: StickerPack, newItem: StickerPack): Boolean {
        return (oldItem.isFavorite == newItem.isFavorite
                && (oldItem.stickersCount == newItem.stickersCount)
                && (oldItem.isDownloaded == newItem.isDownloaded)
                && oldItem.name == newItem.name)
    }

    /**
     * Repeats the areContentsTheSame test, so the two must change together; when any of the fields
     * differs, the new pack becomes the payload for the adapter's update path.
     */
    override fun getChangePayload(oldItem: StickerPack, newItem: StickerPack): Any? {
        if ((oldItem.isFavorite == newItem.isFavorite
                    && (oldItem.stickersCount == newItem.stickersCount)
                    && (oldItem.isDownloaded == newItem.isDownloaded)
                    && oldItem.name == newItem.name)
        ) return null
        return newItem
    }
}
