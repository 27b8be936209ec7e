/*
 * Diffs TenorMediaContainer lists for TenorMediaObjectAdapter, matching items and contents alike
 * by gif URL, so two entries with equal URLs count as one unchanged row.
 */
package stickers.emojis.tenor.data

import androidx.recyclerview.widget.DiffUtil
import stickers.emojis.data.TenorMediaContainer

class FilesDiffCallback : DiffUtil.ItemCallback<TenorMediaContainer>() {
    override fun areItemsTheSame(
        oldFile: TenorMediaContainer,
        newFile: TenorMediaContainer
    ): Boolean {
        return oldFile.gif.url == newFile.gif.url
    }

    override fun areContentsTheSame(
        oldFile: TenorMediaContainer,
        newFile: TenorMediaContainer
    ): Boolean {
        return oldFile.gif.url == newFile.gif.url
    }

    override fun getChangePayload(oldItem: TenorMediaContainer, newItem: TenorMediaContainer): Any? {
        // Returns the new container as the payload when the URLs differ, and null otherwise.
        if (oldItem.gif.url != newItem.gif.url) {
            return newItem
        }

        return null
    }

}
