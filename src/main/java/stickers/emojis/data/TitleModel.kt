/*
 * Holds a title, two subtitles, an icon URL and a clear flag for a RecyclerView item, and Gson
 * reads and writes them under the matching JSON names.
 */
package stickers.emojis.data

import com.google.gson.annotations.SerializedName

class TitleModel(title: String, sub_title: String, sub_title2: String, icon: String, clear: Boolean) :
    RecyclerItem {

    @SerializedName("title")
    var title: String

    @SerializedName("sub_title")
    var sub_title: String

    @SerializedName("icon")
    var icon: String

    @SerializedName("sub_title2")
    var sub_title2: String

    @SerializedName("clear")
    var clear = false

    var showAnimate = false

    override fun getGenreIds(): List<Int>? {
        return null
    }

    init {
        this.title = title
        this.sub_title2 = ""
        this.sub_title = sub_title
        this.icon = icon.replace("http:", "https:")
        this.sub_title2 = sub_title2
        this.clear = clear
    }
}
