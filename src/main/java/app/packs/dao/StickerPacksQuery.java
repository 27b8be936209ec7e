/*
 * Maps every row of a caller-supplied Room query into a StickerPack, reading thirty-two columns by
 * name. Integer flags become booleans, and timestamps and list text become dates and string lists
 * through the dao's converter. There is no finalize here: the finally block closes the cursor and
 * releases the query as soon as reading ends, so the query belongs to this instance only until its
 * first call completes. isUploaded is applied with a setter after each pack is constructed.
 */
package app.packs.dao;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import androidx.room.util.DBUtil;
import stickers.emojis.data.StickerPack;
import androidx.room.RoomSQLiteQuery;

public final class StickerPacksQuery implements Callable {

    /**
     * Supplies the database the query runs on and the converter used for dates and lists.
     */
    public final StickerDaoImpl dao;

    /**
     * Released at the end of call rather than on finalization.
     */
    public final RoomSQLiteQuery query;

    public StickerPacksQuery(StickerDaoImpl imageDao, RoomSQLiteQuery roomSqlQuery) {
        this.dao = imageDao;
        this.query = roomSqlQuery;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        // Passing false keeps DBUtil from copying the result into a separate in-memory cursor
        // first.
        Cursor cursor = DBUtil.query(this.dao.database, this.query, false);
        try {
            // All indexes are resolved before reading; a query missing any of these columns throws
            // here, before any row is mapped.
            int identifierIndex = CursorUtil.getColumnIndexOrThrow(cursor, "identifier");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int publisherIndex = CursorUtil.getColumnIndexOrThrow(cursor, "publisher");
            int publisherEmailIndex = CursorUtil.getColumnIndexOrThrow(cursor, "publisherEmail");
            int publisherWebsiteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "publisherWebsite");
            int privacyPolicyWebsiteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "privacyPolicyWebsite");
            int licenseAgreementWebsiteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "licenseAgreementWebsite");
            int imageDataVersionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "imageDataVersion");
            int avoidCacheIndex = CursorUtil.getColumnIndexOrThrow(cursor, "avoidCache");
            int publisherOwnerIndex = CursorUtil.getColumnIndexOrThrow(cursor, "publisherOwner");
            int trayImageFileIndex = CursorUtil.getColumnIndexOrThrow(cursor, "trayImageFile");
            int androidPlayStoreLinkIndex = CursorUtil.getColumnIndexOrThrow(cursor, "androidPlayStoreLink");
            int iosAppStoreLinkIndex = CursorUtil.getColumnIndexOrThrow(cursor, "iosAppStoreLink");
            int isNewIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isNew");
            int isAnimatedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isAnimated");
            int isFavoriteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isFavorite");
            int listIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "listId");
            int downloadsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "downloads");
            int stickersCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stickersCount");
            int downloadSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "downloadSize");
            int createDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createDate");
            int lastUpdateDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastUpdateDate");
            int tagsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tags");
            int previewImagesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "previewImages");
            int packUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "packUrl");
            int shareUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "shareUrl");
            int telegramSchemeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "telegramScheme");
            int isDownloadedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isDownloaded");
            int isWhiteListedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isWhiteListed");
            int trayImageUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "trayImageUrl");
            int resourceUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "resourceUrl");
            int isUploadedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isUploaded");
            // Capacity is the row count, so an empty result gives an empty list rather than null.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                String identifier = cursor.isNull(identifierIndex) ? null : cursor.getString(identifierIndex);
                String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                String publisher = cursor.isNull(publisherIndex) ? null : cursor.getString(publisherIndex);
                String publisherEmail = cursor.isNull(publisherEmailIndex) ? null : cursor.getString(publisherEmailIndex);
                String publisherWebsite = cursor.isNull(publisherWebsiteIndex) ? null : cursor.getString(publisherWebsiteIndex);
                String privacyPolicyWebsite = cursor.isNull(privacyPolicyWebsiteIndex) ? null : cursor.getString(privacyPolicyWebsiteIndex);
                String licenseAgreementWebsite = cursor.isNull(licenseAgreementWebsiteIndex) ? null : cursor.getString(licenseAgreementWebsiteIndex);
                String imageDataVersion = cursor.isNull(imageDataVersionIndex) ? null : cursor.getString(imageDataVersionIndex);
                // Flags use != 0, so any non-zero stored value reads as true and only 0 as false.
                boolean avoidCache = cursor.getInt(avoidCacheIndex) != 0;
                String publisherOwner = cursor.isNull(publisherOwnerIndex) ? null : cursor.getString(publisherOwnerIndex);
                String trayImageFile = cursor.isNull(trayImageFileIndex) ? null : cursor.getString(trayImageFileIndex);
                String androidPlayStoreLink = cursor.isNull(androidPlayStoreLinkIndex) ? null : cursor.getString(androidPlayStoreLinkIndex);
                String iosAppStoreLink = cursor.isNull(iosAppStoreLinkIndex) ? null : cursor.getString(iosAppStoreLinkIndex);
                boolean isNew = cursor.getInt(isNewIndex) != 0;
                boolean isAnimated = cursor.getInt(isAnimatedIndex) != 0;
                boolean isFavorite = cursor.getInt(isFavoriteIndex) != 0;
                String listId = cursor.isNull(listIdIndex) ? null : cursor.getString(listIdIndex);
                // Counts and sizes are read as long with no null check, unlike the text columns
                // above.
                long downloads = cursor.getLong(downloadsIndex);
                long stickersCount = cursor.getLong(stickersCountIndex);
                long downloadSize = cursor.getLong(downloadSizeIndex);
                // Date columns are boxed only when present, so a NULL column reaches fromTimestamp
                // as null rather than 0.
                Long createTimestamp = cursor.isNull(createDateIndex) ? null : Long.valueOf(cursor.getLong(createDateIndex));
                Long lastUpdateTimestamp = cursor.isNull(lastUpdateDateIndex) ? null : Long.valueOf(cursor.getLong(lastUpdateDateIndex));
                // The raw tags text, possibly null, is turned into a list by the converter inside
                // the constructor call below.
                String tagsText = cursor.isNull(tagsIndex) ? null : cursor.getString(tagsIndex);
                // Arguments are positional and must follow the StickerPack constructor order; tags
                // and previewImages go through stringToStringList, both dates through
                // fromTimestamp, and the remaining columns are read inline with the same
                // null-to-null and != 0 rules.
                StickerPack stickerPack = new StickerPack(identifier, name, publisher, publisherEmail, publisherWebsite, privacyPolicyWebsite, licenseAgreementWebsite, imageDataVersion, avoidCache, publisherOwner, trayImageFile, androidPlayStoreLink, iosAppStoreLink, isNew, isAnimated, isFavorite, listId, downloads, stickersCount, downloadSize, this.dao.getConverter().fromTimestamp(createTimestamp), this.dao.getConverter().fromTimestamp(lastUpdateTimestamp), this.dao.getConverter().stringToStringList(tagsText), this.dao.getConverter().stringToStringList(cursor.isNull(previewImagesIndex) ? null : cursor.getString(previewImagesIndex)), cursor.isNull(packUrlIndex) ? null : cursor.getString(packUrlIndex), cursor.isNull(shareUrlIndex) ? null : cursor.getString(shareUrlIndex), cursor.isNull(telegramSchemeIndex) ? null : cursor.getString(telegramSchemeIndex), cursor.getInt(isDownloadedIndex) != 0, cursor.getInt(isWhiteListedIndex) != 0, cursor.isNull(trayImageUrlIndex) ? null : cursor.getString(trayImageUrlIndex), cursor.isNull(resourceUrlIndex) ? null : cursor.getString(resourceUrlIndex));
                // The constructor takes no uploaded flag, so it is set on each pack before the
                // pack is added.
                stickerPack.setUploaded(cursor.getInt(isUploadedIndex) != 0);
                arrayList.add(stickerPack);
            }
            return arrayList;
        } finally {
            // Both steps run even when mapping throws, so the cursor is closed and the query
            // handed back on every path.
            cursor.close();
            this.query.release();
        }
    }
}
