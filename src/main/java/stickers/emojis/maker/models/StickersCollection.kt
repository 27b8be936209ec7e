package stickers.emojis.maker.models

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

/** A decoration/brush collection; unlockDate is stored raw, createDate through the converter. */
@Entity
data class StickersCollection(
    var stype: Long,
    var activeType: Long,
    var stickerType: Long,
    var itemPerRow: Long,
    var startVersion: Long,
    var sorder: Long,
    var orderInTab: Long,
    var count: Long,
    var defaultScale: Double,
    var showInTab: Boolean,
    var isDownloaded: Boolean,
    var isLocked: Boolean,
    var unlockDate: Long,
    var iconURL: String,
    @PrimaryKey var packageID: String,
    var unlockIconUrl: String,
    var packageURL: String,
    var headImageURL: String,
    var headImageSize: String,
    var titleColor: String,
    var packageSize: String,
    var title: String,
    var sampleImages: List<String>,
    var sampleImageSizes: List<String>,
    var items: List<String>,
    var rootUrl: String,
    var createDate: Date?
)
