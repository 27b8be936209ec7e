/*
 * Binds the constant true, stored as 1, to parameter 1 of the dao's markTrueStatement and an
 * identifier to parameter 2. It then runs the statement once inside a Room transaction and returns
 * Kotlin's Unit.
 */
package app.packs.dao;

import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import kotlin.Unit;

public final class MarkStickerTrue implements Callable {

    public final StickerDaoImpl dao;

    /**
     * Fixed at true; the ternary below turns it into 1L because SQLite has no boolean type.
     */
    public final boolean value = true;

    public final String identifier;

    public MarkStickerTrue(StickerDaoImpl imageDao, String str) {
        this.dao = imageDao;
        this.identifier = str;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        StickerDaoImpl imageDao = this.dao;
        SharedSQLiteStatement sharedSQLiteStatement = imageDao.markTrueStatement;
        SupportSQLiteStatement statement = sharedSQLiteStatement.acquire();
        statement.bindLong(1, this.value ? 1L : 0L);
        String str = this.identifier;
        if (str == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, str);
        }
        RoomDatabase roomDatabase = imageDao.database;
        roomDatabase.beginTransaction();
        try {
            statement.executeUpdateDelete();
            roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            // Runs whether or not the update threw, so a failed update is rolled back and the
            // shared statement is still returned.
            roomDatabase.endTransaction();
            sharedSQLiteStatement.release(statement);
        }
    }
}
