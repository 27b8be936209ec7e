/*
 * Gson targets for Tenor responses; only media_formats needs @SerializedName, since the other
 * property names equal their JSON keys.
 */
package stickers.emojis.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** Tenor API v2 response objects (only the fields the app reads). */
data class TenorGifObject(@SerializedName("media_formats") val mediaFormats: TenorMediaContainer)

data class TenorMediaContainer(val gif: TenorMediaObject, val nanogif: TenorMediaObject) : Serializable

data class TenorMediaObject(val url: String) : Serializable

data class TenorCategoryObject(val searchterm: String, val path: String, val image: String, val name: String)
