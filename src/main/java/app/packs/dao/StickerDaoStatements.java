/*
 * Each class fixes one SQL string on top of Room's SharedSQLiteStatement. Room compiles that
 * string on the first acquire and hands the same compiled statement out again once it is released;
 * an acquire while it is still held gets a freshly compiled one. Callers bind by position, 1-based
 * in the order of the question marks, then execute and release. Rows are matched by identifier in
 * StickerPack, by Id in PackList, by packageID in StickersCollection, and by fileName together
 * with packId in Sticker.
 */
package app.packs.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

// The update statements StickerDaoImpl's constructor builds under their first names. Only
// FavoritesOfPack, Favorite and ResourceUrl back a DAO method; the others are built and never run.
abstract class StickerDaoStatement extends SharedSQLiteStatement {
    /**
     * Returned unchanged by createQuery each time Room compiles a statement, so a class always
     * runs the SQL it passed here.
     */
    private final String sql;
    StickerDaoStatement(RoomDatabase db, String sql) { super(db); this.sql = sql; }
    @Override public final String createQuery() { return sql; }
}

/**
 * Binds 1 icon, 2 showList, 3 showOrder, 4 titles, 5 subTitles and 6 the PackList Id, so all five
 * columns are overwritten in one go.
 */
final class PackListUpdateStatement extends StickerDaoStatement { PackListUpdateStatement(RoomDatabase db) { super(db, "UPDATE PackList SET icon=?, showList=?, showOrder=?, titles=?, subTitles=? WHERE Id=?"); } }
final class StickerIsNewStatement extends StickerDaoStatement { StickerIsNewStatement(RoomDatabase db) { super(db, "UPDATE StickerPack SET isNew=? WHERE identifier=?"); } }
/**
 * The two dates bind first, at 1 and 2, and the identifier last, at 3.
 */
final class DatesOfPackStatement extends StickerDaoStatement { DatesOfPackStatement(RoomDatabase db) { super(db, "UPDATE StickerPack SET createDate=?, lastUpdateDate=? WHERE identifier=?"); } }
final class LastDateOfPackStatement extends StickerDaoStatement { LastDateOfPackStatement(RoomDatabase db) { super(db, "UPDATE StickerPack SET lastUpdateDate=? WHERE identifier=?"); } }
final class FavoritesOfPackStatement extends StickerDaoStatement { FavoritesOfPackStatement(RoomDatabase db) { super(db, "UPDATE StickerPack SET isFavorite=? WHERE identifier=?"); } }
/**
 * Both keys are needed, because the packId condition limits the change to one pack's sticker with
 * that fileName; binds 1 lastUpdateDate, 2 fileName, 3 packId.
 */
final class FavoritesDateStatement extends StickerDaoStatement { FavoritesDateStatement(RoomDatabase db) { super(db, "UPDATE Sticker SET lastUpdateDate=? WHERE fileName=? AND packId=?"); } }
final class IsFavoriteStatement extends StickerDaoStatement { IsFavoriteStatement(RoomDatabase db) { super(db, "UPDATE Sticker SET isFavorite=? WHERE fileName=? AND packId=?"); } }
final class ListIdStatement extends StickerDaoStatement { ListIdStatement(RoomDatabase db) { super(db, "UPDATE StickerPack SET listId=? WHERE identifier=?"); } }
final class IsListedStatement extends StickerDaoStatement { IsListedStatement(RoomDatabase db) { super(db, "UPDATE PackList SET showList=? WHERE Id=?"); } }
final class DownloadedStatement extends StickerDaoStatement { DownloadedStatement(RoomDatabase db) { super(db, "UPDATE StickerPack SET isDownloaded=? WHERE identifier=?"); } }
/**
 * The flag and its date change together: binds 1 isFavorite, 2 lastUpdateDate, 3 fileName, 4
 * packId.
 */
final class FavoriteStatement extends StickerDaoStatement { FavoriteStatement(RoomDatabase db) { super(db, "UPDATE Sticker SET isFavorite=?, lastUpdateDate=? WHERE fileName=? AND packId=?"); } }
final class IsDownloadedStatement extends StickerDaoStatement { IsDownloadedStatement(RoomDatabase db) { super(db, "UPDATE StickersCollection SET isDownloaded=? WHERE packageID=?"); } }
final class PackImageStatement extends StickerDaoStatement { PackImageStatement(RoomDatabase db) { super(db, "UPDATE StickerPack SET trayImageFile=? WHERE identifier=?"); } }
final class DownloadStatement extends StickerDaoStatement { DownloadStatement(RoomDatabase db) { super(db, "UPDATE StickerPack SET downloads=? WHERE identifier=?"); } }
/**
 * executeUpdateDelete returns the number of Sticker rows removed, which is 0 when no row has that
 * fileName and packId.
 */
final class DeleteStickerStatement extends StickerDaoStatement { DeleteStickerStatement(RoomDatabase db) { super(db, "DELETE FROM Sticker WHERE fileName=? AND packId=?"); } }
final class InWhiteListStatement extends StickerDaoStatement { InWhiteListStatement(RoomDatabase db) { super(db, "UPDATE StickerPack SET isWhiteListed=? WHERE identifier=?"); } }
final class DefaultScaleStatement extends StickerDaoStatement { DefaultScaleStatement(RoomDatabase db) { super(db, "UPDATE StickersCollection SET defaultScale=? WHERE packageID=?"); } }
final class ColorStatement extends StickerDaoStatement { ColorStatement(RoomDatabase db) { super(db, "UPDATE StickersCollection SET titleColor=? WHERE packageID=?"); } }
final class UnlockDateStatement extends StickerDaoStatement { UnlockDateStatement(RoomDatabase db) { super(db, "UPDATE StickersCollection SET unlockDate=? WHERE packageID=?"); } }
final class UnlockPackStatement extends StickerDaoStatement { UnlockPackStatement(RoomDatabase db) { super(db, "UPDATE StickersCollection SET isLocked=? WHERE packageID=?"); } }
final class IsUploadedStatement extends StickerDaoStatement { IsUploadedStatement(RoomDatabase db) { super(db, "UPDATE StickerPack SET isUploaded=? WHERE identifier=?"); } }
/**
 * The new value is written into the SQL itself, so only the identifier is bound, at index 1.
 */
final class ResourceUrlStatement extends StickerDaoStatement { ResourceUrlStatement(RoomDatabase db) { super(db, "UPDATE StickerPack SET resourceUrl='' WHERE identifier=?"); } }
