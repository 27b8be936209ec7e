/*
 * Runs a held Room query and maps every result row into a StickerPack, returning the packs in
 * cursor order. call opens a cursor on the DAO's database and resolves each column index by name
 * once. It then loops over the rows, converting SQL NULL text and timestamps to nulls, integer
 * flags to booleans and two text columns to lists through the DAO's converter, and sets the
 * uploaded flag after each pack is constructed. An empty result gives an empty list, not null. The
 * cursor is closed after each call, but the query is kept for repeated calls and released only in
 * finalize.
 */
package app.packs.dao;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import stickers.emojis.data.StickerPack;

import androidx.room.RoomSQLiteQuery;

public final class StickerPackListLoader implements Callable<List<StickerPack>> {
    /**
     * DAO whose database runs the query and whose converter handles the date and list columns for
     * every row.
     */
    public final StickerDaoImpl database;
    /**
     * Query reused by each call; it stays unreleased until finalize.
     */
    public final RoomSQLiteQuery query;

    /**
     * Stores references only; every call re-runs the query and builds a new list.
     */
    public StickerPackListLoader(final StickerDaoImpl database, final RoomSQLiteQuery query) {
        this.database = database;
        this.query = query;
    }

    // The query stays usable for repeated calls and is only released once this loader is collected.
    @Override
    public final void finalize() {
        // Finalization begins only once the loader is no longer reachable, so ordinary code can no
        // longer invoke call on the query released here.
        query.release();
    }

