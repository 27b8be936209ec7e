/*
 * Each loader is a Callable whose call returns whatever the reader built in its constructor
 * returns. The row mapping lives in that reader, and the loader keeps no other state. The four
 * subclasses only choose which reader to use, and they pass it the same DAO and RoomSQLiteQuery
 * they receive.
 */
package app.packs.dao;

import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;

// Flow loaders StickerDaoImpl builds under their first names; each reads its rows with the loader it names.
abstract class StickerDaoLoader implements Callable<Object> {
    private final Callable<?> rows;
    StickerDaoLoader(Callable<?> rows) { this.rows = rows; }
    /**
     * Exceptions thrown by the reader pass straight up to whoever called the loader.
     */
    @Override public final Object call() throws Exception { return rows.call(); }
}

final class LatestPacksQuery extends StickerDaoLoader { LatestPacksQuery(StickerDaoImpl dao, RoomSQLiteQuery query) { super(new StickerPacksListQuery(dao, query)); } }
final class PackStickersQuery extends StickerDaoLoader { PackStickersQuery(StickerDaoImpl dao, RoomSQLiteQuery query) { super(new StickerListQueryAlt(dao, query)); } }
final class PackQuery extends StickerDaoLoader { PackQuery(StickerDaoImpl dao, RoomSQLiteQuery query) { super(new SingleStickerPackLoader(dao, query)); } }
final class DownloadedPackLoader extends StickerDaoLoader { DownloadedPackLoader(StickerDaoImpl dao, RoomSQLiteQuery query) { super(new StickerListQuery(dao, query)); } }
