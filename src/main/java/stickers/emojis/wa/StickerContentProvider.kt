/*
 * Serves sticker pack metadata, sticker lists and sticker image files to other apps through a
 * read-only ContentProvider. onCreate fills a UriMatcher that the companion object holds and every
 * instance shares. query picks a branch from the match code. Single-pack metadata goes through
 * getCursorForSingleStickerPack or its IfExist twin and then to getStickerPackInfo, while the
 * stickers branch builds its own two-column cursor. Every branch that needs packs loads them
 * through loadStickerPacks by identifier. openAssetFile checks that a requested file belongs to
 * the pack, then opens it from app storage through fetchFile; query may also enqueue a reminder
 * notification job first.
 */
package stickers.emojis.wa

import android.content.ContentProvider
import android.content.ContentResolver
import android.content.ContentValues
import android.content.UriMatcher
import android.content.res.AssetFileDescriptor
import android.content.res.AssetManager
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.text.TextUtils
import android.util.Log

import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import dao.StickerAppDao

import helpers.updateNotificationTime

import java.io.File
import java.util.Calendar

import loader.StickerPackLoader

import prefs.AppPrefs

import stickers.emojis.R
import stickers.emojis.data.StickerPack
import stickers.emojis.db.StickersAppDatabase
import stickers.emojis.wrk.NotifyWork


class StickerContentProvider : ContentProvider() {

    /**
     * Lazy, so the database is opened only on first use, after the provider has its context; it is
     * null when there is no context.
     */
    private val database by lazy { context?.let { StickersAppDatabase.getInstance(it) } }
    /**
     * The !! forces the database to be non-null, so reading this with no context throws
     * NullPointerException.
     */
    private val stickerAppDao by lazy { StickerAppDao(database?.stickerDao()!!) }
    /**
     * Registers the URI patterns on the shared matcher; check fails startup with
     * IllegalStateException unless the authority begins with the package name.
     */
    override fun onCreate(): Boolean {
        val authority: String = "stickers.emojis.stickercontentprovider"
        check(authority.startsWith(context!!.packageName)) {
            ("your authority (" + authority + ") for the content provider should start with your package name: " + context!!.packageName)
        }
        uriMatcher.addURI(authority, metadataPath, METADATA_CODE)
        uriMatcher.addURI(authority, "$metadataPath/*", METADATA_CODE_FOR_SINGLE_PACK)
        uriMatcher.addURI(authority, "metadata2/*", METADATA_CODE_FOR_SINGLE_PACKIF_EXIST)
        uriMatcher.addURI(authority, "stickers/*", STICKERS_CODE)
        uriMatcher.addURI(authority, "stickers_asset/*/*", STICKERS_ASSET_CODE)
        return true
    }

