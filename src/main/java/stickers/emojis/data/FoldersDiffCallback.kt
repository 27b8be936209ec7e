/*
 * Compares folders for ListAdapter by path alone, so two folders with equal paths count as the
 * same row with unchanged content. getChangePayload hands back the new folder as the payload when
 * the names differ.
 */
package stickers.emojis.data

import android.annotation.SuppressLint

import androidx.recyclerview.widget.DiffUtil

import packs.StickerPack

class FoldersDiffCallback : DiffUtil.ItemCallback<LocalFolderModel>() {

    override fun areItemsTheSame(oldItem: LocalFolderModel, newItem: LocalFolderModel): Boolean {
        return oldItem.path == newItem.path
    }

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: LocalFolderModel, newItem: LocalFolderModel): Boolean {
        return oldItem.path == newItem.path
    }

    override fun getChangePayload(oldItem: LocalFolderModel, newItem: LocalFolderModel): Any? {
        return when {
            oldItem.name != newItem.name -> {
                newItem
            }
            else -> null
        }
    }
}
