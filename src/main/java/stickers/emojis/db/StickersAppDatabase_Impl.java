/*
 * Defines the SQLite schema for five tables and two FTS4 full-text tables, checks an existing
 * database against that schema, and hands out one shared StickerDaoImpl. createOpenHelper wraps a
 * RoomOpenHelper delegate whose callbacks create, drop, validate and open the database, and the
 * open helper itself comes from the configuration's factory. The full-text tables index columns of
 * StickerPack and Sticker and are kept current by triggers, which are dropped before a migration
 * and recreated after it. The invalidation tracker links each full-text table to its content table
 * so observers see changes, and the DAO is built on first request and reused afterwards.
 */
package stickers.emojis.db;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.FtsTableInfo;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.packs.dao.StickerDao;
import app.packs.dao.StickerDaoImpl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import stickers.emojis.data.DataConvertor;

/**
 * Concrete database for StickersAppDatabase; the schema text in createAllTables, the expected
 * TableInfo values in onValidateSchema and the trigger text in onPostMigrate describe the same
 * tables and must be changed together, or an opened database fails validation or loses full-text
 * sync.
 */
public final class StickersAppDatabase_Impl extends StickersAppDatabase {

    // Always 0; the open-helper callbacks read it without using the value.
    public static final int INIT_MARKER = 0;

    /**
     * Cached DAO, null until the first stickerDao() call; volatile so a thread that sees it
     * non-null also sees the fully built instance.
     */
    public volatile StickerDaoImpl stickerDao;

