/*
 * Executes a prepared query through the DAO's database handle and yields the first row's first
 * column as an Integer. It yields null when the result has no rows or that cell holds SQL NULL.
 * The cursor is always closed, and this class releases the query only in finalize.
 */
package app.packs.dao;

import android.database.Cursor;

import java.util.concurrent.Callable;

import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

public final class IntegerResultQueryAlt implements Callable {
    public final RoomSQLiteQuery query;
    public final StickerDaoImpl database;

    public IntegerResultQueryAlt(StickerDaoImpl database, RoomSQLiteQuery query) {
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
        // Opening happens outside the try, so a failure here leaves no cursor behind and
        // propagates unchanged.
        final Cursor _cursor = DBUtil.query(database.__db, query, false);
        try {
            final Integer _result;
            // moveToFirst returns false on an empty result, and that path also yields null, the
            // same as a NULL cell.
            if(_cursor.moveToFirst()) {
                final Integer _tmp;
                if (_cursor.isNull(0)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(0);
                }
                _result = _tmp;
            }
            else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }
}
