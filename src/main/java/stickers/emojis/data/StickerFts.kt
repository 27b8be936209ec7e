package stickers.emojis.data

import androidx.room.Entity
import androidx.room.Fts4

/** Full-text index over Sticker, kept in step by Room's content-sync triggers. */
@Fts4(contentEntity = Sticker::class)
@Entity
data class StickerFts(val fileName: String, val packId: String, val emojis: List<String>)
