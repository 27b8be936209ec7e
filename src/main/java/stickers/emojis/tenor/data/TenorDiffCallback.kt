/*
 * Diffs TenorMediaContainer entries by gif URL for identity and by equals for content, so a row
 * keeping its URL is rebound when equals differs.
 */
package stickers.emojis.tenor.data

import androidx.recyclerview.widget.DiffUtil
import stickers.emojis.data.TenorMediaContainer

class TenorDiffCallback : DiffUtil.ItemCallback<TenorMediaContainer>() {
    override fun areItemsTheSame(oldItem: TenorMediaContainer, newItem: TenorMediaContainer): Boolean
        = oldItem.gif.url == newItem.gif.url

    override fun areContentsTheSame(oldItem: TenorMediaContainer, newItem: TenorMediaContainer): Boolean
        = oldItem == newItem
}
