/*
 * Runs a caller-supplied Room query and maps every row into an Emotion built from the Id, Title,
 * Image and ShowOrder columns, returning them in cursor order as an ArrayList. The query object
 * stays with this instance until finalize hands it back to Room.
 */
package app.packs.dao;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import androidx.room.util.DBUtil;
import stickers.emojis.data.Emotion;
import androidx.room.RoomSQLiteQuery;

public final class EmotionsQuery implements Callable {

    public final StickerDaoImpl dao;

    public final RoomSQLiteQuery query;

    public EmotionsQuery(StickerDaoImpl imageDao, RoomSQLiteQuery roomSqlQuery) {
        this.dao = imageDao;
        this.query = roomSqlQuery;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        Cursor cursor = DBUtil.query(this.dao.database, this.query, false);
        try {
            // Each lookup throws if the result set lacks that column, so the query must select all
            // four names.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "Id");
            int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "Title");
            int imageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "Image");
            int showOrderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ShowOrder");
            // Sized to the row count; an empty result gives an empty list, never null.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                int id = cursor.getInt(idIndex);
                // Null text columns stay null, while Id and ShowOrder are read with getInt and no
                // null check.
                String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                String image = cursor.isNull(imageIndex) ? null : cursor.getString(imageIndex);
                int showOrder = cursor.getInt(showOrderIndex);
                Emotion emotion = new Emotion(id, title, image, showOrder);
                arrayList.add(emotion);
            }
            return arrayList;
        } finally {
            cursor.close();
        }
    }

    /**
     * Releases the query only when this object is garbage-collected, not at the end of call, so
     * call can run the same query again.
     */
    @Override
    public final void finalize() {
        this.query.release();
    }
}
