/*
 * Converts list and date columns for Room. As a provided converter, Room does not create it, so an
 * instance must be handed to the database builder.
 */
package stickers.emojis.data

import androidx.room.ProvidedTypeConverter
import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.Date

/** Room's converter for the list columns (JSON text) and the dates (epoch milliseconds). */
@ProvidedTypeConverter
class DataConvertor {
    private val gson = Gson()

    @TypeConverter
    fun stringListToString(list: List<String>?): String? = list?.let { gson.toJson(it) }

    @TypeConverter
    fun stringToStringList(data: String?): List<String> =
        if (data == null) emptyList() else gson.fromJson(data, object : TypeToken<List<String>>() {}.type)

    @TypeConverter
    fun dateToTimestamp(date: Date?): Long? = date?.time

    @TypeConverter
    fun fromTimestamp(value: Long?): Date? = value?.let { Date(it) }
}
