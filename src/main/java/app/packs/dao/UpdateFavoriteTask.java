/*
 * Runs one prepared update on the DAO's database. The call acquires the DAO's shared statement,
 * binds the identifier at index 1 and executes the update inside a transaction, then returns
 * kotlin Unit.
 */
package app.packs.dao;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

/** Callable that marks the pack with this identifier downloaded (markPackDownloadedStatement). */
public final class UpdateFavoriteTask implements Callable<Object> {

    public final StickerDaoImpl dao;

    public final String identifier;

    public UpdateFavoriteTask(StickerDaoImpl dao, String identifier) {
        this.dao = dao;
        this.identifier = identifier;
    }

    @Override
    public final Object call() throws Exception {
        SharedSQLiteStatement sharedSQLiteStatement = dao.markPackDownloadedStatement;
        SupportSQLiteStatement statement = sharedSQLiteStatement.acquire();
        statement.bindString(1, identifier);
        dao.__db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            dao.__db.setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        } finally {
            // These steps sit in finally, so a failing update still ends the transaction, rolled
            // back because it was never marked successful, and the statement still goes back for
            // reuse.
            dao.__db.endTransaction();
            sharedSQLiteStatement.release(statement);
        }
    }
}
