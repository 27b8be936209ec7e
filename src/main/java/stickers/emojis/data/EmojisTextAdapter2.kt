/*
 * Shows the search picker's emojis in the same emoji_text_item rows as the word list, diffing them
 * by the emoji string. Each EmojiPickerHolder keeps the listener set when it was created, so
 * setOnItemClick must come before the first layout.
 */
package stickers.emojis.data

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.callbacks.ItemClickListener
import app.viewholders.EmojiPickerClickListener
import app.viewholders.EmojiPickerHolder
import stickers.emojis.R

/** The emojis of the search picker (EmojiIcon); a tap reports SELECT. */
class EmojisTextAdapter2 : ListAdapter<EmojiIcon, EmojiPickerHolder>(object : DiffUtil.ItemCallback<EmojiIcon>() {
    override fun areItemsTheSame(oldItem: EmojiIcon, newItem: EmojiIcon) = oldItem.emoji == newItem.emoji
    /**
     * EmojiIcon holds only emoji, so once areItemsTheSame matches, this check is always true and
     * rows are never rebound for content.
     */
    override fun areContentsTheSame(oldItem: EmojiIcon, newItem: EmojiIcon) = oldItem == newItem
}) {
    private var onItemClickListener: ItemClickListener? = null

    fun setOnItemClick(listener: ItemClickListener) {
        onItemClickListener = listener
    }

    public override fun getItem(position: Int): EmojiIcon = super.getItem(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        EmojiPickerHolder(LayoutInflater.from(parent.context).inflate(R.layout.emoji_text_item, parent, false), onItemClickListener)
            .apply { itemView.setOnClickListener(EmojiPickerClickListener(this)) }

    override fun onBindViewHolder(holder: EmojiPickerHolder, position: Int) {
        holder.emojiText.text = getItem(position).emoji
    }
}
