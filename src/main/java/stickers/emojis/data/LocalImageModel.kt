package stickers.emojis.data

import android.net.Uri

class LocalImageModel : RecyclerItem {

    /**
     * Always null, because a local image carries no genre ids.
     */
    override fun getGenreIds(): List<Int?>? {
        return null
    }

    var id: Int = 0
    var path: String? = null
    var folder: String? = null
    var dateAdded: Long? = null
    /**
     * Starts at -1 and stays there until something assigns a counter.
     */
    var selectedCounter: Int = -1
    var uri: Uri? = null
    var isSelected: Boolean = false
    var isCamera: Boolean = false
    var isPreview: Boolean = false
    var isShowClose: Boolean = false
    /** The selected-images strip's copy of an image (FilesFragment), shown with a close mark. */
    @JvmField var preview = false
    @JvmField var showClose = false
}
