package app.packs.dao;

import android.database.Cursor;

import androidx.activity.q_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import b2.a_2;
import stickers.emojis.data.PackList;
import z1.e0_2;

/**
 * Reads all rows of query into PackList objects, in cursor order.
 */
public final class PackListQuery implements Callable {

    public final StickerDaoImpl dao;

    public final e0_2 query;

    public PackListQuery(StickerDaoImpl imageDao, e0_2 roomSqlQuery) {
        this.dao = imageDao;
        this.query = roomSqlQuery;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        StickerDaoImpl imageDao = this.dao;
        Cursor cursor = a_2.f(imageDao.database, this.query, false);
        try {
            int idIndex = q_2.z(cursor, "Id");
            int iconIndex = q_2.z(cursor, "icon");
            int bgIndex = q_2.z(cursor, "bg");
            int showListIndex = q_2.z(cursor, "showList");
            int showOrderIndex = q_2.z(cursor, "showOrder");
            int packsCountIndex = q_2.z(cursor, "packsCount");
            int newCountIndex = q_2.z(cursor, "newCount");
            int animatedIndex = q_2.z(cursor, "animated");
            int titlesIndex = q_2.z(cursor, "titles");
            int subTitlesIndex = q_2.z(cursor, "subTitles");
            // Zero rows gives an empty list, not null.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // Id is read as text here, while EmotionsQuery reads its Id as an int.
                String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                String icon = cursor.isNull(iconIndex) ? null : cursor.getString(iconIndex);
                String bg = cursor.isNull(bgIndex) ? null : cursor.getString(bgIndex);
                // Collapsed to 1 or 0, then compared with 0 again in the constructor call, so any
                // nonzero stored value becomes true.
                int showList = cursor.getInt(showListIndex) != 0 ? 1 : 0;
                int showOrder = cursor.getInt(showOrderIndex);
                int packsCount = cursor.getInt(packsCountIndex);
                int newCount = cursor.getInt(newCountIndex);
                // Kept as an int and turned into a boolean only in the constructor call, where
                // nonzero means true.
                int animated = cursor.getInt(animatedIndex);
                // titles and subTitles are each one text column turned into a list by the
                // converter. NULL reaches the converter as null.
                List<String> titles = imageDao.getConverter().stringToStringList(cursor.isNull(titlesIndex) ? null : cursor.getString(titlesIndex));
                List<String> subTitles = imageDao.getConverter().stringToStringList(cursor.isNull(subTitlesIndex) ? null : cursor.getString(subTitlesIndex));
                PackList packList = new PackList(id, icon, bg, showList != 0, showOrder, packsCount, newCount, animated != 0, titles, subTitles);
                arrayList.add(packList);
            }
            return arrayList;
        } finally {
            // Closing in finally covers both the normal return and an exception from a getter or
            // the converter.
            cursor.close();
        }
    }

    @Override
    public final void finalize() {
        this.query.o();
    }
}
