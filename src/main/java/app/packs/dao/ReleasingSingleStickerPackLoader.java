/*
 * Runs one prepared Room query and maps at most the first result row into a StickerPack, returning
 * null when the query yields no rows. call opens a cursor through DBUtil on the DAO's database and
 * resolves every expected column index by name. It then reads the row field by field, turning SQL
 * NULL text and timestamp values into Java nulls and integer flag columns into booleans.
 * Timestamps and the two list columns go through the DAO's converter before the StickerPack
 * constructor sees them, and the uploaded flag is applied afterwards with a setter. Both the
 * cursor and the query are released in a finally block, so call must run at most once per
 * instance.
 */
package app.packs.dao;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

import androidx.room.util.DBUtil;

import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import stickers.emojis.data.StickerPack;

import androidx.room.RoomSQLiteQuery;

public final class ReleasingSingleStickerPackLoader implements Callable<StickerPack> {
    /**
     * DAO whose database field the query runs against and whose getConverter() supplies the
     * timestamp and list conversions used while mapping.
     */
    public final StickerDaoImpl database;
    /**
     * Prepared query executed by call; ownership passes to this loader, which releases it when
     * call finishes.
     */
    public final RoomSQLiteQuery query;

    /**
     * Only stores the references; no database work happens until call is invoked.
     */
    public ReleasingSingleStickerPackLoader(final StickerDaoImpl database,
            final RoomSQLiteQuery query) {
        this.database = database;
        this.query = query;
    }

    /**
     * Executes the query and returns the mapped first row or null; an exception from the query, a
     * missing column or the converter propagates after the finally block has closed the cursor and
     * released the query.
     */
    @Override
    public final StickerPack call() throws Exception {
        final StickerPack stickerPack;
        // Opened before the try, so the finally block covers only the work done once a cursor
        // exists.
        final Cursor cursor = DBUtil.query(database.database, query, false);
        try {
            // Indices are looked up by column name rather than position, so the query may list
            // columns in any order or include extra ones; a name the result lacks makes
            // getColumnIndexOrThrow throw before any row is read.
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
            // Only the first row is mapped; if several rows match, the rest are ignored, and an
            // empty result goes straight to the null branch.
            if (cursor.moveToFirst()) {
                final String tmpIdentifier;
                // Text columns follow one pattern: SQL NULL becomes a Java null, otherwise the
                // stored string is read, so any of these arguments may reach the StickerPack
                // constructor as null.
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
                    tmpPrivacyPolicyWebsite = cursor.getString(cursorIndexOfPrivacyPolicyWebsite);
                }
                final String tmpLicenseAgreementWebsite;
                if (cursor.isNull(cursorIndexOfLicenseAgreementWebsite)) {
                    tmpLicenseAgreementWebsite = null;
                } else {
                    tmpLicenseAgreementWebsite = cursor.getString(cursorIndexOfLicenseAgreementWebsite);
                }
                final String tmpImageDataVersion;
                if (cursor.isNull(cursorIndexOfImageDataVersion)) {
                    tmpImageDataVersion = null;
                } else {
                    tmpImageDataVersion = cursor.getString(cursorIndexOfImageDataVersion);
                }
                final boolean tmpAvoidCache;
                final int tmp;
                // Flag columns are stored as integers and read without an isNull check; any
                // nonzero value counts as true, so 1 gives true and 0 gives false.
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
                // Counts and sizes are read as primitive longs with no null check, unlike the
                // timestamp columns below, which keep NULL as a null Long.
                tmpDownloads = cursor.getLong(cursorIndexOfDownloads);
                final long tmpStickersCount;
                tmpStickersCount = cursor.getLong(cursorIndexOfStickersCount);
                final long tmpDownloadSize;
                tmpDownloadSize = cursor.getLong(cursorIndexOfDownloadSize);
                // The boxed Long keeps SQL NULL distinct from a number before the converter builds
                // a Date; a stored 0 is passed on as 0, not as null.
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
                // Tags are stored as a single text value and split into a list by the DAO's
                // converter; a NULL column hands null to stringToStringList, and its handling
                // decides what the pack receives.
                final List<String> tmpTags = database.getConverter().stringToStringList(_tmp_2);
                final String _tmp_3;
                if (cursor.isNull(cursorIndexOfPreviewImages)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = cursor.getString(cursorIndexOfPreviewImages);
                }
                // Preview images use the same text-to-list conversion as tags.
                final List<String> tmpPreviewImages = database.getConverter().stringToStringList(_tmp_3);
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
                // Arguments must follow the StickerPack constructor's parameter order exactly;
                // many neighbouring parameters share the type String or boolean, so a swap would
                // still compile and silently put values in the wrong fields.
                stickerPack = new StickerPack(tmpIdentifier, tmpName, tmpPublisher, tmpPublisherEmail,
                        tmpPublisherWebsite, tmpPrivacyPolicyWebsite, tmpLicenseAgreementWebsite,
                        tmpImageDataVersion, tmpAvoidCache, tmpPublisherOwner, tmpTrayImageFile,
                        tmpAndroidPlayStoreLink, tmpIosAppStoreLink, tmpIsNew, tmpIsAnimated,
                        tmpIsFavorite, tmpListId, tmpDownloads, tmpStickersCount, tmpDownloadSize,
                        tmpCreateDate, tmpLastUpdateDate, tmpTags, tmpPreviewImages,
                        tmpPackUrl, tmpShareUrl, tmpTelegramScheme, tmpIsDownloaded, tmpIsWhiteListed,
                        tmpTrayImageUrl, tmpResourceUrl);
                // The uploaded flag is not a constructor argument, so it is read after
                // construction and applied with setUploaded; its index was resolved up front, so a
                // missing isUploaded column fails before any row is read.
                final boolean tmpIsUploaded;
                final int tmp_6;
                tmp_6 = cursor.getInt(cursorIndexOfIsUploaded);
                tmpIsUploaded = tmp_6 != 0;
                stickerPack.setUploaded(tmpIsUploaded);
            } else {
                // Zero rows yields null rather than an exception, so callers must handle an absent
                // pack.
                stickerPack = null;
            }
        } finally {
            // The cursor is closed first and the query released after it, and both steps run
            // whether mapping succeeded or threw; after this the query must not be executed again.
            cursor.close();
            // One-shot query: released right after the single read.
            query.release();
        }
        // Either the mapped pack or null from the empty-result branch.
        return stickerPack;
    }
}
