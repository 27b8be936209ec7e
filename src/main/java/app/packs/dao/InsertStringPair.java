/*
 * Executes the dao's shared two-parameter statement with two strings inside a Room transaction and
 * returns Kotlin's Unit. It follows the same order as the single-identifier delete: acquire, bind,
 * run, commit, then end the transaction and release the statement even on failure.
 */
package app.packs.dao;

import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import kotlin.Unit;

public final class InsertStringPair implements Callable {

    public final StickerDaoImpl dao;

    public final String first;

    public final String second;

    public InsertStringPair(StickerDaoImpl imageDao, String str, String str2) {
        this.dao = imageDao;
        this.first = str;
        this.second = str2;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        StickerDaoImpl imageDao = this.dao;
        SharedSQLiteStatement sharedSQLiteStatement = imageDao.stringPairStatement;
        SupportSQLiteStatement statement = sharedSQLiteStatement.acquire();
        // first goes to parameter 1 and second to parameter 2; either may be null and is then
        // bound as SQL NULL.
        String str = this.first;
        if (str == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, str);
        }
        String str2 = this.second;
        if (str2 == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, str2);
        }
        RoomDatabase roomDatabase = imageDao.database;
        roomDatabase.beginTransaction();
        try {
            // executeUpdateDelete runs whatever SQL the shared statement holds; its row count is
            // ignored.
            statement.executeUpdateDelete();
            roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            roomDatabase.endTransaction();
            sharedSQLiteStatement.release(statement);
        }
    }
}
