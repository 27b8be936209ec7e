/*
 * Folder entry for FolderAdapter rows, whose name and image list feed each row's title, count and
 * previews.
 */
package stickers.emojis.data

import android.net.Uri

class LocalFolderModel:RecyclerItem {

    override fun getGenreIds(): List<Int?>? {
        return null
    }
    var name: String? = null
    var path: String? = null
    var uri: Uri? = null
    var showAdd: Boolean = true
    val pictureContentList = ArrayList<LocalImageModel>()
}
