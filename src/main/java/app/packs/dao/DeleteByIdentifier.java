package app.packs.dao;

import java.util.concurrent.Callable;

import d2.f;
import z1.c0_2;
import z1.j0_2;

/**
 * Callable that binds only index 1 of deleteByIdentifierStatement, then runs it between the
 * database calls below.
 */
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
        j0_2 sharedSQLiteStatement = imageDao.deleteByIdentifierStatement;
        f statement = sharedSQLiteStatement.a();
        String str = this.identifier;
        // A null identifier goes through n0 rather than u, still at index 1.
        if (str == null) {
            statement.n0(1);
        } else {
            statement.u(1, str);
        }
        c0_2 roomDatabase = imageDao.database;
        roomDatabase.c();
        // finally runs k() and then d() on both the success and the exception path.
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
