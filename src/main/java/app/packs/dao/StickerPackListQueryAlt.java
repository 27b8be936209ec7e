/*
 * Reads each row a prepared query yields and builds a StickerPack from it, returning all of them
 * in a list. call() opens a cursor on the DAO's database and fixes thirty-two column positions by
 * name up front. In the row loop it null-guards text fields, maps integer flags to booleans, and
 * routes the createDate and lastUpdateDate numbers and the tags and previewImages text through the
 * DAO's converters. The constructor receives thirty-one values, and isUploaded is set on the new
 * pack with setUploaded. Cleanup is split: finally closes the cursor, and finalize alone releases
 * the query.
 */
package app.packs.dao;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import stickers.emojis.data.StickerPack;

import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

public final class StickerPackListQueryAlt implements Callable {
    /**
     * Prepared statement run on each call(); it is released in finalize, not when a call
     * completes.
     */
    public final RoomSQLiteQuery query;
    /**
     * Source of the database handle for DBUtil.query and of the converters for the timestamp and
     * list columns.
     */
    public final StickerDaoImpl database;

    /**
     * Both references are stored as given; a null database would only fail later, inside call().
     */
    public StickerPackListQueryAlt(StickerDaoImpl database, RoomSQLiteQuery query) {
        this.database = database;
        this.query = query;
    }

    // Releases the query once this callable is collected.
    @Override
    public final void finalize() {
        query.release();
    }

