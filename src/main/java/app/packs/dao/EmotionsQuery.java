package app.packs.dao;

import android.database.Cursor;

import androidx.activity.q_2;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import b2.a_2;
import stickers.emojis.data.Emotion;
import z1.e0_2;

/**
 * Reads every row of query into a list of Emotion, in cursor order.
 */
public final class EmotionsQuery implements Callable {

    public final StickerDaoImpl dao;

    public final e0_2 query;

    public EmotionsQuery(StickerDaoImpl imageDao, e0_2 roomSqlQuery) {
        this.dao = imageDao;
        this.query = roomSqlQuery;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        Cursor cursor = a_2.f(this.dao.database, this.query, false);
        try {
            // Column positions are resolved by name once, before the loop, not once per row.
            int idIndex = q_2.z(cursor, "Id");
            int titleIndex = q_2.z(cursor, "Title");
            int imageIndex = q_2.z(cursor, "Image");
            int showOrderIndex = q_2.z(cursor, "ShowOrder");
            // Sized from the row count. Zero rows yields an empty list, never null.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                int id = cursor.getInt(idIndex);
                // Text columns keep a stored NULL as null. Id and ShowOrder are read with getInt
                // and have no such check.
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

    @Override
    public final void finalize() {
        this.query.o();
    }
}
