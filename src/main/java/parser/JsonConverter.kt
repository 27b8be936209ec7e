/*
 * One Gson instance is reused by every fromJson call; malformed text throws JsonSyntaxException.
 */
package parser

import com.google.gson.Gson

/** Reads JSON text into an object of the given class (Gson). */
class JsonConverter {
    private val gson = Gson()

    fun <T> fromJson(type: Class<T>, json: String): T = gson.fromJson(json, type)
}
