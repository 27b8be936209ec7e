package app.packs.dao;

import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;

// Flow loaders StickerDaoImpl builds under their first names; each reads its rows with the loader it names.
final class LatestPacksQuery implements Callable<Object> {
    private final StickerPacksListQuery rows;
    LatestPacksQuery(StickerDaoImpl dao, RoomSQLiteQuery query) { rows = new StickerPacksListQuery(dao, query); }
    @Override public Object call() throws Exception { return rows.call(); }
}

final class PackStickersQuery implements Callable<Object> {
    private final StickerListQueryAlt rows;
    PackStickersQuery(StickerDaoImpl dao, RoomSQLiteQuery query) { rows = new StickerListQueryAlt(dao, query); }
    @Override public Object call() throws Exception { return rows.call(); }
}

final class PackQuery implements Callable<Object> {
    private final SingleStickerPackLoader rows;
    PackQuery(StickerDaoImpl dao, RoomSQLiteQuery query) { rows = new SingleStickerPackLoader(dao, query); }
    @Override public Object call() throws Exception { return rows.call(); }
}

final class DownloadedPackLoader implements Callable<Object> {
    private final StickerListQuery rows;
    DownloadedPackLoader(StickerDaoImpl dao, RoomSQLiteQuery query) { rows = new StickerListQuery(dao, query); }
    @Override public Object call() throws Exception { return rows.call(); }
}
