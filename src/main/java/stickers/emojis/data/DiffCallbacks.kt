/*
 * DiffUtil callbacks for the app's lists. The two RecyclerItem callbacks compare packs or stickers
 * field by field and fall back to equals for any other row type; the pack comparison is left to
 * PacksPagingDiffCallback. The sticker info and text sticker callbacks decide identity by id and
 * compare contents separately.
 */
package stickers.emojis.data

import androidx.recyclerview.widget.DiffUtil
import stickers.emojis.net.StickerInfo

/** Pack rows (PacksAdapter): same pack by identifier; a change of the shown flags, count or name sends the new pack as payload. */
class StatusMessageDiffCallback : DiffUtil.ItemCallback<RecyclerItem>() {
    /**
     * Other rows use equals, so a plain class such as BlankModel matches only the same instance.
     */
    override fun areItemsTheSame(oldItem: RecyclerItem, newItem: RecyclerItem) =
        if (oldItem is StickerPack && newItem is StickerPack) oldItem.identifier == newItem.identifier else oldItem == newItem

    override fun areContentsTheSame(oldItem: RecyclerItem, newItem: RecyclerItem) =
        if (oldItem is StickerPack && newItem is StickerPack) PacksPagingDiffCallback().areContentsTheSame(oldItem, newItem) else oldItem == newItem

    override fun getChangePayload(oldItem: RecyclerItem, newItem: RecyclerItem): Any? =
        if (oldItem is StickerPack && newItem is StickerPack) PacksPagingDiffCallback().getChangePayload(oldItem, newItem) else null
}

/** Sticker rows (StickersAdapter): same sticker by file and pack; a favourite change is sent as payload. */
class StickerDiffCallback : DiffUtil.ItemCallback<RecyclerItem>() {
    /**
     * The same file in two packs counts as two items.
     */
    override fun areItemsTheSame(oldItem: RecyclerItem, newItem: RecyclerItem) =
        if (oldItem is Sticker && newItem is Sticker) oldItem.fileName == newItem.fileName && oldItem.packId == newItem.packId else oldItem == newItem

    /**
     * Other fields are ignored, so a change elsewhere causes no rebind.
     */
    override fun areContentsTheSame(oldItem: RecyclerItem, newItem: RecyclerItem) =
        if (oldItem is Sticker && newItem is Sticker) oldItem.isFavorite == newItem.isFavorite && oldItem.fileUri == newItem.fileUri else oldItem == newItem

    /**
     * For example, a favourite change from false to true with the same fileUri gives newItem as
     * the payload for a partial update. A new fileUri gives null, so the row rebinds fully.
     */
    override fun getChangePayload(oldItem: RecyclerItem, newItem: RecyclerItem): Any? =
        if (oldItem is Sticker && newItem is Sticker && oldItem.fileUri == newItem.fileUri && oldItem.isFavorite != newItem.isFavorite) newItem else null
}

class StickerInfoDiffCallback : DiffUtil.ItemCallback<StickerInfo>() {
    override fun areItemsTheSame(oldItem: StickerInfo, newItem: StickerInfo) = oldItem.sid == newItem.sid

    override fun areContentsTheSame(oldItem: StickerInfo, newItem: StickerInfo) = oldItem == newItem
}

class TextStickerDiffCallback : DiffUtil.ItemCallback<TextSticker>() {
    override fun areItemsTheSame(oldItem: TextSticker, newItem: TextSticker) = oldItem.getID() == newItem.getID()

    /**
     * Changes to any other field do not rebind the row.
     */
    override fun areContentsTheSame(oldItem: TextSticker, newItem: TextSticker) =
        oldItem.demoUri == newItem.demoUri && oldItem.bgColor == newItem.bgColor && oldItem.isLocked == newItem.isLocked
}
