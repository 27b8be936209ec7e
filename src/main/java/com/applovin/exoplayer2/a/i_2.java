/*
 * Holds two values and implements three callbacks, each casting them differently. apply() gets an
 * open SQLiteDatabase and answers whether any events row shares the context id that j7.r.E finds
 * for the stored c7.t_2. d() walks a map and passes each key and value, with reason
 * INVALID_PAYLOD, to field i of the first value. invoke() forwards to a_2.d0.
 */
package com.applovin.exoplayer2.a;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.Map;
import java.util.Set;

public final class i_2 implements com.applovin.exoplayer2.l.p.a_2, k7.b_2.a_2, j7.r.a_2 {

    public final Object c;

    public final Object d;

    public i_2(Object obj, Object obj2) {
        this.c = obj;
        this.d = obj2;
    }

    @Override
    public final Object apply(Object obj) {
        j7.r repository = (j7.r) this.c;
        c7.t_2 event = (c7.t_2) this.d;
        SQLiteDatabase db = (SQLiteDatabase) obj;

        z6.b_2 encoding = j7.r.h;
        repository.getClass();
        Long context = j7.r.E(db, event);

        // When no context id is found, the answer is false without running the query.
        if (context == null)
            return Boolean.FALSE;

        // The query runs through p(), not the db argument; LIMIT 1 stops at the first match, so
        // one matching row is enough for true.
        Cursor cursor = repository.p().rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[]{context.toString()});
        try {
            return cursor.moveToNext();

        } finally {
            // The cursor is closed even if moveToNext throws.
            cursor.close();
        }
    }

    @Override
    public final Object d() {
        i7.l_2 repository = (i7.l_2) this.c;
        Map map = (Map) this.d;

        repository.getClass();
        for (final Map.Entry entry : ((Set<Map.Entry>) map.entrySet())) {
            // Each value must be an Integer or the cast throws; it is widened to long, so 7
            // becomes 7L.
            long value = ((Integer) entry.getValue()).intValue();
            f7.c_2.a_2 reason = f7.c_2.a_2.INVALID_PAYLOD;
            String key = (String) entry.getKey();

            repository.i.e(value, reason, key);
        }
        return null;
    }

    @Override
    public final void invoke(Object obj) {
        a_2.d0((b_2.a_2) this.c, (com.applovin.exoplayer2.g.a_2) this.d, (b_2) obj);
    }
}
