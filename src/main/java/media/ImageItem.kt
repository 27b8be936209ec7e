/*
 * Plain mutable holders for gallery images and the folders that group them.
 */
package media

/** An image of the device's media store: its row id, file path, content uri and change time. */
class ImageItem {
    var id: Int = 0
    var path: String? = null
    var uri: String? = null
    var dateModified: Long = 0
}

/** A folder (media store bucket) of images; [name] null for an unnamed bucket. */
class ImageFolder(var name: String? = null) {
    var id: Int = 0
    var path: String? = null
    /**
     * Starts as an empty list, so items is never null unless it is reassigned.
     */
    var items: ArrayList<ImageItem> = ArrayList()
}
