package app.packs.dao;

import java.util.concurrent.Callable;

import d2.f;
import z1.c0_2;
import z1.j0_2;

/**
 * Callable that binds first and second to the DAO's stringPairStatement and then runs v() between
 * the database calls below. A successful run always returns the same static field.
 */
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
        j0_2 sharedSQLiteStatement = imageDao.stringPairStatement;
        f statement = sharedSQLiteStatement.a();
        String str = this.first;
        // A null first value goes through n0 instead of u, so index 1 is bound either way.
        if (str == null) {
            statement.n0(1);
        } else {
            statement.u(1, str);
        }
        String str2 = this.second;
        if (str2 == null) {
            statement.n0(2);
        } else {
            statement.u(2, str2);
        }
        c0_2 roomDatabase = imageDao.database;
        roomDatabase.c();
        // Both cleanup calls sit in finally, so they run even when v() or p() throws. The
        // statement from a() is always passed back to d().
        try {
            statement.v();
            roomDatabase.p();
            return if_.m_2.a;
        } finally {
            roomDatabase.k();
            sharedSQLiteStatement.d(statement);
        }
    }
}