    @Throws(IllegalStateException::class)
    override fun query(uri: Uri, projection: Array<String?>?, selection: String?, selectionArgs: Array<String?>?, sortOrder: String?): Cursor? {
        val code: Int = uriMatcher.match(uri)

        // Schedules the reminder notification once the stored time has passed
        context?.let { ctx ->
            val calendar = Calendar.getInstance().apply {
                // When no time is stored, the default is three days from now, so the first queries
                // find about 72 hours left and do not trigger.
                this.add(Calendar.DATE, 3)
            }
            val timeInMillis = calendar.timeInMillis
            val last_milis = AppPrefs.getPreferences(ctx)
                .getLong("show_wa_notification", timeInMillis)
            val current_milis = Calendar.getInstance().timeInMillis
            var milis_diff = last_milis - current_milis
            val rem_day = milis_diff / (1000 * 60 * 60 * 24)
            // Integer division truncates toward zero. A difference of 3,599,999 ms gives 0 hours
            // and triggers the job, while 3,600,000 gives 1 and does not; a stored time already in
            // the past gives a negative value and also triggers.
            val rem_hours = milis_diff / (1000 * 60 * 60)
            val rem_seconds = milis_diff / 1000
            val rem_mins = rem_seconds / 60
            if (rem_hours <= 0) {
                // This runs before the job is queued, on every query that reaches the threshold.
                ctx.updateNotificationTime()
                val inputData = Data.Builder().putInt("appName_notification_id", 15).build()
                val notifyWork = OneTimeWorkRequest.Builder(NotifyWork::class.java)
                    .setInputData(inputData)
                    .build()
                // Enqueues a single one-time request each time the condition holds, so separate
                // queries can each add a job.
                WorkManager.getInstance(ctx).beginWith(notifyWork).enqueue()
            }
        }
        when (code) {
            METADATA_CODE -> {
                // The URI for all packs yields a null cursor instead of a list.
                return null
            }
            METADATA_CODE_FOR_SINGLE_PACK -> {
                // The identifier is the last segment; for example, metadata/abc gives abc.
                val identifier = uri.lastPathSegment
                uriMatcher.match(uri)
                try {
                    context?.let {
                        Bundle().apply {
                            putString("item_id", identifier)
                            putString("Method", "getCursorForSingleStickerPack")
                        }
                    }

                }catch (e: Exception){
                    e.printStackTrace()
                }

                // Returns a cursor with columns but no rows, not null, when the pack is not found.
                return getCursorForSingleStickerPack(uri, identifier)
            }

            // Follows the same flow as the single-pack branch, but its helper lets a loading
            // failure propagate instead of returning an empty cursor.
            METADATA_CODE_FOR_SINGLE_PACKIF_EXIST -> {
                val identifier = uri.lastPathSegment
                uriMatcher.match(uri)

                try {
                    context?.let {
                        Bundle().apply {
                            putString("item_id", identifier)
                            putString("Method", "getCursorForSingleStickerPackIfExist")
                        }
                    }

                }catch (e: Exception){
                    e.printStackTrace()
                }

                return getCursorForSingleStickerPackIfExist(uri, identifier)
            }


            // Lists each sticker of the pack named by the last segment as a file name plus its
            // emojis joined with commas.
            STICKERS_CODE -> {
                val identifier = uri.lastPathSegment
                val cursor = MatrixCursor(arrayOf("sticker_file_name", "sticker_emoji"))
                // If no loaded pack matches the identifier, the cursor stays empty.
                for (stickerPack in loadStickerPacks(identifier)) {
                    if (identifier == stickerPack.identifier) {
                        for (sticker in stickerPack.stickers) {
                            try {
                                // A sticker without emojis gets one default emoji added before it
                                // is listed.
                                if (sticker.emojis.isNullOrEmpty()){
                                    sticker.addEmoji("\ud83d\ude02")
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            // Only the first three emojis are kept; a sticker with five emojis
                            // yields the first three joined, as "a,b,c".
                            var emojis: MutableList<String> = ArrayList<String>()
                            for (emojiCode in sticker.emojis) {
                                emojis.add(emojiCode)
                                if (emojis!!.size == 3) break
                            }
                            cursor.addRow(arrayOf(sticker.fileName, TextUtils.join(",", emojis)))

                        }
                        // A pack with one or two stickers is padded to three rows. One sticker
                        // gets both placeholders; two stickers get only packsticker2.webp. An
                        // empty pack keeps zero rows.
                        if (cursor.count >= 1){
                            if(cursor.count < 2){
                                cursor.addRow(arrayOf("packsticker1.webp", "\u2764\ufe0f"))
                            }
                            if(cursor.count < 3){
                                cursor.addRow(arrayOf("packsticker2.webp", "\u2764\ufe0f"))
                            }
                        }
                        // Stops after the first matching pack, so later packs with the same
                        // identifier are ignored.
                        break
                    }
                }

                // Lets observers of this URI be told of changes; throws NullPointerException when
                // there is no context.
                cursor.setNotificationUri(context!!.contentResolver, uri)
                return cursor
            }
            else -> throw IllegalArgumentException("Unknown URI: $uri")
        }
    }

    @Throws(IllegalStateException::class)
    private fun getCursorForSingleStickerPack(uri: Uri, identifier: String?): Cursor {

        try {
            val list = loadStickerPacks(identifier)

            for (stickerPack in list) {
                // A pack with a null identifier never matches, even when the requested identifier
                // is also null.
                if (stickerPack.identifier != null && identifier == stickerPack.identifier) {
                    return getStickerPackInfo(uri, listOf(stickerPack))
                }
            }
        } catch (e: Exception) {
        }
        return getStickerPackInfo(uri, ArrayList())
    }

    @Throws(IllegalStateException::class)
    private fun getCursorForSingleStickerPackIfExist(uri: Uri, identifier: String?): Cursor {

        for (stickerPack in loadStickerPacks(identifier)) {
            if (stickerPack.identifier != null && identifier == stickerPack.identifier) {
                return getStickerPackInfo(uri, listOf(stickerPack))
            }
        }
        return getStickerPackInfo(uri, ArrayList())
    }

    /**
     * Adds one row per given pack, and each value must follow the order of the column names above.
     * An empty list gives a cursor with columns but no rows.
     */
    fun getStickerPackInfo(uri: Uri, stickerPackList: List<StickerPack>): MatrixCursor {
        val cursor = MatrixCursor(
            arrayOf(
                "sticker_pack_identifier", "sticker_pack_name", "sticker_pack_publisher",
                "sticker_pack_icon", "android_play_store_link", "ios_app_download_link",
                "sticker_pack_publisher_email", "sticker_pack_publisher_website",
                "sticker_pack_privacy_policy_website", "sticker_pack_license_agreement_website",
                "image_data_version", "whatsapp_will_not_cache_stickers", "animated_sticker_pack"
            )
        )
        for (stickerPack in stickerPackList) {
            cursor.newRow()
                .add(stickerPack.identifier)
                .add(stickerPack.name)
                .add(try {
                    // When publisherOwner is "-", the default publisher string is shown in front
                    // of the pack's publisher unless the two are equal. For example, default D
                    // with publisher P gives "D * P", and P equal to D gives just D.
                    if (stickerPack.publisherOwner == "-" && context != null){
                        if (stickerPack.publisher == context?.getString(R.string.default_publisher)){
                            stickerPack.publisher
                        }else{
                            "${context?.getString(R.string.default_publisher)} * ${stickerPack.publisher}"
                        }
                    }else{
                        stickerPack.publisher
                    }
                } catch (e: Exception) {
                    stickerPack.publisher
                })
                .add(stickerPack.trayImageFile)
                .add(stickerPack.androidPlayStoreLink)
                .add(stickerPack.iosAppStoreLink)
                .add(stickerPack.publisherEmail)
                .add(stickerPack.publisherWebsite)
                .add(stickerPack.privacyPolicyWebsite)
                .add(stickerPack.licenseAgreementWebsite)
                .add(stickerPack.imageDataVersion)
                .add(if (stickerPack.avoidCache) 1 else 0)
                .add(if (stickerPack.isAnimated) 1 else 0)
        }
        cursor.setNotificationUri(context!!.contentResolver, uri)

        return cursor
    }

    @Throws(IllegalArgumentException::class)
    override fun openAssetFile(uri: Uri, mode: String): AssetFileDescriptor? {
        try {
            val code: Int = uriMatcher.match(uri)
            if (code == STICKERS_ASSET_CODE || code == STICKER_PACK_TRAY_ICON_CODE) {
                val assetManager: AssetManager = context!!.assets
                val pathSegments: List<String> = uri.pathSegments
                if (pathSegments.size != 3) {
                    throw IllegalArgumentException("path segments should be 3, uri is: $uri")
                }
                val fileName: String = pathSegments[pathSegments.size - 1]
                val identifier: String = pathSegments[pathSegments.size - 2]
                if (TextUtils.isEmpty(identifier)) {
                    throw IllegalArgumentException("identifier is empty, uri: $uri")
                }
                if (TextUtils.isEmpty(fileName)) {
                    throw IllegalArgumentException("file name is empty, uri: $uri")
                }
                // The rows that pad a small pack to three name the app's placeholder stickers (its assets).
                if (fileName == "packsticker1.webp" || fileName == "packsticker2.webp") return assetManager.openFd(fileName)
                // A file is served only when it is the pack's tray image or one of its stickers;
                // any other name falls through to null.
                for (stickerPack in loadStickerPacks(identifier)) {
                    if (identifier == stickerPack.identifier) {
                        if (fileName == stickerPack.trayImageFile) {
                            return fetchFile(uri, assetManager, fileName, identifier)
                        } else {
                            for (sticker in stickerPack.stickers) {
                                if (fileName == sticker.fileName) {
                                    return fetchFile(uri, assetManager, fileName, identifier)
                                }
                            }
                        }
                    }
                }

                return null
            }
            throw InvalidUriException(uri.toString())
        } catch (e: InvalidUriException) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Opens the file from app storage, not from assets, at
     * filesDir/stickerpacks/<identifier>/<fileName>. Any failure, such as a missing file, yields
     * null.
     */
    private fun fetchFile(
        uri: Uri,
        assetManager: AssetManager,
        fileName: String,
        identifier: String?
    ): AssetFileDescriptor? {
        return try {
            val file =
                File(context!!.filesDir.absolutePath + "/stickerpacks", identifier + "")
            val pfd = ParcelFileDescriptor.open(
                File(file, fileName),
                ParcelFileDescriptor.MODE_READ_ONLY
            )
            // Offset 0 with length -1, which is AssetFileDescriptor.UNKNOWN_LENGTH, exposes the
            // whole file.
            AssetFileDescriptor(pfd, 0, -1)
        } catch (e: Exception) {
            try {
                e.printStackTrace()
            } catch (e1: Exception) {
                Log.e(
                    context!!.packageName,
                    "IOException when getting asset file, uri:$uri",
                    e1
                )
            }
            null
        }
    }

    /**
     * Maps each match code to a MIME type: cursor dir or item types for metadata and sticker
     * lists, image/webp for sticker files and image/png for tray icons. Unknown codes throw.
     */
    override fun getType(uri: Uri): String? {
        val code: Int = uriMatcher.match(uri)
        return when (code) {
            METADATA_CODE -> "vnd.android.cursor.dir/vnd.stickers.emojis.stickercontentprovider.$metadataPath"
            METADATA_CODE_FOR_SINGLE_PACK -> "vnd.android.cursor.item/vnd.stickers.emojis.stickercontentprovider.$metadataPath"
            STICKERS_CODE -> "vnd.android.cursor.dir/vnd.stickers.emojis.stickercontentprovider.stickers"
            STICKERS_ASSET_CODE -> "image/webp"
            STICKER_PACK_TRAY_ICON_CODE -> "image/png"
            METADATA_CODE_FOR_SINGLE_PACKIF_EXIST -> "vnd.android.cursor.item/vnd.stickers.emojis.stickercontentprovider.metadata2"
            else -> throw IllegalArgumentException("Unknown URI: $uri")
        }
    }

    /**
     * The provider only reads, so insert, delete and update each throw
     * UnsupportedOperationException.
     */
    override fun insert(uri: Uri, contentValues: ContentValues?): Uri? {
        throw UnsupportedOperationException("Not supported")
    }

    override fun delete(uri: Uri, s: String?, strings: Array<String?>?): Int {
        throw UnsupportedOperationException("Not supported")
    }

    override fun update(
        uri: Uri,
        contentValues: ContentValues?,
        s: String?,
        strings: Array<String?>?
    ): Int {
        throw UnsupportedOperationException("Not supported")
    }

    /**
     * Raised and caught inside openAssetFile for URIs it does not serve.
     */
    class InvalidUriException(message: String?) :
        Exception(message)

    /**
     * Match codes must stay distinct. Because the matcher lives here, all instances share the
     * patterns that onCreate adds.
     */
    companion object {
        const val STICKERS_CODE = 3
        const val STICKERS_ASSET_CODE = 4
        const val STICKER_PACK_TRAY_ICON_CODE = 5
        const val METADATA_CODE = 1
        const val METADATA_CODE_FOR_SINGLE_PACK = 2
        const val METADATA_CODE_FOR_SINGLE_PACKIF_EXIST = 6
        /**
         * NO_MATCH makes unregistered URIs return -1 from match, which falls to the else branches
         * of query and getType.
         */
        val uriMatcher =
            UriMatcher(UriMatcher.NO_MATCH)

        private val BASE_URI: Uri = Uri.Builder().scheme(
            ContentResolver.SCHEME_CONTENT
        ).authority(
            "stickers.emojis.stickercontentprovider"
        ).appendPath(
            "metadata"
        ).build()

        val metadataPath: String = "metadata"
    }

    // Throws UninitializedPropertyAccessException when the packs cannot be loaded
    fun loadStickerPacks(packIdentifier: String?): ArrayList<StickerPack> {
        lateinit var stickerPackList: ArrayList<StickerPack>
        try {
            // A null packIdentifier fails the !! here, and that exception is printed and leads to
            // the same unset-variable exception on return.
            stickerPackList = StickerPackLoader.getStickerPacks(context!!, packIdentifier!!)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return stickerPackList
    }
}
