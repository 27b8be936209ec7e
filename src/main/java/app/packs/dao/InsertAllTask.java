/*
 * Callable that inserts every entity through the given adapter between beginTransaction and
 * endTransaction, so the batch commits together or not at all.
 */
package app.packs.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

/** Callable that inserts a whole list through one insertion adapter, in one transaction. */
public final class InsertAllTask implements Callable<Object> {

    public final RoomDatabase database;

    public final EntityInsertionAdapter adapter;

    public final Iterable entities;

    public InsertAllTask(RoomDatabase database, EntityInsertionAdapter adapter, Iterable entities) {
        this.database = database;
        this.adapter = adapter;
        this.entities = entities;
    }

    @Override
    public final Object call() throws Exception {
        database.beginTransaction();
        try {
            // If any insert throws, setTransactionSuccessful is skipped and endTransaction rolls
            // back the rows already inserted.
            adapter.insert(entities);
            database.setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        } finally {
            database.endTransaction();
        }
    }
}
