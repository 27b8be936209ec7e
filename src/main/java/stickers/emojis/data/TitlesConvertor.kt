/*
 * Converts between a JSON array string and a list of JSONObject using one shared Gson instance,
 * and turns a null string into an empty list.
 */
package stickers.emojis.data

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.json.JSONObject

object TitlesConvertor {
    var gson: Gson = Gson()

    fun stringToStringList(data: String?): List<JSONObject> {
        if (data == null) {
            return emptyList()
        }

        val listType = object : TypeToken<List<JSONObject>>() {}.type

        return gson.fromJson(data, listType)
    }

    fun StringListToString(someObjects: List<JSONObject>): String {
        return gson.toJson(someObjects)
    }
}
