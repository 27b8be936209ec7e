/*
 * Room table of emotions, one row per Id from the Emotions answer.
 */
package stickers.emojis.data

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class Emotion(@PrimaryKey var Id: Int, var Title: String, var Image: String, var ShowOrder: Int)
