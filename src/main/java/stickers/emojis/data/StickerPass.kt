/*
 * Carries a sticker file name and pack id through a Parcel, for example in intent extras.
 * writeToParcel and the Parcel constructor must read and write the two fields in the same order.
 */
package stickers.emojis.data

import android.os.Parcel
import android.os.Parcelable

data class StickerPass(var fileName: String, var packId: String) : Parcelable {
    /**
     * Fields are read in the order writeToParcel writes them; a null read turns into the text
     * "null" through toString.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString().toString(),
        parcel.readString().toString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fileName)
        parcel.writeString(packId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StickerPass> {
        override fun createFromParcel(parcel: Parcel): StickerPass {
            return StickerPass(parcel)
        }

        override fun newArray(size: Int): Array<StickerPass?> {
            return arrayOfNulls(size)
        }
    }

}
