/*
 * Reads every row of a caller-supplied Room query into PackList objects, converting flag columns
 * to booleans and two text columns into string lists through the dao's converter. Rows keep cursor
 * order in the returned ArrayList. The query is released back to Room only when this object is
 * finalized.
 */
package app.packs.dao;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.DBUtil;
import stickers.emojis.data.PackList;
import androidx.room.RoomSQLiteQuery;

public final class PackListQuery implements Callable {

    public final StickerDaoImpl dao;

    public final RoomSQLiteQuery query;

    public PackListQuery(StickerDaoImpl imageDao, RoomSQLiteQuery roomSqlQuery) {
        this.dao = imageDao;
        this.query = roomSqlQuery;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        StickerDaoImpl imageDao = this.dao;
        Cursor cursor = DBUtil.query(imageDao.database, this.query, false);
        try {
            // Column lookups happen once before the loop; a missing column throws here before any
            // row is read.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "Id");
            int iconIndex = CursorUtil.getColumnIndexOrThrow(cursor, "icon");
            int bgIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bg");
            int showListIndex = CursorUtil.getColumnIndexOrThrow(cursor, "showList");
            int showOrderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "showOrder");
            int packsCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "packsCount");
            int newCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "newCount");
            int animatedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "animated");
            int titlesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "titles");
            int subTitlesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "subTitles");
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                String icon = cursor.isNull(iconIndex) ? null : cursor.getString(iconIndex);
                String bg = cursor.isNull(bgIndex) ? null : cursor.getString(bgIndex);
                // Any non-zero value counts as true, so a stored 2 becomes 1 here and then true in
                // the constructor; animated gets the same != 0 test.
                int showList = cursor.getInt(showListIndex) != 0 ? 1 : 0;
                int showOrder = cursor.getInt(showOrderIndex);
                int packsCount = cursor.getInt(packsCountIndex);
                int newCount = cursor.getInt(newCountIndex);
                int animated = cursor.getInt(animatedIndex);
                // The stored text, or null when the column is NULL, is split by the dao's
                // converter; the splitting rules live in that converter, not here.
                List<String> titles = imageDao.getConverter().stringToStringList(cursor.isNull(titlesIndex) ? null : cursor.getString(titlesIndex));
                List<String> subTitles = imageDao.getConverter().stringToStringList(cursor.isNull(subTitlesIndex) ? null : cursor.getString(subTitlesIndex));
                // Argument order must match the PackList constructor: id, icon, bg, showList,
                // showOrder, packsCount, newCount, animated, titles, subTitles.
                PackList packList = new PackList(id, icon, bg, showList != 0, showOrder, packsCount, newCount, animated != 0, titles, subTitles);
                arrayList.add(packList);
            }
            return arrayList;
        } finally {
            cursor.close();
        }
    }

    @Override
    public final void finalize() {
        this.query.release();
    }
}
