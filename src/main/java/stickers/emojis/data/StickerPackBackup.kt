/*
 * Holds one sticker pack's metadata, dates, URLs and download state as a RecyclerItem, with its
 * sticker list attached after construction.
 */
package stickers.emojis.data

import java.util.Date

/**
 * Equality, hashing and copy use all twenty constructor properties, so changing a var changes the
 * hash.
 */
data class StickerPackBackup(
        val identifier: String,
        var name: String,
        var publisher: String,
        val publisherEmail: String,
        val publisherUid: String,
        var imageDataVersion: String,
        var publisherOwner: String,
        var trayImageFile: String,
        var isAnimated: Boolean,
        var stickersCount: Long,
        var downloadSize: Long,
        var createDate: Date,
        var lastUpdateDate: Date,
        var tags: List<String>,
        var previewImages: List<String>,
        var packUrl: String,
        var isDownloaded: Boolean,
        val isWhiteListed: Boolean,
        var trayImageUrl: String,
        var resourceUrl: String
) : RecyclerItem {

    /**
     * Declared outside the constructor, so data-class equality ignores it; reading it before
     * assignment throws.
     */
    lateinit var stickers: ArrayList<Sticker>

    override fun getGenreIds(): List<Int> {
        TODO("Not yet implemented")
    }
}
