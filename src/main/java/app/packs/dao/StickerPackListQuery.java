/*
 * Turns every row of a prepared query into a StickerPack and returns them as a list. call() opens
 * a cursor through the DAO's database and resolves thirty-two column indexes by name before
 * reading any row. For each row it reads text columns with a NULL check, turns integer flags into
 * booleans, and passes the two timestamps and two list columns through the DAO's converters.
 * Thirty-one values go to the StickerPack constructor, and the upload flag is applied afterwards
 * with setUploaded. The cursor is closed in finally whether or not mapping succeeds, while the
 * query is released only in finalize.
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

public final class StickerPackListQuery implements Callable {
    /**
     * Prepared statement executed by each call(); finalize is the only place in this class that
     * releases it.
     */
    public final RoomSQLiteQuery query;
    /**
     * Gives call() the database handle to query and the converters for the date and list columns.
     */
    public final StickerDaoImpl database;

    /**
     * Nothing is validated here; a null database is only noticed when call() dereferences it.
     */
    public StickerPackListQuery(StickerDaoImpl database, RoomSQLiteQuery query) {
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
        // The cursor is opened before the try, so if opening fails there is nothing to close and
        // the exception goes straight to the caller.
        final Cursor _cursor = DBUtil.query(database.__db, query, false);
        try {
            // All indexes are resolved once, outside the loop, which keeps per-row work to plain
            // reads. A column missing from the query's result makes the lookup throw before any
            // pack is built.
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
            // The column is named isAnimated while the local says AnimatedStickerPack. Renaming
            // either side must keep this string matching the column in the query's result.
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
            // isUploaded is looked up here even though the constructor call below does not take
            // it; it is applied to each pack after construction.
            final int _cursorIndexOfIsUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isUploaded");
            // Capacity comes from the row count, so an empty result gives an empty list, never
            // null.
            final List<StickerPack> _result = new ArrayList<StickerPack>(_cursor.getCount());
            // moveToNext from the initial position before the first row visits each row once, in
            // the order the query returns them.
            while (_cursor.moveToNext()) {
                final String _tmpIdentifier;
                // Text columns are tested with isNull first so that a SQL NULL becomes a Java
                // null; the same pattern repeats for every String field below.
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
                // imageDataVersion is read as text, not as a number, so whatever the column holds
                // is passed through unchanged.
                final String _tmpImageDataVersion;
                if (_cursor.isNull(_cursorIndexOfImageDataVersion)) {
                    _tmpImageDataVersion = null;
                } else {
                    _tmpImageDataVersion = _cursor.getString(_cursorIndexOfImageDataVersion);
                }
                final boolean _tmpAvoidCache;
                final int _tmp;
                // Booleans are stored as integers and any nonzero value is true, so 1 gives true
                // and 0 gives false. The flag columns are read without a null check.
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
                // isNew, isAnimated and isFavorite follow the same nonzero-is-true rule, each in
                // its own temporary.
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
                // listId is kept as text, so it can be null, unlike the numeric counters that
                // follow.
                final String _tmpListId;
                if (_cursor.isNull(_cursorIndexOfListId)) {
                    _tmpListId = null;
                } else {
                    _tmpListId = _cursor.getString(_cursorIndexOfListId);
                }
                final long _tmpDownloads;
                // downloads, stickersCount and downloadSize are read as long with no null check,
                // so these columns are expected to hold numbers; values beyond int range are kept
                // whole.
                _tmpDownloads = _cursor.getLong(_cursorIndexOfDownloads);
                final long _tmpStickersCount;
                _tmpStickersCount = _cursor.getLong(_cursorIndexOfStickersCount);
                final long _tmpDownloadSize;
                _tmpDownloadSize = _cursor.getLong(_cursorIndexOfDownloadSize);
                final Date _tmpCreateDate;
                // The timestamp is held in a boxed Long so that a NULL column reaches the
                // converter as null instead of being read as a plain long.
                final Long _tmp_4;
                if (_cursor.isNull(_cursorIndexOfCreateDate)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getLong(_cursorIndexOfCreateDate);
                }
                // getConverters() is fetched again for each column of each row. What Date a null
                // or numeric timestamp turns into is decided by the converter.
                _tmpCreateDate = database.getConverters().fromTimestamp(_tmp_4);
                final Date _tmpLastUpdateDate;
                final Long _tmp_5;
                // lastUpdateDate goes through the same boxed-then-convert path as createDate.
                if (_cursor.isNull(_cursorIndexOfLastUpdateDate)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getLong(_cursorIndexOfLastUpdateDate);
                }
                _tmpLastUpdateDate = database.getConverters().fromTimestamp(_tmp_5);
                final List<String> _tmpTags;
                final String _tmp_6;
                // Tags are stored as one text value and turned into a list by stringToStringList;
                // a NULL column reaches it as null.
                if (_cursor.isNull(_cursorIndexOfTags)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = _cursor.getString(_cursorIndexOfTags);
                }
                _tmpTags = database.getConverters().stringToStringList(_tmp_6);
                final List<String> _tmpPreviewImages;
                final String _tmp_7;
                // previewImages uses the same text-to-list converter as tags.
                if (_cursor.isNull(_cursorIndexOfPreviewImages)) {
                    _tmp_7 = null;
                } else {
                    _tmp_7 = _cursor.getString(_cursorIndexOfPreviewImages);
                }
                _tmpPreviewImages = database.getConverters().stringToStringList(_tmp_7);
                final String _tmpPackUrl;
                // The remaining link and scheme columns are plain nullable text with no
                // conversion.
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
                // isDownloaded and isWhiteListed are nonzero-is-true flags like the ones above.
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
                // All thirty-one arguments are positional and most are String, so their order must
                // match the StickerPack constructor exactly. A swap compiles and silently puts
                // values in the wrong fields.
                _item = new StickerPack(_tmpIdentifier, _tmpName, _tmpPublisher, _tmpPublisherEmail, _tmpPublisherWebsite, _tmpPrivacyPolicyWebsite, _tmpLicenseAgreementWebsite, _tmpImageDataVersion, _tmpAvoidCache, _tmpPublisherOwner, _tmpTrayImageFile, _tmpAndroidPlayStoreLink, _tmpIosAppStoreLink, _tmpIsNew, _tmpAnimatedStickerPack, _tmpIsFavorite, _tmpListId, _tmpDownloads, _tmpStickersCount, _tmpDownloadSize, _tmpCreateDate, _tmpLastUpdateDate, _tmpTags, _tmpPreviewImages, _tmpPackUrl, _tmpShareUrl, _tmpTelegramScheme, _tmpIsDownloaded, _tmpIsWhiteListed, _tmpTrayImageUrl, _tmpResourceUrl);
                final boolean _tmpIsUploaded;
                final int _tmp_10;
                // The upload flag is read only after construction because the constructor call
                // here takes no such argument, so setUploaded has to follow it for the value to
                // reach the pack.
                _tmp_10 = _cursor.getInt(_cursorIndexOfIsUploaded);
                _tmpIsUploaded = _tmp_10 != 0;
                _item.setUploaded(_tmpIsUploaded);
                // The pack is added only after setUploaded, so the list never holds a pack whose
                // upload flag was skipped.
                _result.add(_item);
            }
            // The result is returned as a raw Object, so callers must cast it to a List of
            // StickerPack.
            return _result;
        } finally {
            // finally closes the cursor even when a lookup, converter or constructor throws; the
            // exception still reaches the caller.
            _cursor.close();
        }
    }
}
