/*
 * Callable that runs the DAO's shared clear statement inside a transaction and returns kotlin
 * Unit.
 */
package app.packs.dao;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

/** Callable that runs the DAO's clearCollectionsStatement (no arguments) in one transaction. */
public final class ExecuteUpdateTask implements Callable<Object> {

    public final StickerDaoImpl dao;

    public ExecuteUpdateTask(StickerDaoImpl dao) {
        this.dao = dao;
    }

    @Override
    public final Object call() throws Exception {
        SharedSQLiteStatement sharedSQLiteStatement = dao.clearCollectionsStatement;
        // acquire hands out the shared compiled statement, and the finally block releases it even
        // when the update throws, so the statement can be used again.
        SupportSQLiteStatement statement = sharedSQLiteStatement.acquire();
        dao.__db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            // Without this call, endTransaction rolls the delete back.
            dao.__db.setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        } finally {
            dao.__db.endTransaction();
            sharedSQLiteStatement.release(statement);
        }
    }
}
