/*
 * Room entity for a sticker pack, keyed by identifier, with indexes on createDate and isFavorite.
 * The fields declared outside the primary constructor are handled differently: isUploaded is
 * stored as a column, while stickers is not stored at all.
 */
package stickers.emojis.data

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey
import java.util.Date

/** publisherOwner "-" marks the user's own pack; the database triggers count only those. */
@Entity(indices = [Index("createDate"), Index("isFavorite")])
data class StickerPack(
    @PrimaryKey var identifier: String,
    var name: String,
    var publisher: String,
    var publisherEmail: String,
    var publisherWebsite: String,
    var privacyPolicyWebsite: String,
    var licenseAgreementWebsite: String,
    var imageDataVersion: String,
    var avoidCache: Boolean,
    var publisherOwner: String,
    var trayImageFile: String,
    var androidPlayStoreLink: String,
    var iosAppStoreLink: String,
    var isNew: Boolean,
    var isAnimated: Boolean,
    var isFavorite: Boolean,
    var listId: String,
    var downloads: Long,
    var stickersCount: Long,
    var downloadSize: Long,
    var createDate: Date,
    var lastUpdateDate: Date,
    var tags: List<String>,
    var previewImages: List<String>,
    var packUrl: String,
    var shareUrl: String,
    var telegramScheme: String,
    var isDownloaded: Boolean,
    var isWhiteListed: Boolean,
    var trayImageUrl: String,
    var resourceUrl: String
) : RecyclerItem {
    /** An empty pack, for screens recreated without their arguments. */
    @Ignore
    constructor() : this("", "", "", "", "", "", "", "1", false, "", "", "", "", false, false, false, "", 0, 0, 0,
        Date(), Date(), emptyList(), emptyList(), "", "", "", false, false, "", "")

    var isUploaded: Boolean = false

    /**
     * It is not stored, so it starts empty on every pack Room loads and has to be filled by the
     * caller.
     */
    @Ignore var stickers: ArrayList<Sticker> = ArrayList()

    /** isAnimated under the name NewPackCreateJob sets (no field of its own). */
    var animated: Boolean
        get() = isAnimated
        /**
         * The JVM setter of isAnimated is already named setAnimated, so this setter is renamed to
         * avoid a clashing signature; Java callers use setAnimatedFlag.
         */
        @JvmName("setAnimatedFlag") set(value) { isAnimated = value }

    /**
     * Packs carry no genres, so this always returns an empty list.
     */
    override fun getGenreIds(): List<Int> = emptyList()
}
