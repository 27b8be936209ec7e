package stickers.emojis.data

import androidx.room.Entity
import androidx.room.Fts4

/** Full-text index over StickerPack, kept in step by Room's content-sync triggers. */
@Fts4(contentEntity = StickerPack::class)
@Entity
data class StickerPackFts(val identifier: String, val name: String, val listId: String, val tags: List<String>)
