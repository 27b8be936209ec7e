/*
 * Runs the dao's shared one-parameter statement, bound to a single identifier, inside a Room
 * transaction and returns Kotlin's Unit when done. The statement belongs to the dao, so it is
 * acquired for this call and released again in the finally block.
 */
package app.packs.dao;

import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import kotlin.Unit;

public final class DeleteByIdentifier implements Callable {

    public final StickerDaoImpl dao;

    public final String identifier;

    public DeleteByIdentifier(StickerDaoImpl imageDao, String str) {
        this.dao = imageDao;
        this.identifier = str;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        StickerDaoImpl imageDao = this.dao;
        SharedSQLiteStatement sharedSQLiteStatement = imageDao.deleteByIdentifierStatement;
        SupportSQLiteStatement statement = sharedSQLiteStatement.acquire();
        String str = this.identifier;
        // A null identifier is bound as SQL NULL instead of going through bindString.
        if (str == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, str);
        }
        RoomDatabase roomDatabase = imageDao.database;
        roomDatabase.beginTransaction();
        try {
            // If this throws, setTransactionSuccessful is skipped and endTransaction rolls the
            // change back; the affected-row count it returns is dropped.
            statement.executeUpdateDelete();
            roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            roomDatabase.endTransaction();
            sharedSQLiteStatement.release(statement);
        }
    }
}
