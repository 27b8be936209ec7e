/*
 * Room entity for one sticker; fileName with packId is unique, so a file name can repeat across
 * packs but not within one.
 */
package stickers.emojis.data

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey
import java.util.Date

@Entity(indices = [Index(value = ["fileName", "packId"], unique = true)])
data class Sticker(
    @PrimaryKey(autoGenerate = true) var id: Int,
    var fileName: String,
    var packName: String,
    var packId: String,
    var fileUri: String,
    var size: Long,
    var downloads: Long,
    var animated: Boolean,
    var lastUpdateDate: Date,
    var isFavorite: Boolean,
    var emojis: List<String>
) : RecyclerItem {
    @Ignore var showWithAnimation: Boolean = false
    @Ignore var isAddSticker: Boolean = false
    @Ignore var showOrder: Int = 0
    @Ignore var position: Int = 0

    fun addEmoji(emoji: String) {
        // Replaces the list rather than mutating it, and does not skip an emoji already present.
        emojis = emojis + emoji
    }

    override fun getGenreIds(): List<Int> = emptyList()
}
