/*
 * Room entity for a pack list keyed by Id, whose titles list runs parallel to subTitles, the
 * language codes. getTitle picks the title for the language the app's resources report.
 */
package stickers.emojis.data

import android.content.Context
import androidx.room.Entity

import stickers.emojis.R

@Entity(primaryKeys = ["Id"])
data class PackList(
    val Id: String,
    val icon: String,
    val bg: String,
    var showList: Boolean,
    val showOrder: Int,
    val packsCount: Int,
    val newCount: Int,
    val animated: Boolean,
    var titles: List<String>,
    var subTitles: List<String>
) : RecyclerItem {
    override fun getGenreIds(): List<Int?>? {
        TODO("Not yet implemented")
    }

    /**
     * Reads the language code from the tab string resource and takes the title at that code's
     * index, falling back to the English title when the match is missing or empty. With subTitles
     * [en, fr] and titles [Cats, Chats], tab fr gives Chats, and tab de gives Cats. Returns null
     * when neither code is present.
     */
    fun getTitle(context: Context): String? {
        var title: String? = null
        var english: String? = null
        val currentLang = context.getString(R.string.tab)
        for (s in this.subTitles) {
            if (s == "en") {
                english = this.titles[this.subTitles.indexOf("en")]
            }
            if (s == currentLang) {
                title = this.titles[this.subTitles.indexOf(currentLang)]
            }
        }
        return when {
            title == null || title.isEmpty() -> {
                english
            }
            else -> {
                title
            }
        }
    }
}