    /**
     * Builds the open helper once per database; the delegate's callbacks reach this instance
     * through StickersAppDatabase_Impl.this, so they read and set its mCallbacks and mDatabase.
     */
    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        // Delegate(1) declares schema version 1. RoomOpenHelper checks the stored identity against
        // the two strings passed after the delegate when the database opens, and createAllTables
        // writes the first of them into room_master_table, so both places must carry the same
        // string.
        RoomOpenHelper roomOpenHelper = new RoomOpenHelper(databaseConfiguration, new RoomOpenHelper.Delegate(1) {
            @Override
            public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Expected columns of PackList; the capacity matches its ten columns. In each
                // TableInfo.Column the fourth argument is the position in the primary key, so Id
                // gets 1 and every other column 0, and the third argument true means NOT NULL.
                HashMap hashMap = new HashMap(10);
                hashMap.put("Id", new TableInfo.Column("Id", "TEXT", true, 1, null, 1));
                hashMap.put("icon", new TableInfo.Column("icon", "TEXT", true, 0, null, 1));
                hashMap.put("bg", new TableInfo.Column("bg", "TEXT", true, 0, null, 1));
                hashMap.put("showList", new TableInfo.Column("showList", "INTEGER", true, 0, null, 1));
                hashMap.put("showOrder", new TableInfo.Column("showOrder", "INTEGER", true, 0, null, 1));
                hashMap.put("packsCount", new TableInfo.Column("packsCount", "INTEGER", true, 0, null, 1));
                hashMap.put("newCount", new TableInfo.Column("newCount", "INTEGER", true, 0, null, 1));
                hashMap.put("animated", new TableInfo.Column("animated", "INTEGER", true, 0, null, 1));
                hashMap.put("titles", new TableInfo.Column("titles", "TEXT", true, 0, null, 1));
                hashMap.put("subTitles", new TableInfo.Column("subTitles", "TEXT", true, 0, null, 1));
                // PackList has no foreign keys and no indices, hence the two empty sets;
                // TableInfo.read loads what the file actually holds so equals can compare column
                // by column.
                TableInfo tableInfo = new TableInfo("PackList", hashMap, new HashSet(0), new HashSet(0));
                TableInfo tableInfoRead = TableInfo.read(supportSQLiteDatabase, "PackList");
                // Checks stop at the first table that differs: a mismatch here returns a failed
                // result with both descriptions, and the tables below are not examined.
                if (!tableInfo.equals(tableInfoRead)) {
                    return new RoomOpenHelper.ValidationResult(false, "PackList(stickers.emojis.data.PackList).\n Expected:\n" + tableInfo + "\n Found:\n" + tableInfoRead);
                }
                // Expected columns of StickerPack, thirty-two in all, with identifier as the
                // single primary key column.
                HashMap hashMap2 = new HashMap(32);
                hashMap2.put("identifier", new TableInfo.Column("identifier", "TEXT", true, 1, null, 1));
                hashMap2.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                hashMap2.put("publisher", new TableInfo.Column("publisher", "TEXT", true, 0, null, 1));
                hashMap2.put("publisherEmail", new TableInfo.Column("publisherEmail", "TEXT", true, 0, null, 1));
                hashMap2.put("publisherWebsite", new TableInfo.Column("publisherWebsite", "TEXT", true, 0, null, 1));
                hashMap2.put("privacyPolicyWebsite", new TableInfo.Column("privacyPolicyWebsite", "TEXT", true, 0, null, 1));
                hashMap2.put("licenseAgreementWebsite", new TableInfo.Column("licenseAgreementWebsite", "TEXT", true, 0, null, 1));
                hashMap2.put("imageDataVersion", new TableInfo.Column("imageDataVersion", "TEXT", true, 0, null, 1));
                hashMap2.put("avoidCache", new TableInfo.Column("avoidCache", "INTEGER", true, 0, null, 1));
                hashMap2.put("publisherOwner", new TableInfo.Column("publisherOwner", "TEXT", true, 0, null, 1));
                hashMap2.put("trayImageFile", new TableInfo.Column("trayImageFile", "TEXT", true, 0, null, 1));
                hashMap2.put("androidPlayStoreLink", new TableInfo.Column("androidPlayStoreLink", "TEXT", true, 0, null, 1));
                hashMap2.put("iosAppStoreLink", new TableInfo.Column("iosAppStoreLink", "TEXT", true, 0, null, 1));
                hashMap2.put("isNew", new TableInfo.Column("isNew", "INTEGER", true, 0, null, 1));
                hashMap2.put("isAnimated", new TableInfo.Column("isAnimated", "INTEGER", true, 0, null, 1));
                hashMap2.put("isFavorite", new TableInfo.Column("isFavorite", "INTEGER", true, 0, null, 1));
                hashMap2.put("listId", new TableInfo.Column("listId", "TEXT", true, 0, null, 1));
                hashMap2.put("downloads", new TableInfo.Column("downloads", "INTEGER", true, 0, null, 1));
                hashMap2.put("stickersCount", new TableInfo.Column("stickersCount", "INTEGER", true, 0, null, 1));
                hashMap2.put("downloadSize", new TableInfo.Column("downloadSize", "INTEGER", true, 0, null, 1));
                hashMap2.put("createDate", new TableInfo.Column("createDate", "INTEGER", true, 0, null, 1));
                hashMap2.put("lastUpdateDate", new TableInfo.Column("lastUpdateDate", "INTEGER", true, 0, null, 1));
                hashMap2.put("tags", new TableInfo.Column("tags", "TEXT", true, 0, null, 1));
                hashMap2.put("previewImages", new TableInfo.Column("previewImages", "TEXT", true, 0, null, 1));
                hashMap2.put("packUrl", new TableInfo.Column("packUrl", "TEXT", true, 0, null, 1));
                hashMap2.put("shareUrl", new TableInfo.Column("shareUrl", "TEXT", true, 0, null, 1));
                hashMap2.put("telegramScheme", new TableInfo.Column("telegramScheme", "TEXT", true, 0, null, 1));
                hashMap2.put("isDownloaded", new TableInfo.Column("isDownloaded", "INTEGER", true, 0, null, 1));
                hashMap2.put("isWhiteListed", new TableInfo.Column("isWhiteListed", "INTEGER", true, 0, null, 1));
                hashMap2.put("trayImageUrl", new TableInfo.Column("trayImageUrl", "TEXT", true, 0, null, 1));
                hashMap2.put("resourceUrl", new TableInfo.Column("resourceUrl", "TEXT", true, 0, null, 1));
                hashMap2.put("isUploaded", new TableInfo.Column("isUploaded", "INTEGER", true, 0, null, 1));
                // Empty set means StickerPack declares no foreign keys; the second set holds its
                // two non-unique ascending indices, which must match the CREATE INDEX statements
                // by name, columns and order.
                HashSet hashSet = new HashSet(0);
                HashSet hashSet2 = new HashSet(2);
                hashSet2.add(new TableInfo.Index("index_StickerPack_createDate", false, Arrays.asList("createDate"), Arrays.asList("ASC")));
                hashSet2.add(new TableInfo.Index("index_StickerPack_isFavorite", false, Arrays.asList("isFavorite"), Arrays.asList("ASC")));
                TableInfo tableInfo2 = new TableInfo("StickerPack", hashMap2, hashSet, hashSet2);
                TableInfo tableInfoRead2 = TableInfo.read(supportSQLiteDatabase, "StickerPack");
                if (!tableInfo2.equals(tableInfoRead2)) {
                    return new RoomOpenHelper.ValidationResult(false, "StickerPack(stickers.emojis.data.StickerPack).\n Expected:\n" + tableInfo2 + "\n Found:\n" + tableInfoRead2);
                }
                // Column set of the StickerPackFts full-text table; only these four StickerPack
                // columns are searchable.
                HashSet hashSet3 = new HashSet(5);
                hashSet3.add("identifier");
                hashSet3.add("name");
                hashSet3.add("listId");
                hashSet3.add("tags");
                // The FTS options are parsed from the same CREATE VIRTUAL TABLE text used in
                // createAllTables, so the content=`StickerPack` option is part of what must match.
                FtsTableInfo ftsTableInfo = new FtsTableInfo("StickerPackFts", hashSet3, FtsTableInfo.parseOptions("CREATE VIRTUAL TABLE IF NOT EXISTS `StickerPackFts` USING FTS4(`identifier` TEXT NOT NULL, `name` TEXT NOT NULL, `listId` TEXT NOT NULL, `tags` TEXT NOT NULL, content=`StickerPack`)"));
                FtsTableInfo ftsTableInfoRead = FtsTableInfo.read(supportSQLiteDatabase, "StickerPackFts");
                if (!ftsTableInfo.equals(ftsTableInfoRead)) {
                    return new RoomOpenHelper.ValidationResult(false, "StickerPackFts(stickers.emojis.data.StickerPackFts).\n Expected:\n" + ftsTableInfo + "\n Found:\n" + ftsTableInfoRead);
                }
                // Expected columns of Sticker; id is INTEGER with primary key position 1, matching
                // the AUTOINCREMENT key in the create statement.
                HashMap hashMap3 = new HashMap(11);
                hashMap3.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap3.put("fileName", new TableInfo.Column("fileName", "TEXT", true, 0, null, 1));
                hashMap3.put("packName", new TableInfo.Column("packName", "TEXT", true, 0, null, 1));
                hashMap3.put("packId", new TableInfo.Column("packId", "TEXT", true, 0, null, 1));
                hashMap3.put("fileUri", new TableInfo.Column("fileUri", "TEXT", true, 0, null, 1));
                hashMap3.put("size", new TableInfo.Column("size", "INTEGER", true, 0, null, 1));
                hashMap3.put("downloads", new TableInfo.Column("downloads", "INTEGER", true, 0, null, 1));
                hashMap3.put("animated", new TableInfo.Column("animated", "INTEGER", true, 0, null, 1));
                hashMap3.put("lastUpdateDate", new TableInfo.Column("lastUpdateDate", "INTEGER", true, 0, null, 1));
                hashMap3.put("isFavorite", new TableInfo.Column("isFavorite", "INTEGER", true, 0, null, 1));
                hashMap3.put("emojis", new TableInfo.Column("emojis", "TEXT", true, 0, null, 1));
                // No foreign keys; the one index is unique over fileName then packId, so two
                // stickers may share a fileName only if their packId differs.
                HashSet hashSet4 = new HashSet(0);
                HashSet hashSet5 = new HashSet(1);
                hashSet5.add(new TableInfo.Index("index_Sticker_fileName_packId", true, Arrays.asList("fileName", "packId"), Arrays.asList("ASC", "ASC")));
                TableInfo tableInfo3 = new TableInfo("Sticker", hashMap3, hashSet4, hashSet5);
                TableInfo tableInfoRead3 = TableInfo.read(supportSQLiteDatabase, "Sticker");
                if (!tableInfo3.equals(tableInfoRead3)) {
                    return new RoomOpenHelper.ValidationResult(false, "Sticker(stickers.emojis.data.Sticker).\n Expected:\n" + tableInfo3 + "\n Found:\n" + tableInfoRead3);
                }
                // Searchable columns of StickerFts, taken from the Sticker table as its content
                // source.
                HashSet hashSet6 = new HashSet(4);
                hashSet6.add("fileName");
                hashSet6.add("packId");
                hashSet6.add("emojis");
                FtsTableInfo ftsTableInfo2 = new FtsTableInfo("StickerFts", hashSet6, FtsTableInfo.parseOptions("CREATE VIRTUAL TABLE IF NOT EXISTS `StickerFts` USING FTS4(`fileName` TEXT NOT NULL, `packId` TEXT NOT NULL, `emojis` TEXT NOT NULL, content=`Sticker`)"));
                FtsTableInfo ftsTableInfoRead2 = FtsTableInfo.read(supportSQLiteDatabase, "StickerFts");
                if (!ftsTableInfo2.equals(ftsTableInfoRead2)) {
                    return new RoomOpenHelper.ValidationResult(false, "StickerFts(stickers.emojis.data.StickerFts).\n Expected:\n" + ftsTableInfo2 + "\n Found:\n" + ftsTableInfoRead2);
                }
                // Expected columns of StickersCollection, twenty-seven in all.
                HashMap hashMap4 = new HashMap(27);
                hashMap4.put("stype", new TableInfo.Column("stype", "INTEGER", true, 0, null, 1));
                hashMap4.put("activeType", new TableInfo.Column("activeType", "INTEGER", true, 0, null, 1));
                hashMap4.put("stickerType", new TableInfo.Column("stickerType", "INTEGER", true, 0, null, 1));
                hashMap4.put("itemPerRow", new TableInfo.Column("itemPerRow", "INTEGER", true, 0, null, 1));
                hashMap4.put("startVersion", new TableInfo.Column("startVersion", "INTEGER", true, 0, null, 1));
                hashMap4.put("sorder", new TableInfo.Column("sorder", "INTEGER", true, 0, null, 1));
                hashMap4.put("orderInTab", new TableInfo.Column("orderInTab", "INTEGER", true, 0, null, 1));
                hashMap4.put("count", new TableInfo.Column("count", "INTEGER", true, 0, null, 1));
                hashMap4.put("defaultScale", new TableInfo.Column("defaultScale", "REAL", true, 0, null, 1));
                hashMap4.put("showInTab", new TableInfo.Column("showInTab", "INTEGER", true, 0, null, 1));
                hashMap4.put("isDownloaded", new TableInfo.Column("isDownloaded", "INTEGER", true, 0, null, 1));
                hashMap4.put("isLocked", new TableInfo.Column("isLocked", "INTEGER", true, 0, null, 1));
                hashMap4.put("unlockDate", new TableInfo.Column("unlockDate", "INTEGER", true, 0, null, 1));
                hashMap4.put("iconURL", new TableInfo.Column("iconURL", "TEXT", true, 0, null, 1));
                // packageID is the primary key even though it is not the first column; the
                // position value 1 marks it, and the CREATE TABLE names it in PRIMARY
                // KEY(`packageID`).
                hashMap4.put("packageID", new TableInfo.Column("packageID", "TEXT", true, 1, null, 1));
                hashMap4.put("unlockIconUrl", new TableInfo.Column("unlockIconUrl", "TEXT", true, 0, null, 1));
                hashMap4.put("packageURL", new TableInfo.Column("packageURL", "TEXT", true, 0, null, 1));
                hashMap4.put("headImageURL", new TableInfo.Column("headImageURL", "TEXT", true, 0, null, 1));
                hashMap4.put("headImageSize", new TableInfo.Column("headImageSize", "TEXT", true, 0, null, 1));
                hashMap4.put("titleColor", new TableInfo.Column("titleColor", "TEXT", true, 0, null, 1));
                hashMap4.put("packageSize", new TableInfo.Column("packageSize", "TEXT", true, 0, null, 1));
                hashMap4.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
                hashMap4.put("sampleImages", new TableInfo.Column("sampleImages", "TEXT", true, 0, null, 1));
                hashMap4.put("sampleImageSizes", new TableInfo.Column("sampleImageSizes", "TEXT", true, 0, null, 1));
                hashMap4.put("items", new TableInfo.Column("items", "TEXT", true, 0, null, 1));
                hashMap4.put("rootUrl", new TableInfo.Column("rootUrl", "TEXT", true, 0, null, 1));
                // createDate is the one column in the schema allowed to be NULL: the third
                // argument is false, matching the bare `createDate` INTEGER in the create
                // statement.
                hashMap4.put("createDate", new TableInfo.Column("createDate", "INTEGER", false, 0, null, 1));
                // StickersCollection has no foreign keys or indices to compare.
                TableInfo tableInfo4 = new TableInfo("StickersCollection", hashMap4, new HashSet(0), new HashSet(0));
                TableInfo tableInfoRead4 = TableInfo.read(supportSQLiteDatabase, "StickersCollection");
                if (!tableInfo4.equals(tableInfoRead4)) {
                    return new RoomOpenHelper.ValidationResult(false, "StickersCollection(stickers.emojis.maker.models.StickersCollection).\n Expected:\n" + tableInfo4 + "\n Found:\n" + tableInfoRead4);
                }
                // Expected columns of Emotion, four in all, keyed by the integer Id.
                HashMap hashMap5 = new HashMap(4);
                hashMap5.put("Id", new TableInfo.Column("Id", "INTEGER", true, 1, null, 1));
                hashMap5.put("Title", new TableInfo.Column("Title", "TEXT", true, 0, null, 1));
                hashMap5.put("Image", new TableInfo.Column("Image", "TEXT", true, 0, null, 1));
                hashMap5.put("ShowOrder", new TableInfo.Column("ShowOrder", "INTEGER", true, 0, null, 1));
                TableInfo tableInfo5 = new TableInfo("Emotion", hashMap5, new HashSet(0), new HashSet(0));
                TableInfo tableInfoRead5 = TableInfo.read(supportSQLiteDatabase, "Emotion");
                // Emotion is the last check, so a match here means all five tables and both
                // full-text tables matched and the result is valid with no message.
                return !tableInfo5.equals(tableInfoRead5) ? new RoomOpenHelper.ValidationResult(false, "Emotion(stickers.emojis.data.Emotion).\n Expected:\n" + tableInfo5 + "\n Found:\n" + tableInfoRead5) : new RoomOpenHelper.ValidationResult(true, null);
            }

            // Runs on a fresh database; every statement uses IF NOT EXISTS, so a second run over
            // existing objects adds nothing and raises no error.
            @Override
            public final void createAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Text primary key: Id has no default, so each row must supply a non-null Id and a
                // duplicate Id is a key conflict.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `PackList` (`Id` TEXT NOT NULL, `icon` TEXT NOT NULL, `bg` TEXT NOT NULL, `showList` INTEGER NOT NULL, `showOrder` INTEGER NOT NULL, `packsCount` INTEGER NOT NULL, `newCount` INTEGER NOT NULL, `animated` INTEGER NOT NULL, `titles` TEXT NOT NULL, `subTitles` TEXT NOT NULL, PRIMARY KEY(`Id`))");
                // Every StickerPack column is NOT NULL with no default, so an insert must supply
                // all thirty-two values.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `StickerPack` (`identifier` TEXT NOT NULL, `name` TEXT NOT NULL, `publisher` TEXT NOT NULL, `publisherEmail` TEXT NOT NULL, `publisherWebsite` TEXT NOT NULL, `privacyPolicyWebsite` TEXT NOT NULL, `licenseAgreementWebsite` TEXT NOT NULL, `imageDataVersion` TEXT NOT NULL, `avoidCache` INTEGER NOT NULL, `publisherOwner` TEXT NOT NULL, `trayImageFile` TEXT NOT NULL, `androidPlayStoreLink` TEXT NOT NULL, `iosAppStoreLink` TEXT NOT NULL, `isNew` INTEGER NOT NULL, `isAnimated` INTEGER NOT NULL, `isFavorite` INTEGER NOT NULL, `listId` TEXT NOT NULL, `downloads` INTEGER NOT NULL, `stickersCount` INTEGER NOT NULL, `downloadSize` INTEGER NOT NULL, `createDate` INTEGER NOT NULL, `lastUpdateDate` INTEGER NOT NULL, `tags` TEXT NOT NULL, `previewImages` TEXT NOT NULL, `packUrl` TEXT NOT NULL, `shareUrl` TEXT NOT NULL, `telegramScheme` TEXT NOT NULL, `isDownloaded` INTEGER NOT NULL, `isWhiteListed` INTEGER NOT NULL, `trayImageUrl` TEXT NOT NULL, `resourceUrl` TEXT NOT NULL, `isUploaded` INTEGER NOT NULL, PRIMARY KEY(`identifier`))");
                // Plain indices on createDate and isFavorite, matching the two entries expected
                // during validation.
                supportSQLiteDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_StickerPack_createDate` ON `StickerPack` (`createDate`)");
                supportSQLiteDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_StickerPack_isFavorite` ON `StickerPack` (`isFavorite`)");
                // External-content FTS4 table: it stores only the index and reads column text from
                // StickerPack, so its rows are tied to StickerPack rowids through docid.
                supportSQLiteDatabase.execSQL("CREATE VIRTUAL TABLE IF NOT EXISTS `StickerPackFts` USING FTS4(`identifier` TEXT NOT NULL, `name` TEXT NOT NULL, `listId` TEXT NOT NULL, `tags` TEXT NOT NULL, content=`StickerPack`)");
                // The BEFORE triggers remove the old index entry while OLD.rowid still names the
                // row, and the AFTER triggers add the new one once NEW values exist; an update
                // therefore becomes delete then insert in the index. Without them searches would
                // return stale or missing packs.
                supportSQLiteDatabase.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_StickerPackFts_BEFORE_UPDATE BEFORE UPDATE ON `StickerPack` BEGIN DELETE FROM `StickerPackFts` WHERE `docid`=OLD.`rowid`; END");
                supportSQLiteDatabase.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_StickerPackFts_BEFORE_DELETE BEFORE DELETE ON `StickerPack` BEGIN DELETE FROM `StickerPackFts` WHERE `docid`=OLD.`rowid`; END");
                supportSQLiteDatabase.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_StickerPackFts_AFTER_UPDATE AFTER UPDATE ON `StickerPack` BEGIN INSERT INTO `StickerPackFts`(`docid`, `identifier`, `name`, `listId`, `tags`) VALUES (NEW.`rowid`, NEW.`identifier`, NEW.`name`, NEW.`listId`, NEW.`tags`); END");
                supportSQLiteDatabase.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_StickerPackFts_AFTER_INSERT AFTER INSERT ON `StickerPack` BEGIN INSERT INTO `StickerPackFts`(`docid`, `identifier`, `name`, `listId`, `tags`) VALUES (NEW.`rowid`, NEW.`identifier`, NEW.`name`, NEW.`listId`, NEW.`tags`); END");
                // id is assigned by SQLite when not supplied; AUTOINCREMENT keeps it from reusing
                // ids of deleted rows.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `Sticker` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `fileName` TEXT NOT NULL, `packName` TEXT NOT NULL, `packId` TEXT NOT NULL, `fileUri` TEXT NOT NULL, `size` INTEGER NOT NULL, `downloads` INTEGER NOT NULL, `animated` INTEGER NOT NULL, `lastUpdateDate` INTEGER NOT NULL, `isFavorite` INTEGER NOT NULL, `emojis` TEXT NOT NULL)");
                // Inserting a second Sticker with the same fileName and packId breaks this unique
                // index, and what happens then depends on the conflict strategy of the DAO call.
                supportSQLiteDatabase.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Sticker_fileName_packId` ON `Sticker` (`fileName`, `packId`)");
                // Same external-content pattern as StickerPackFts, indexing fileName, packId and
                // emojis of Sticker by rowid.
                supportSQLiteDatabase.execSQL("CREATE VIRTUAL TABLE IF NOT EXISTS `StickerFts` USING FTS4(`fileName` TEXT NOT NULL, `packId` TEXT NOT NULL, `emojis` TEXT NOT NULL, content=`Sticker`)");
                // The four Sticker triggers mirror the StickerPack ones: delete by OLD.rowid
                // before an update or delete, insert NEW values after an insert or update.
                supportSQLiteDatabase.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_StickerFts_BEFORE_UPDATE BEFORE UPDATE ON `Sticker` BEGIN DELETE FROM `StickerFts` WHERE `docid`=OLD.`rowid`; END");
                supportSQLiteDatabase.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_StickerFts_BEFORE_DELETE BEFORE DELETE ON `Sticker` BEGIN DELETE FROM `StickerFts` WHERE `docid`=OLD.`rowid`; END");
                supportSQLiteDatabase.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_StickerFts_AFTER_UPDATE AFTER UPDATE ON `Sticker` BEGIN INSERT INTO `StickerFts`(`docid`, `fileName`, `packId`, `emojis`) VALUES (NEW.`rowid`, NEW.`fileName`, NEW.`packId`, NEW.`emojis`); END");
                supportSQLiteDatabase.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_StickerFts_AFTER_INSERT AFTER INSERT ON `Sticker` BEGIN INSERT INTO `StickerFts`(`docid`, `fileName`, `packId`, `emojis`) VALUES (NEW.`rowid`, NEW.`fileName`, NEW.`packId`, NEW.`emojis`); END");
                // Only createDate lacks NOT NULL here, and the key is the text column packageID.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `StickersCollection` (`stype` INTEGER NOT NULL, `activeType` INTEGER NOT NULL, `stickerType` INTEGER NOT NULL, `itemPerRow` INTEGER NOT NULL, `startVersion` INTEGER NOT NULL, `sorder` INTEGER NOT NULL, `orderInTab` INTEGER NOT NULL, `count` INTEGER NOT NULL, `defaultScale` REAL NOT NULL, `showInTab` INTEGER NOT NULL, `isDownloaded` INTEGER NOT NULL, `isLocked` INTEGER NOT NULL, `unlockDate` INTEGER NOT NULL, `iconURL` TEXT NOT NULL, `packageID` TEXT NOT NULL, `unlockIconUrl` TEXT NOT NULL, `packageURL` TEXT NOT NULL, `headImageURL` TEXT NOT NULL, `headImageSize` TEXT NOT NULL, `titleColor` TEXT NOT NULL, `packageSize` TEXT NOT NULL, `title` TEXT NOT NULL, `sampleImages` TEXT NOT NULL, `sampleImageSizes` TEXT NOT NULL, `items` TEXT NOT NULL, `rootUrl` TEXT NOT NULL, `createDate` INTEGER, PRIMARY KEY(`packageID`))");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `Emotion` (`Id` INTEGER NOT NULL, `Title` TEXT NOT NULL, `Image` TEXT NOT NULL, `ShowOrder` INTEGER NOT NULL, PRIMARY KEY(`Id`))");
                // Holds the schema identity that RoomOpenHelper reads back on later opens.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE with a fixed id keeps exactly one row, so recreating the
                // tables overwrites the stored identity instead of adding a second row.
                supportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f6c9cdec2fc41df58cfc401eafe27e36')");
            }

            // Removes every table the schema creates; the sync triggers go with StickerPack and
            // Sticker, since SQLite drops a table's triggers when it drops the table.
            @Override
            public final void dropAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Each DROP uses IF EXISTS, so a partly built database can be cleared without
                // errors.
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `PackList`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `StickerPack`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `StickerPackFts`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `Sticker`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `StickerFts`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `StickersCollection`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `Emotion`");
                int initMarker = StickersAppDatabase_Impl.INIT_MARKER;
                StickersAppDatabase_Impl stickersAppDatabase_Impl = StickersAppDatabase_Impl.this;
                List list = stickersAppDatabase_Impl.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        stickersAppDatabase_Impl.mCallbacks.get(i).getClass();
                    }
                }
            }

            // Runs after the tables are first created; each callback registered on the database
            // receives the new connection in list order.
            @Override
            public final void onCreate(SupportSQLiteDatabase supportSQLiteDatabase) {
                int initMarker = StickersAppDatabase_Impl.INIT_MARKER;
                StickersAppDatabase_Impl stickersAppDatabase_Impl = StickersAppDatabase_Impl.this;
                List list = stickersAppDatabase_Impl.mCallbacks;
                // mCallbacks may be null when no callbacks were registered, so the loop is skipped
                // in that case.
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        stickersAppDatabase_Impl.mCallbacks.get(i).onCreate(supportSQLiteDatabase);
                    }
                }
            }

            // Runs every time the file is opened, after creation or migration.
            @Override
            public final void onOpen(SupportSQLiteDatabase supportSQLiteDatabase) {
                int initMarker = StickersAppDatabase_Impl.INIT_MARKER;
                StickersAppDatabase_Impl stickersAppDatabase_Impl = StickersAppDatabase_Impl.this;
                // mDatabase is set first so the database object has a live connection before
                // anything else uses it.
                stickersAppDatabase_Impl.mDatabase = supportSQLiteDatabase;
                // The invalidation tracker is started before user callbacks run, so queries made
                // inside onOpen callbacks are already observed for changes.
                stickersAppDatabase_Impl.internalInitInvalidationTracker(supportSQLiteDatabase);
                List list = stickersAppDatabase_Impl.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        stickersAppDatabase_Impl.mCallbacks.get(i).onOpen(supportSQLiteDatabase);
                    }
                }
            }

            // Runs before any migration step; DBUtil.dropFtsSyncTriggers removes the
            // room_fts_content_sync triggers so rewriting StickerPack or Sticker during a
            // migration does not fire them against tables in an intermediate shape.
            @Override
            public final void onPreMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
                DBUtil.dropFtsSyncTriggers(supportSQLiteDatabase);
            }

            // Restores the eight sync triggers after migration; the text must stay identical to
            // the triggers in createAllTables so migrated and freshly created databases behave the
            // same.
            @Override
            public final void onPostMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
                // IF NOT EXISTS lets this run even if a migration already recreated some of the
                // triggers.
                supportSQLiteDatabase.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_StickerPackFts_BEFORE_UPDATE BEFORE UPDATE ON `StickerPack` BEGIN DELETE FROM `StickerPackFts` WHERE `docid`=OLD.`rowid`; END");
                supportSQLiteDatabase.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_StickerPackFts_BEFORE_DELETE BEFORE DELETE ON `StickerPack` BEGIN DELETE FROM `StickerPackFts` WHERE `docid`=OLD.`rowid`; END");
                supportSQLiteDatabase.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_StickerPackFts_AFTER_UPDATE AFTER UPDATE ON `StickerPack` BEGIN INSERT INTO `StickerPackFts`(`docid`, `identifier`, `name`, `listId`, `tags`) VALUES (NEW.`rowid`, NEW.`identifier`, NEW.`name`, NEW.`listId`, NEW.`tags`); END");
                supportSQLiteDatabase.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_StickerPackFts_AFTER_INSERT AFTER INSERT ON `StickerPack` BEGIN INSERT INTO `StickerPackFts`(`docid`, `identifier`, `name`, `listId`, `tags`) VALUES (NEW.`rowid`, NEW.`identifier`, NEW.`name`, NEW.`listId`, NEW.`tags`); END");
                supportSQLiteDatabase.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_StickerFts_BEFORE_UPDATE BEFORE UPDATE ON `Sticker` BEGIN DELETE FROM `StickerFts` WHERE `docid`=OLD.`rowid`; END");
                supportSQLiteDatabase.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_StickerFts_BEFORE_DELETE BEFORE DELETE ON `Sticker` BEGIN DELETE FROM `StickerFts` WHERE `docid`=OLD.`rowid`; END");
                supportSQLiteDatabase.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_StickerFts_AFTER_UPDATE AFTER UPDATE ON `Sticker` BEGIN INSERT INTO `StickerFts`(`docid`, `fileName`, `packId`, `emojis`) VALUES (NEW.`rowid`, NEW.`fileName`, NEW.`packId`, NEW.`emojis`); END");
                supportSQLiteDatabase.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_StickerFts_AFTER_INSERT AFTER INSERT ON `Sticker` BEGIN INSERT INTO `StickerFts`(`docid`, `fileName`, `packId`, `emojis`) VALUES (NEW.`rowid`, NEW.`fileName`, NEW.`packId`, NEW.`emojis`); END");
            }
        }, "f6c9cdec2fc41df58cfc401eafe27e36", "4cb7612c6cafac2793c76879d75dfa28");
        // The actual helper comes from the configuration's factory, with the RoomOpenHelper above
        // as its callback, so creation, upgrade and open events flow into the delegate.
        Context context = databaseConfiguration.context;
        // The two false arguments leave the factory's optional no-backup directory and data-loss
        // recovery behaviour switched off.
        return databaseConfiguration.sqliteOpenHelperFactory.create(new SupportSQLiteOpenHelper.Configuration(context, databaseConfiguration.name, roomOpenHelper, false, false));
    }

    /**
     * Declares that StickerDao needs DataConvertor; the database checks this list so a missing
     * converter is reported instead of failing inside a query.
     */
    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // Only StickerDao is listed, so any other DAO added later would need its own entry if it
        // uses converters.
        hashMap.put(StickerDao.class, Arrays.asList(DataConvertor.class));
        return hashMap;
    }

    /**
     * Tracks changes to every table so observers of queries are told when data they read changes.
     */
    @Override
    public final InvalidationTracker createInvalidationTracker() {
        HashMap hashMap = new HashMap(2);
        // Maps each full-text table to its content table: a write to StickerPack also notifies
        // anyone observing StickerPackFts, and likewise Sticker for StickerFts, since the FTS
        // tables change only through the triggers.
        hashMap.put("StickerPackFts", "StickerPack");
        hashMap.put("StickerFts", "Sticker");
        // The empty map means no views are tracked; the names that follow are the seven tables
        // watched for changes.
        return new InvalidationTracker(this, hashMap, new HashMap(0), "PackList", "StickerPack", "StickerPackFts", "Sticker", "StickerFts", "StickersCollection", "Emotion");
    }

    /**
     * No automatic migrations are declared, so an empty list is returned whatever specs are passed
     * in.
     */
    @Override
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return Arrays.asList(new Migration[0]);
    }

    /**
     * No automatic migration needs a spec class, so the required set is empty.
     */
    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    /**
     * Lazily creates the DAO and returns the same instance on every later call.
     */
    @Override
    public final StickerDao stickerDao() {
        // Fast path without locking once the DAO exists; this relies on the field being volatile.
        if (this.stickerDao != null) {
            return this.stickerDao;
        }
        // Locking on the database instance makes concurrent first callers wait, and the second
        // null check inside stops a second StickerDaoImpl from being built after the first thread
        // finishes.
        synchronized (this) {
            if (this.stickerDao == null) {
                this.stickerDao = new StickerDaoImpl(this);
            }
            return this.stickerDao;
        }
    }
}
