/*
 * Shows emoji words as text rows, diffing them by emojiValue, and routes taps through one
 * ItemClickListener field that onCreateViewHolder hands to each EmojiHolder. Each holder keeps the
 * listener that was current when it was created, so setOnItemClick must be called before the list
 * first lays out rows; a later call reaches only holders created afterwards.
 */
package stickers.emojis.data

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.callbacks.ItemClickListener
import app.viewholders.EmojiClickListener
import app.viewholders.EmojiHolder
import stickers.emojis.R

/** The emoji words (EmojiTextModel); a tap reports SELECT, or the word to an OnEmojiTextClickListener. */
class EmojisTextAdapter : ListAdapter<EmojiTextModel, EmojiHolder>(object : DiffUtil.ItemCallback<EmojiTextModel>() {
    /**
     * Two words with the same emojiValue count as one row; equality of the whole model, emojis
     * list included, then decides whether that row is rebound.
     */
    override fun areItemsTheSame(oldItem: EmojiTextModel, newItem: EmojiTextModel) = oldItem.emojiValue == newItem.emojiValue
    override fun areContentsTheSame(oldItem: EmojiTextModel, newItem: EmojiTextModel) = oldItem == newItem
}) {
    interface OnEmojiTextClickListener {
        fun onClick(word: String)
    }

    private var onItemClickListener: ItemClickListener? = null

    fun setOnItemClick(listener: ItemClickListener) {
        onItemClickListener = listener
    }

    fun setOnItemClick(listener: OnEmojiTextClickListener) {
        // A negative position, such as -1 for a row no longer in the adapter, is dropped so
        // getItem is never asked for it.
        onItemClickListener = ItemClickListener { position, _ -> if (position >= 0) listener.onClick(getItem(position).emojiValue) }
    }

    public override fun getItem(position: Int): EmojiTextModel = super.getItem(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        EmojiHolder(LayoutInflater.from(parent.context).inflate(R.layout.emoji_text_item, parent, false), onItemClickListener)
            .apply { itemView.setOnClickListener(EmojiClickListener(this)) }

    override fun onBindViewHolder(holder: EmojiHolder, position: Int) {
        holder.emojiText.text = getItem(position).emojiValue
    }
}
