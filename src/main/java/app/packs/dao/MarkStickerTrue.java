package app.packs.dao;

import java.util.concurrent.Callable;

import d2.f;
import z1.c0_2;
import z1.j0_2;

public final class MarkStickerTrue implements Callable {

    public final StickerDaoImpl dao;

    /**
     * Always true, so index 1 is always bound to 1L. The flag takes index 1 and the identifier
     * takes index 2.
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
        j0_2 sharedSQLiteStatement = imageDao.markTrueStatement;
        f statement = sharedSQLiteStatement.a();
        statement.L(1, this.value ? 1L : 0L);
        String str = this.identifier;
        // A null identifier goes through n0 at index 2, and the flag stays at index 1.
        if (str == null) {
            statement.n0(2);
        } else {
            statement.u(2, str);
        }
        c0_2 roomDatabase = imageDao.database;
        roomDatabase.c();
        // finally makes k() and d() run even when v() or p() throws.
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