    @Override
    public final Object call() throws Exception {
        // Opening sits outside the try, so a failure here propagates with no cursor left open.
        final Cursor _cursor = DBUtil.query(database.__db, query, false);
        try {
            // Names are turned into positions once, before the loop. If the query's result lacks
            // any of these columns, this throws and no list is returned at all.
            final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfPublisher = CursorUtil.getColumnIndexOrThrow(_cursor, "publisher");
            final int _cursorIndexOfPublisherEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "publisherEmail");
            final int _cursorIndexOfPublisherWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "publisherWebsite");
            final int _cursorIndexOfPrivacyPolicyWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "privacyPolicyWebsite");
            final int _cursorIndexOfLicenseAgreementWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "licenseAgreementWebsite");
            final int _cursorIndexOfImageDataVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "imageDataVersion");
            final int _cursorIndexOfAvoidCache = CursorUtil.getColumnIndexOrThrow(_cursor, "avoidCache");
            final int _cursorIndexOfPublisherOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "publisherOwner");
            final int _cursorIndexOfTrayImageFile = CursorUtil.getColumnIndexOrThrow(_cursor, "trayImageFile");
            final int _cursorIndexOfAndroidPlayStoreLink = CursorUtil.getColumnIndexOrThrow(_cursor, "androidPlayStoreLink");
            final int _cursorIndexOfIosAppStoreLink = CursorUtil.getColumnIndexOrThrow(_cursor, "iosAppStoreLink");
            final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "isNew");
            // The string isAnimated is what ties this index to the column, whatever the local is
            // called; it must keep matching the query's column name.
            final int _cursorIndexOfAnimatedStickerPack = CursorUtil.getColumnIndexOrThrow(_cursor, "isAnimated");
            final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
            final int _cursorIndexOfListId = CursorUtil.getColumnIndexOrThrow(_cursor, "listId");
            final int _cursorIndexOfDownloads = CursorUtil.getColumnIndexOrThrow(_cursor, "downloads");
            final int _cursorIndexOfStickersCount = CursorUtil.getColumnIndexOrThrow(_cursor, "stickersCount");
            final int _cursorIndexOfDownloadSize = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadSize");
            final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
            final int _cursorIndexOfLastUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdateDate");
            final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
            final int _cursorIndexOfPreviewImages = CursorUtil.getColumnIndexOrThrow(_cursor, "previewImages");
            final int _cursorIndexOfPackUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "packUrl");
            final int _cursorIndexOfShareUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "shareUrl");
            final int _cursorIndexOfTelegramScheme = CursorUtil.getColumnIndexOrThrow(_cursor, "telegramScheme");
            final int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloaded");
            final int _cursorIndexOfIsWhiteListed = CursorUtil.getColumnIndexOrThrow(_cursor, "isWhiteListed");
            final int _cursorIndexOfTrayImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "trayImageUrl");
            final int _cursorIndexOfResourceUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceUrl");
            // This index is used only after the StickerPack is constructed, for the separate
            // setUploaded call.
            final int _cursorIndexOfIsUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isUploaded");
            // Presized to the row count; with zero rows the loop never runs and an empty list is
            // returned.
            final List<StickerPack> _result = new ArrayList<StickerPack>(_cursor.getCount());
            // Starting before the first row, moveToNext walks the rows once each, in query order.
            while (_cursor.moveToNext()) {
                final String _tmpIdentifier;
                // Each String field is guarded by isNull so that SQL NULL arrives as Java null;
                // every text column below repeats this guard.
                if (_cursor.isNull(_cursorIndexOfIdentifier)) {
                    _tmpIdentifier = null;
                } else {
                    _tmpIdentifier = _cursor.getString(_cursorIndexOfIdentifier);
                }
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final String _tmpPublisher;
                if (_cursor.isNull(_cursorIndexOfPublisher)) {
                    _tmpPublisher = null;
                } else {
                    _tmpPublisher = _cursor.getString(_cursorIndexOfPublisher);
                }
                final String _tmpPublisherEmail;
                if (_cursor.isNull(_cursorIndexOfPublisherEmail)) {
                    _tmpPublisherEmail = null;
                } else {
                    _tmpPublisherEmail = _cursor.getString(_cursorIndexOfPublisherEmail);
                }
                final String _tmpPublisherWebsite;
                if (_cursor.isNull(_cursorIndexOfPublisherWebsite)) {
                    _tmpPublisherWebsite = null;
                } else {
                    _tmpPublisherWebsite = _cursor.getString(_cursorIndexOfPublisherWebsite);
                }
                final String _tmpPrivacyPolicyWebsite;
                if (_cursor.isNull(_cursorIndexOfPrivacyPolicyWebsite)) {
                    _tmpPrivacyPolicyWebsite = null;
                } else {
                    _tmpPrivacyPolicyWebsite = _cursor.getString(_cursorIndexOfPrivacyPolicyWebsite);
                }
                final String _tmpLicenseAgreementWebsite;
                if (_cursor.isNull(_cursorIndexOfLicenseAgreementWebsite)) {
                    _tmpLicenseAgreementWebsite = null;
                } else {
                    _tmpLicenseAgreementWebsite = _cursor.getString(_cursorIndexOfLicenseAgreementWebsite);
                }
                // The version is carried as text, so no numeric parsing happens here.
                final String _tmpImageDataVersion;
                if (_cursor.isNull(_cursorIndexOfImageDataVersion)) {
                    _tmpImageDataVersion = null;
                } else {
                    _tmpImageDataVersion = _cursor.getString(_cursorIndexOfImageDataVersion);
                }
                final boolean _tmpAvoidCache;
                final int _tmp;
                // The stored integer becomes a boolean by the nonzero test, for example 0 gives
                // false and 1 gives true. No isNull check precedes it.
                _tmp = _cursor.getInt(_cursorIndexOfAvoidCache);
                _tmpAvoidCache = _tmp != 0;
                final String _tmpPublisherOwner;
                if (_cursor.isNull(_cursorIndexOfPublisherOwner)) {
                    _tmpPublisherOwner = null;
                } else {
                    _tmpPublisherOwner = _cursor.getString(_cursorIndexOfPublisherOwner);
                }
                final String _tmpTrayImageFile;
                if (_cursor.isNull(_cursorIndexOfTrayImageFile)) {
                    _tmpTrayImageFile = null;
                } else {
                    _tmpTrayImageFile = _cursor.getString(_cursorIndexOfTrayImageFile);
                }
                final String _tmpAndroidPlayStoreLink;
                if (_cursor.isNull(_cursorIndexOfAndroidPlayStoreLink)) {
                    _tmpAndroidPlayStoreLink = null;
                } else {
                    _tmpAndroidPlayStoreLink = _cursor.getString(_cursorIndexOfAndroidPlayStoreLink);
                }
                final String _tmpIosAppStoreLink;
                if (_cursor.isNull(_cursorIndexOfIosAppStoreLink)) {
                    _tmpIosAppStoreLink = null;
                } else {
                    _tmpIosAppStoreLink = _cursor.getString(_cursorIndexOfIosAppStoreLink);
                }
                // isNew, the isAnimated column and isFavorite are converted with the same nonzero
                // test.
                final boolean _tmpIsNew;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsNew);
                _tmpIsNew = _tmp_1 != 0;
                final boolean _tmpAnimatedStickerPack;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfAnimatedStickerPack);
                _tmpAnimatedStickerPack = _tmp_2 != 0;
                final boolean _tmpIsFavorite;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsFavorite);
                _tmpIsFavorite = _tmp_3 != 0;
                // listId is a nullable text value, in contrast to the three long counters right
                // after it.
                final String _tmpListId;
                if (_cursor.isNull(_cursorIndexOfListId)) {
                    _tmpListId = null;
                } else {
                    _tmpListId = _cursor.getString(_cursorIndexOfListId);
                }
                final long _tmpDownloads;
                // The three counters are read as long with no isNull check, so a large
                // downloadSize keeps its full value, and each column is expected to hold a number.
                _tmpDownloads = _cursor.getLong(_cursorIndexOfDownloads);
                final long _tmpStickersCount;
                _tmpStickersCount = _cursor.getLong(_cursorIndexOfStickersCount);
                final long _tmpDownloadSize;
                _tmpDownloadSize = _cursor.getLong(_cursorIndexOfDownloadSize);
                final Date _tmpCreateDate;
                // Boxing keeps a NULL createDate distinct from any numeric value, so fromTimestamp
                // can tell them apart.
                final Long _tmp_4;
                if (_cursor.isNull(_cursorIndexOfCreateDate)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getLong(_cursorIndexOfCreateDate);
                }
                // The Date produced for null or for a stored number is whatever the converter
                // returns; getConverters() is called for each such column on each row.
                _tmpCreateDate = database.getConverters().fromTimestamp(_tmp_4);
                final Date _tmpLastUpdateDate;
                final Long _tmp_5;
                // lastUpdateDate repeats the boxed Long and converter step used for createDate.
                if (_cursor.isNull(_cursorIndexOfLastUpdateDate)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getLong(_cursorIndexOfLastUpdateDate);
                }
                _tmpLastUpdateDate = database.getConverters().fromTimestamp(_tmp_5);
                final List<String> _tmpTags;
                final String _tmp_6;
                // The tags text, or null, is passed to stringToStringList, which alone defines how
                // the stored text becomes a list.
                if (_cursor.isNull(_cursorIndexOfTags)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = _cursor.getString(_cursorIndexOfTags);
                }
                _tmpTags = database.getConverters().stringToStringList(_tmp_6);
                final List<String> _tmpPreviewImages;
                final String _tmp_7;
                // previewImages is decoded by the same converter as tags.
                if (_cursor.isNull(_cursorIndexOfPreviewImages)) {
                    _tmp_7 = null;
                } else {
                    _tmp_7 = _cursor.getString(_cursorIndexOfPreviewImages);
                }
                _tmpPreviewImages = database.getConverters().stringToStringList(_tmp_7);
                final String _tmpPackUrl;
                // The URL and scheme fields that follow are stored and returned as text with only
                // the NULL guard applied.
                if (_cursor.isNull(_cursorIndexOfPackUrl)) {
                    _tmpPackUrl = null;
                } else {
                    _tmpPackUrl = _cursor.getString(_cursorIndexOfPackUrl);
                }
                final String _tmpShareUrl;
                if (_cursor.isNull(_cursorIndexOfShareUrl)) {
                    _tmpShareUrl = null;
                } else {
                    _tmpShareUrl = _cursor.getString(_cursorIndexOfShareUrl);
                }
                final String _tmpTelegramScheme;
                if (_cursor.isNull(_cursorIndexOfTelegramScheme)) {
                    _tmpTelegramScheme = null;
                } else {
                    _tmpTelegramScheme = _cursor.getString(_cursorIndexOfTelegramScheme);
                }
                final boolean _tmpIsDownloaded;
                final int _tmp_8;
                // isDownloaded and isWhiteListed use the same nonzero-is-true conversion as the
                // earlier flags.
                _tmp_8 = _cursor.getInt(_cursorIndexOfIsDownloaded);
                _tmpIsDownloaded = _tmp_8 != 0;
                final boolean _tmpIsWhiteListed;
                final int _tmp_9;
                _tmp_9 = _cursor.getInt(_cursorIndexOfIsWhiteListed);
                _tmpIsWhiteListed = _tmp_9 != 0;
                final String _tmpTrayImageUrl;
                if (_cursor.isNull(_cursorIndexOfTrayImageUrl)) {
                    _tmpTrayImageUrl = null;
                } else {
                    _tmpTrayImageUrl = _cursor.getString(_cursorIndexOfTrayImageUrl);
                }
                final String _tmpResourceUrl;
                if (_cursor.isNull(_cursorIndexOfResourceUrl)) {
                    _tmpResourceUrl = null;
                } else {
                    _tmpResourceUrl = _cursor.getString(_cursorIndexOfResourceUrl);
                }
                final StickerPack _item;
                // These thirty-one arguments bind by position and many share the String type, so
                // reordering constructor parameters without reordering them here would misplace
                // values without a compile error.
                _item = new StickerPack(_tmpIdentifier, _tmpName, _tmpPublisher, _tmpPublisherEmail, _tmpPublisherWebsite, _tmpPrivacyPolicyWebsite, _tmpLicenseAgreementWebsite, _tmpImageDataVersion, _tmpAvoidCache, _tmpPublisherOwner, _tmpTrayImageFile, _tmpAndroidPlayStoreLink, _tmpIosAppStoreLink, _tmpIsNew, _tmpAnimatedStickerPack, _tmpIsFavorite, _tmpListId, _tmpDownloads, _tmpStickersCount, _tmpDownloadSize, _tmpCreateDate, _tmpLastUpdateDate, _tmpTags, _tmpPreviewImages, _tmpPackUrl, _tmpShareUrl, _tmpTelegramScheme, _tmpIsDownloaded, _tmpIsWhiteListed, _tmpTrayImageUrl, _tmpResourceUrl);
                final boolean _tmpIsUploaded;
                final int _tmp_10;
                // isUploaded is read after the pack exists because this constructor call has no
                // slot for it, so it reaches the pack only through setUploaded.
                _tmp_10 = _cursor.getInt(_cursorIndexOfIsUploaded);
                _tmpIsUploaded = _tmp_10 != 0;
                _item.setUploaded(_tmpIsUploaded);
                // Adding after setUploaded means each pack in the list already carries its upload
                // flag.
                _result.add(_item);
            }
            // call() is declared to return Object, so the caller must cast the result to a List of
            // StickerPack.
            return _result;
        } finally {
            // The cursor is released even if a lookup, converter or constructor throws midway, and
            // the exception still propagates.
            _cursor.close();
        }
    }
}
