/*
 * Maps the rows of a prepared query into a list of Sticker objects. call() opens a cursor on the
 * DAO's database and resolves eleven column indexes by name before reading rows. For each row it
 * null-checks every text column, turns integer flags into booleans, and sends the timestamp and
 * emoji columns through the DAO's converters, then builds a Sticker. The cursor is closed in
 * finally, while the query is released only in finalize.
 */
package app.packs.dao;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import stickers.emojis.data.Sticker;

import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

public final class StickerListQuery implements Callable {
    /**
     * Prepared statement that call() executes on every invocation; finalize is the only place in
     * this class that releases it.
     */
    public final RoomSQLiteQuery query;
    /**
     * Supplies both the database handle used to open the cursor and the converters for the date
     * and emoji columns.
     */
    public final StickerDaoImpl database;

    public StickerListQuery(StickerDaoImpl database, RoomSQLiteQuery query) {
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
        // The cursor is opened before the try, so an exception here escapes with no cursor to
        // close.
        final Cursor _cursor = DBUtil.query(database.__db, query, false);
        try {
            // Indexes are resolved once, outside the loop. A column missing from the result makes
            // the lookup throw before any Sticker is built, so no partial list is returned.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
            final int _cursorIndexOfPackName = CursorUtil.getColumnIndexOrThrow(_cursor, "packName");
            final int _cursorIndexOfPackId = CursorUtil.getColumnIndexOrThrow(_cursor, "packId");
            final int _cursorIndexOfFileUri = CursorUtil.getColumnIndexOrThrow(_cursor, "fileUri");
            final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
            final int _cursorIndexOfDownloads = CursorUtil.getColumnIndexOrThrow(_cursor, "downloads");
            final int _cursorIndexOfAnimated = CursorUtil.getColumnIndexOrThrow(_cursor, "animated");
            final int _cursorIndexOfLastUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdateDate");
            final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
            final int _cursorIndexOfEmojis = CursorUtil.getColumnIndexOrThrow(_cursor, "emojis");
            // The list is presized to the row count, so an empty result gives an empty list rather
            // than null.
            final List<Sticker> _result = new ArrayList<Sticker>(_cursor.getCount());
            // A fresh cursor sits before the first row, so moveToNext visits every row once,
            // starting with the first.
            while (_cursor.moveToNext()) {
                final Sticker _item;
                final int _tmpId;
                // id, size and downloads are read with no null check, so those columns are
                // expected to hold numbers.
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpFileName;
                // Each text column is tested with isNull first so that a SQL NULL becomes a Java
                // null; the same pattern repeats for packName, packId and fileUri.
                if (_cursor.isNull(_cursorIndexOfFileName)) {
                    _tmpFileName = null;
                } else {
                    _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
                }
                final String _tmpPackName;
                if (_cursor.isNull(_cursorIndexOfPackName)) {
                    _tmpPackName = null;
                } else {
                    _tmpPackName = _cursor.getString(_cursorIndexOfPackName);
                }
                final String _tmpPackId;
                if (_cursor.isNull(_cursorIndexOfPackId)) {
                    _tmpPackId = null;
                } else {
                    _tmpPackId = _cursor.getString(_cursorIndexOfPackId);
                }
                final String _tmpFileUri;
                if (_cursor.isNull(_cursorIndexOfFileUri)) {
                    _tmpFileUri = null;
                } else {
                    _tmpFileUri = _cursor.getString(_cursorIndexOfFileUri);
                }
                final long _tmpSize;
                _tmpSize = _cursor.getLong(_cursorIndexOfSize);
                final long _tmpDownloads;
                _tmpDownloads = _cursor.getLong(_cursorIndexOfDownloads);
                final boolean _tmpAnimated;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfAnimated);
                // Any nonzero value counts as true: stored 1 or 2 give true and 0 gives false. The
                // same rule applies to isFavorite below.
                _tmpAnimated = _tmp != 0;
                final Date _tmpLastUpdateDate;
                final Long _tmp_1;
                // The timestamp is boxed so that a NULL column reaches the converter as null
                // instead of being read as a plain long.
                if (_cursor.isNull(_cursorIndexOfLastUpdateDate)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getLong(_cursorIndexOfLastUpdateDate);
                }
                // getConverters() is fetched again for each row; what Date a null or numeric
                // timestamp becomes is decided by the converter.
                _tmpLastUpdateDate = database.getConverters().fromTimestamp(_tmp_1);
                final boolean _tmpIsFavorite;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsFavorite);
                _tmpIsFavorite = _tmp_2 != 0;
                final List<String> _tmpEmojis;
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfEmojis)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfEmojis);
                }
                // The stored emoji text is turned into a list by the converter, and that
                // conversion, not this loop, defines the text format.
                _tmpEmojis = database.getConverters().stringToStringList(_tmp_3);
                // Arguments are positional and four of them are String, so their order must match
                // the Sticker constructor exactly. A swap still compiles and silently puts values
                // in the wrong fields.
                _item = new Sticker(_tmpId,_tmpFileName,_tmpPackName,_tmpPackId,_tmpFileUri,_tmpSize,_tmpDownloads,_tmpAnimated,_tmpLastUpdateDate,_tmpIsFavorite,_tmpEmojis);
                _result.add(_item);
            }
            // The result is returned as a raw Object, so the caller has to cast it to a List of
            // Sticker.
            return _result;
        } finally {
            // Closing in finally frees the cursor even when a column lookup or converter throws;
            // the exception still reaches the caller.
            _cursor.close();
        }
    }
}
