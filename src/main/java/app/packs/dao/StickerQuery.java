/*
 * Reads at most one Sticker from a caller-supplied Room query: only the first row is mapped and
 * any further rows are ignored. An empty result returns null rather than throwing. The query is
 * released in finalize, not after the call.
 */
package app.packs.dao;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.DBUtil;
import stickers.emojis.data.Sticker;
import androidx.room.RoomSQLiteQuery;

public final class StickerQuery implements Callable {

    public final StickerDaoImpl dao;

    public final RoomSQLiteQuery query;

    public StickerQuery(StickerDaoImpl imageDao, RoomSQLiteQuery roomSqlQuery) {
        this.dao = imageDao;
        this.query = roomSqlQuery;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        StickerDaoImpl imageDao = this.dao;
        Cursor cursor = DBUtil.query(imageDao.database, this.query, false);
        try {
            // All eleven lookups run even when the result is empty, so the projection must include
            // every column regardless.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int fileNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fileName");
            int packNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "packName");
            int packIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "packId");
            int fileUriIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fileUri");
            int sizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "size");
            int downloadsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "downloads");
            int animatedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "animated");
            int lastUpdateDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastUpdateDate");
            int isFavoriteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isFavorite");
            int emojisIndex = CursorUtil.getColumnIndexOrThrow(cursor, "emojis");
            // Stays null when moveToFirst finds no row, and that null is what call returns.
            Sticker sticker = null;
            if (cursor.moveToFirst()) {
                int id = cursor.getInt(idIndex);
                String fileName = cursor.isNull(fileNameIndex) ? null : cursor.getString(fileNameIndex);
                String packName = cursor.isNull(packNameIndex) ? null : cursor.getString(packNameIndex);
                String packId = cursor.isNull(packIdIndex) ? null : cursor.getString(packIdIndex);
                String fileUri = cursor.isNull(fileUriIndex) ? null : cursor.getString(fileUriIndex);
                long size = cursor.getLong(sizeIndex);
                long downloads = cursor.getLong(downloadsIndex);
                // Flag columns are read as integers, where 0 is false and any other value true.
                boolean animated = cursor.getInt(animatedIndex) != 0;
                // A NULL lastUpdateDate is kept as a null Long, so the converter receives null
                // rather than 0.
                Long lastUpdateTimestamp = cursor.isNull(lastUpdateDateIndex) ? null : Long.valueOf(cursor.getLong(lastUpdateDateIndex));
                Date lastUpdateDate = imageDao.getConverter().fromTimestamp(lastUpdateTimestamp);
                boolean isFavorite = cursor.getInt(isFavoriteIndex) != 0;
                String emojisText = cursor.isNull(emojisIndex) ? null : cursor.getString(emojisIndex);
                // The emojis text, possibly null, is turned into a list by the dao's converter.
                List<String> emojis = imageDao.getConverter().stringToStringList(emojisText);
                // Constructor arguments are positional: id, fileName, packName, packId, fileUri,
                // size, downloads, animated, lastUpdateDate, isFavorite, emojis.
                sticker = new Sticker(id, fileName, packName, packId, fileUri, size, downloads, animated, lastUpdateDate, isFavorite, emojis);
            }
            return sticker;
        } finally {
            cursor.close();
        }
    }

    /**
     * Returns the query to Room only when this object is finalized.
     */
    @Override
    public final void finalize() {
        this.query.release();
    }
}