    /**
     * Returns a new list per invocation that reflects the rows at that moment; exceptions from the
     * query, a missing column or the converter propagate after the cursor is closed, and no
     * partial list is returned.
     */
    @Override
    public final List<StickerPack> call() throws Exception {
        final List<StickerPack> stickerPacks;
        // Opened before the try, so the finally block covers exactly this cursor's lifetime; each
        // call uses a fresh cursor.
        final Cursor cursor = DBUtil.query(database.database, query, false);
        try {
            // Indices are resolved once before the loop and reused for every row; a column missing
            // from the result makes getColumnIndexOrThrow throw before any pack is built.
            final int cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(cursor, "identifier");
            final int cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int cursorIndexOfPublisher = CursorUtil.getColumnIndexOrThrow(cursor, "publisher");
            final int cursorIndexOfPublisherEmail = CursorUtil.getColumnIndexOrThrow(cursor, "publisherEmail");
            final int cursorIndexOfPublisherWebsite = CursorUtil.getColumnIndexOrThrow(cursor, "publisherWebsite");
            final int cursorIndexOfPrivacyPolicyWebsite = CursorUtil.getColumnIndexOrThrow(cursor, "privacyPolicyWebsite");
            final int cursorIndexOfLicenseAgreementWebsite = CursorUtil.getColumnIndexOrThrow(cursor, "licenseAgreementWebsite");
            final int cursorIndexOfImageDataVersion = CursorUtil.getColumnIndexOrThrow(cursor, "imageDataVersion");
            final int cursorIndexOfAvoidCache = CursorUtil.getColumnIndexOrThrow(cursor, "avoidCache");
            final int cursorIndexOfPublisherOwner = CursorUtil.getColumnIndexOrThrow(cursor, "publisherOwner");
            final int cursorIndexOfTrayImageFile = CursorUtil.getColumnIndexOrThrow(cursor, "trayImageFile");
            final int cursorIndexOfAndroidPlayStoreLink = CursorUtil.getColumnIndexOrThrow(cursor, "androidPlayStoreLink");
            final int cursorIndexOfIosAppStoreLink = CursorUtil.getColumnIndexOrThrow(cursor, "iosAppStoreLink");
            final int cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(cursor, "isNew");
            final int cursorIndexOfIsAnimated = CursorUtil.getColumnIndexOrThrow(cursor, "isAnimated");
            final int cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(cursor, "isFavorite");
            final int cursorIndexOfListId = CursorUtil.getColumnIndexOrThrow(cursor, "listId");
            final int cursorIndexOfDownloads = CursorUtil.getColumnIndexOrThrow(cursor, "downloads");
            final int cursorIndexOfStickersCount = CursorUtil.getColumnIndexOrThrow(cursor, "stickersCount");
            final int cursorIndexOfDownloadSize = CursorUtil.getColumnIndexOrThrow(cursor, "downloadSize");
            final int cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(cursor, "createDate");
            final int cursorIndexOfLastUpdateDate = CursorUtil.getColumnIndexOrThrow(cursor, "lastUpdateDate");
            final int cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(cursor, "tags");
            final int cursorIndexOfPreviewImages = CursorUtil.getColumnIndexOrThrow(cursor, "previewImages");
            final int cursorIndexOfPackUrl = CursorUtil.getColumnIndexOrThrow(cursor, "packUrl");
            final int cursorIndexOfShareUrl = CursorUtil.getColumnIndexOrThrow(cursor, "shareUrl");
            final int cursorIndexOfTelegramScheme = CursorUtil.getColumnIndexOrThrow(cursor, "telegramScheme");
            final int cursorIndexOfIsDownloaded = CursorUtil.getColumnIndexOrThrow(cursor, "isDownloaded");
            final int cursorIndexOfIsWhiteListed = CursorUtil.getColumnIndexOrThrow(cursor, "isWhiteListed");
            final int cursorIndexOfTrayImageUrl = CursorUtil.getColumnIndexOrThrow(cursor, "trayImageUrl");
            final int cursorIndexOfResourceUrl = CursorUtil.getColumnIndexOrThrow(cursor, "resourceUrl");
            final int cursorIndexOfIsUploaded = CursorUtil.getColumnIndexOrThrow(cursor, "isUploaded");
            // Capacity is presized to the row count, so for a result of 3 rows the list starts
            // with room for 3 and the loop adds 3 packs without growing it.
            stickerPacks = new ArrayList<>(cursor.getCount());
            // A fresh cursor sits before the first row, so moveToNext visits row 0 first and
            // returns false after the last; with zero rows the body never runs and the empty list
            // is returned.
            while (cursor.moveToNext()) {
                final StickerPack item;
                final String tmpIdentifier;
                // Each text column turns SQL NULL into a Java null and otherwise reads the string,
                // so any of these fields may be null in the built pack.
                if (cursor.isNull(cursorIndexOfIdentifier)) {
                    tmpIdentifier = null;
                } else {
                    tmpIdentifier = cursor.getString(cursorIndexOfIdentifier);
                }
                final String tmpName;
                if (cursor.isNull(cursorIndexOfName)) {
                    tmpName = null;
                } else {
                    tmpName = cursor.getString(cursorIndexOfName);
                }
                final String tmpPublisher;
                if (cursor.isNull(cursorIndexOfPublisher)) {
                    tmpPublisher = null;
                } else {
                    tmpPublisher = cursor.getString(cursorIndexOfPublisher);
                }
                final String tmpPublisherEmail;
                if (cursor.isNull(cursorIndexOfPublisherEmail)) {
                    tmpPublisherEmail = null;
                } else {
                    tmpPublisherEmail = cursor.getString(cursorIndexOfPublisherEmail);
                }
                final String tmpPublisherWebsite;
                if (cursor.isNull(cursorIndexOfPublisherWebsite)) {
                    tmpPublisherWebsite = null;
                } else {
                    tmpPublisherWebsite = cursor.getString(cursorIndexOfPublisherWebsite);
                }
                final String tmpPrivacyPolicyWebsite;
                if (cursor.isNull(cursorIndexOfPrivacyPolicyWebsite)) {
                    tmpPrivacyPolicyWebsite = null;
                } else {
                    tmpPrivacyPolicyWebsite = cursor.getString(
                            cursorIndexOfPrivacyPolicyWebsite);
                }
                final String tmpLicenseAgreementWebsite;
                if (cursor.isNull(cursorIndexOfLicenseAgreementWebsite)) {
                    tmpLicenseAgreementWebsite = null;
                } else {
                    tmpLicenseAgreementWebsite = cursor.getString(
                            cursorIndexOfLicenseAgreementWebsite);
                }
                final String tmpImageDataVersion;
                if (cursor.isNull(cursorIndexOfImageDataVersion)) {
                    tmpImageDataVersion = null;
                } else {
                    tmpImageDataVersion = cursor.getString(cursorIndexOfImageDataVersion);
                }
                final boolean tmpAvoidCache;
                final int tmp;
                // Flag columns are read as integers without an isNull check; nonzero is true, so 1
                // gives true and 0 gives false.
                tmp = cursor.getInt(cursorIndexOfAvoidCache);
                tmpAvoidCache = tmp != 0;
                final String tmpPublisherOwner;
                if (cursor.isNull(cursorIndexOfPublisherOwner)) {
                    tmpPublisherOwner = null;
                } else {
                    tmpPublisherOwner = cursor.getString(cursorIndexOfPublisherOwner);
                }
                final String tmpTrayImageFile;
                if (cursor.isNull(cursorIndexOfTrayImageFile)) {
                    tmpTrayImageFile = null;
                } else {
                    tmpTrayImageFile = cursor.getString(cursorIndexOfTrayImageFile);
                }
                final String tmpAndroidPlayStoreLink;
                if (cursor.isNull(cursorIndexOfAndroidPlayStoreLink)) {
                    tmpAndroidPlayStoreLink = null;
                } else {
                    tmpAndroidPlayStoreLink = cursor.getString(cursorIndexOfAndroidPlayStoreLink);
                }
                final String tmpIosAppStoreLink;
                if (cursor.isNull(cursorIndexOfIosAppStoreLink)) {
                    tmpIosAppStoreLink = null;
                } else {
                    tmpIosAppStoreLink = cursor.getString(cursorIndexOfIosAppStoreLink);
                }
                final boolean tmpIsNew;
                final int tmp_1;
                tmp_1 = cursor.getInt(cursorIndexOfIsNew);
                tmpIsNew = tmp_1 != 0;
                final boolean tmpIsAnimated;
                final int tmp_2;
                tmp_2 = cursor.getInt(cursorIndexOfIsAnimated);
                tmpIsAnimated = tmp_2 != 0;
                final boolean tmpIsFavorite;
                final int tmp_3;
                tmp_3 = cursor.getInt(cursorIndexOfIsFavorite);
                tmpIsFavorite = tmp_3 != 0;
                final String tmpListId;
                if (cursor.isNull(cursorIndexOfListId)) {
                    tmpListId = null;
                } else {
                    tmpListId = cursor.getString(cursorIndexOfListId);
                }
                final long tmpDownloads;
                // Counts and the download size are primitive longs read without a null check.
                tmpDownloads = cursor.getLong(cursorIndexOfDownloads);
                final long tmpStickersCount;
                tmpStickersCount = cursor.getLong(cursorIndexOfStickersCount);
                final long tmpDownloadSize;
                tmpDownloadSize = cursor.getLong(cursorIndexOfDownloadSize);
                // Boxed so that SQL NULL reaches fromTimestamp as null rather than as a number;
                // each row gets its own Date from the converter.
                final Long _tmp;
                if (cursor.isNull(cursorIndexOfCreateDate)) {
                    _tmp = null;
                } else {
                    _tmp = cursor.getLong(cursorIndexOfCreateDate);
                }
                final Date tmpCreateDate = database.getConverter().fromTimestamp(_tmp);
                final Long _tmp_1;
                if (cursor.isNull(cursorIndexOfLastUpdateDate)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = cursor.getLong(cursorIndexOfLastUpdateDate);
                }
                final Date tmpLastUpdateDate = database.getConverter().fromTimestamp(_tmp_1);
                final String _tmp_2;
                if (cursor.isNull(cursorIndexOfTags)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = cursor.getString(cursorIndexOfTags);
                }
                // Tags are stored as one text value and turned into a list for each row by the
                // DAO's converter; NULL goes through as null.
                final List<String> tmpTags = database.getConverter().stringToStringList(_tmp_2);
                final String _tmp_3;
                if (cursor.isNull(cursorIndexOfPreviewImages)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = cursor.getString(cursorIndexOfPreviewImages);
                }
                // Preview images use the same text-to-list conversion.
                final List<String> tmpPreviewImages = database.getConverter()
                        .stringToStringList(_tmp_3);
                final String tmpPackUrl;
                if (cursor.isNull(cursorIndexOfPackUrl)) {
                    tmpPackUrl = null;
                } else {
                    tmpPackUrl = cursor.getString(cursorIndexOfPackUrl);
                }
                final String tmpShareUrl;
                if (cursor.isNull(cursorIndexOfShareUrl)) {
                    tmpShareUrl = null;
                } else {
                    tmpShareUrl = cursor.getString(cursorIndexOfShareUrl);
                }
                final String tmpTelegramScheme;
                if (cursor.isNull(cursorIndexOfTelegramScheme)) {
                    tmpTelegramScheme = null;
                } else {
                    tmpTelegramScheme = cursor.getString(cursorIndexOfTelegramScheme);
                }
                final boolean tmpIsDownloaded;
                final int tmp_4;
                tmp_4 = cursor.getInt(cursorIndexOfIsDownloaded);
                tmpIsDownloaded = tmp_4 != 0;
                final boolean tmpIsWhiteListed;
                final int tmp_5;
                tmp_5 = cursor.getInt(cursorIndexOfIsWhiteListed);
                tmpIsWhiteListed = tmp_5 != 0;
                final String tmpTrayImageUrl;
                if (cursor.isNull(cursorIndexOfTrayImageUrl)) {
                    tmpTrayImageUrl = null;
                } else {
                    tmpTrayImageUrl = cursor.getString(cursorIndexOfTrayImageUrl);
                }
                final String tmpResourceUrl;
                if (cursor.isNull(cursorIndexOfResourceUrl)) {
                    tmpResourceUrl = null;
                } else {
                    tmpResourceUrl = cursor.getString(cursorIndexOfResourceUrl);
                }
                // Argument order must follow the StickerPack constructor exactly; neighbouring
                // String and boolean parameters would accept swapped values without a compile
                // error.
                item = new StickerPack(tmpIdentifier, tmpName, tmpPublisher,
                        tmpPublisherEmail, tmpPublisherWebsite, tmpPrivacyPolicyWebsite,
                        tmpLicenseAgreementWebsite, tmpImageDataVersion, tmpAvoidCache,
                        tmpPublisherOwner, tmpTrayImageFile, tmpAndroidPlayStoreLink,
                        tmpIosAppStoreLink, tmpIsNew, tmpIsAnimated, tmpIsFavorite,
                        tmpListId, tmpDownloads, tmpStickersCount, tmpDownloadSize,
                        tmpCreateDate, tmpLastUpdateDate, tmpTags, tmpPreviewImages,
                        tmpPackUrl, tmpShareUrl, tmpTelegramScheme, tmpIsDownloaded,
                        tmpIsWhiteListed, tmpTrayImageUrl, tmpResourceUrl);
                // isUploaded has no constructor parameter, so it is set through setUploaded on
                // each item before the item is added.
                final boolean tmpIsUploaded;
                final int tmp_6;
                tmp_6 = cursor.getInt(cursorIndexOfIsUploaded);
                tmpIsUploaded = tmp_6 != 0;
                item.setUploaded(tmpIsUploaded);
                // Items are appended in cursor order, so the list keeps whatever ordering the
                // query produces.
                stickerPacks.add(item);
            }
        } finally {
            // The cursor is closed even if a row fails to map; the query stays open for later
            // calls.
            cursor.close();
        }
        // Never null: the list is created before the loop, so zero rows produce an empty list.
        return stickerPacks;
    }
}
