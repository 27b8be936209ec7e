/*
 * Holds one sticker pack's fields as nullable strings plus a list. Gson fills them from the keys
 * named in SerializedName, or the Parcel constructor reads them in a fixed order.
 */
package stickers.emojis.net

import android.os.Parcel
import com.google.gson.annotations.SerializedName
import stickers.emojis.data.RecyclerItem

class StickersPacks : RecyclerItem {

    @SerializedName("pack")
    var pack: String? = null
    @SerializedName("pack_desc")
    var pack_desc: String? = null
    @SerializedName("pack_label")
    var pack_label: String? = null
    @SerializedName("tray_image_file")
    var tray_image_file: String? = null
    @SerializedName("root_url")
    var root_url: String? = null
    @SerializedName("size")
    var size: String? = null
    /**
     * Has no SerializedName, so Gson matches it by its own name, all_decorations.
     */
    var all_decorations: ArrayList<String>? = null


    constructor()

    /**
     * Reads the fields in exactly this order, so the Parcel must have been written in the same
     * order.
     */
    constructor(parcel: Parcel) {
        pack = parcel.readString()
        pack_desc = parcel.readString()
        pack_label = parcel.readString()
        tray_image_file = parcel.readString()
        root_url = parcel.readString()
        size = parcel.readString()
        all_decorations = parcel.createStringArrayList()
    }

    /**
     * Reports no genre ids as null rather than as an empty list.
     */
    override fun getGenreIds(): MutableList<Int>? {
        return null
    }

}
