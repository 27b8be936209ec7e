/*
 * Implements the StickerDao abstract methods on a Room database, covering sticker packs, single
 * stickers, pack lists, sticker collections and emotions. The constructor builds the insertion,
 * update and deletion adapters and the shared SQL statements once, and the DAO methods reuse them.
 * Suspend methods hand a Callable or a helper task to CoroutinesRoom.execute. Flow methods hand a
 * loader and the table names to watch to CoroutinesRoom.createFlow. The blocking query and cache
 * methods run on the calling thread after asserting it is not the main thread. Row mapping reads
 * columns by name, turns 0/1 integers into booleans, and sends dates and string lists through one
 * DataConvertor that getConverter fetches lazily.
 */
package app.packs.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import stickers.emojis.data.DataConvertor;
import stickers.emojis.data.Emotion;
import stickers.emojis.data.PackList;
import stickers.emojis.data.PackListUpdate;
import stickers.emojis.data.Sticker;
import stickers.emojis.data.StickerPack;
import stickers.emojis.maker.models.StickersCollection;

import androidx.room.RoomSQLiteQuery;

/**
 * Every adapter, statement and query below is bound to the one RoomDatabase given to the
 * constructor. They therefore share its connection pool, its transaction state and the
 * invalidation tracker that drives the Flow methods.
 */
public final class StickerDaoImpl extends StickerDao {
  /**
   * Used by every method here for transactions, cursor queries and main-thread assertions. The
   * Flow methods also pass it to CoroutinesRoom.createFlow, so that writes to the watched tables
   * made through this same database re-run their queries.
   */
  public final RoomDatabase __db;

  public final RoomDatabase database;

  /**
   * Used only by saveEmotions, which passes the whole emotion list in one call inside a single
   * transaction.
   */
  public final EmotionInsertionAdapter __insertionAdapterOfEmotion;

  /**
   * INSERT OR REPLACE adapter for StickersCollection rows, used through updateCollections. A row
   * that conflicts on a unique or primary key is deleted and written again from the entity, so
   * every one of its 27 columns is overwritten, not merged.
   */
  public final EntityInsertionAdapter __insertionAdapterOfStickersCollection;

  /**
   * Sticker adapter shared by insertSticker, which calls it directly, and insertStickers, which
   * passes it to InsertAllTask. Because of the nullif in its SQL, an entity whose id is 0 does not
   * reuse key 0.
   */
  public final EntityInsertionAdapter __insertionAdapterOfSticker;

  /**
   * StickerPack insertion adapter used by the blocking cacheStickerPack and cacheStickerPacks.
   * Each call replaces any conflicting row in full.
   */
  public final EntityInsertionAdapter __insertionAdapterOfStickerPack;

  /**
   * PackList insertion adapter. insertPacks passes it to InsertAllTask, so anything that adapter
   * binds must be a PackList.
   */
  public final EntityInsertionAdapter __insertionAdapterOfPackList;

  /**
   * Sticker deletion adapter used by deleteSticker inside its own transaction.
   */
  public final StickerDeletionAdapter __deletionAdapterOfSticker;

  /**
   * StickerPack deletion adapter used by deletePack inside its own transaction.
   */
  public final StickerPackDeletionAdapter __deletionAdapterOfStickerPack;

  /**
   * Full-row StickerPack update used by updatePack. It locates the row by identifier and rewrites
   * all 32 columns.
   */
  public final EntityDeletionOrUpdateAdapter __updateAdapterOfStickerPack;

  public final PackListUpdateStatement __updateAdapterOfPackListUpdate;

  /**
   * Shared statement acquired by setPackFavorite, which binds two arguments: the favourite flag as
   * 1/0, then the pack id.
   */
  public final FavoritesOfPackStatement __updateAdapterOfFavoritesOfPack;

  public final IsListedStatement __updateAdapterOfIsListed;

  /**
   * Shared statement acquired by updateStickerMeta, which binds four arguments in this order: the
   * favourite flag, the last-update timestamp, the sticker id and the pack id.
   */
  public final FavoriteStatement __updateAdapterOfFavorite;

  public final PackImageStatement __updateAdapterOfPackImage;

  public final DeleteStickerStatement __updateAdapterOfDeleteSticker;

  public final UnlockDateStatement __updateAdapterOfUnlockDate;

  public final UnlockPackStatement __updateAdapterOfUnlockPack;

  /**
   * Shared statement acquired by updateResourceUrl, which binds only the id as its first argument.
   */
  public final ResourceUrlStatement __updateAdapterOfResourceUrl;

  // The statements the helper tasks (ExecuteUpdateTask, UpdateFavoriteTask, InsertStringPair,
  // DeleteByIdentifier, MarkStickerTrue, MarkStickerFalse) run.
  public final SharedSQLiteStatement clearCollectionsStatement;

  public final SharedSQLiteStatement markPackDownloadedStatement;

  public final SharedSQLiteStatement stringPairStatement;

  public final SharedSQLiteStatement deleteByIdentifierStatement;

  public final SharedSQLiteStatement markTrueStatement;

  public final SharedSQLiteStatement markFalseStatement;

  /**
   * Filled by getConverter on first use, under that method's lock. It stays null until one of the
   * bind or read paths asks for the converter.
   */
  public DataConvertor __dataConvertor;

  /**
   * Builds all adapters and statements eagerly. A SharedSQLiteStatement compiles its SQL only when
   * it is first acquired, so creating them here runs no SQL and does not open the database.
   */
  public StickerDaoImpl(RoomDatabase database) {
    this.__db = database;
    this.database = database;
    this.__insertionAdapterOfEmotion = new EmotionInsertionAdapter(database);
    // Anonymous adapter for StickersCollection. createQuery supplies the SQL once, and bind is
    // called for each entity inserted.
    this.__insertionAdapterOfStickersCollection = new EntityInsertionAdapter(database) {
      @Override
      public final String createQuery() {
        // The 27 column names map in order to the 27 placeholders, and bind below fills them by
        // position. Adding a column means extending this list and shifting the bind indices in the
        // same order, or every later value lands in the wrong column.
        return "INSERT OR REPLACE INTO `StickersCollection` (`stype`,`activeType`,`stickerType`,`itemPerRow`,`startVersion`,`sorder`,`orderInTab`,`count`,`defaultScale`,`showInTab`,`isDownloaded`,`isLocked`,`unlockDate`,`iconURL`,`packageID`,`unlockIconUrl`,`packageURL`,`headImageURL`,`headImageSize`,`titleColor`,`packageSize`,`title`,`sampleImages`,`sampleImageSizes`,`items`,`rootUrl`,`createDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public final void bind(SupportSQLiteStatement statement, Object o1) {
        // Unchecked cast. Any object other than a StickersCollection throws ClassCastException
        // here, before anything is bound.
        final StickersCollection entity = (StickersCollection) o1;
        // The first eight numeric fields are bound with bindLong and no null check. Their getters
        // must therefore return a value, and the readers below get them back with getLong.
        statement.bindLong(1, entity.getStype());
        statement.bindLong(2, entity.getActiveType());
        statement.bindLong(3, entity.getStickerType());
        statement.bindLong(4, entity.getItemPerRow());
        statement.bindLong(5, entity.getStartVersion());
        statement.bindLong(6, entity.getSorder());
        statement.bindLong(7, entity.getOrderInTab());
        statement.bindLong(8, entity.getCount());
        // defaultScale is the only floating-point column in this row, so it goes through
        // bindDouble. getStickersCollections reads it back with getDouble.
        statement.bindDouble(9, entity.getDefaultScale());
        // Booleans are stored as integers, true as 1 and false as 0. The readers later treat any
        // non-zero value as true.
        final int _tmp = entity.getShowInTab() ? 1 : 0;
        statement.bindLong(10, _tmp);
        final int _tmp_1 = entity.isDownloaded() ? 1 : 0;
        statement.bindLong(11, _tmp_1);
        final int _tmp_2 = entity.isLocked() ? 1 : 0;
        statement.bindLong(12, _tmp_2);
        // unlockDate is bound directly with no null branch, unlike the text columns after it, so a
        // zero value is stored as 0 rather than NULL.
        statement.bindLong(13, entity.getUnlockDate());
        // Each nullable text column is checked first, because bindString does not accept null.
        // bindNull stores SQL NULL, which the readers turn back into a null String.
        if (entity.getIconURL() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getIconURL());
        }
        if (entity.getPackageID() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getPackageID());
        }
        if (entity.getUnlockIconUrl() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getUnlockIconUrl());
        }
        if (entity.getPackageURL() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getPackageURL());
        }
        if (entity.getHeadImageURL() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getHeadImageURL());
        }
        if (entity.getHeadImageSize() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getHeadImageSize());
        }
        if (entity.getTitleColor() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getTitleColor());
        }
        if (entity.getPackageSize() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getPackageSize());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.getTitle());
        }
        // List fields are collapsed into one text value by the shared DataConvertor. Whatever
        // stringListToString returns is stored unchanged, and a null result becomes SQL NULL.
        final String _tmp_3 = getConverter().stringListToString(entity.getSampleImages());
        if (_tmp_3 == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, _tmp_3);
        }
        // Same serialisation as sampleImages, at position 24. getStickersCollections decodes it
        // back with stringToStringList.
        final String _tmp_4 = getConverter().stringListToString(entity.getSampleImageSizes());
        if (_tmp_4 == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, _tmp_4);
        }
        // The items list is the last list column, at position 25. The readers restore it with
        // stringToStringList.
        final String _tmp_5 = getConverter().stringListToString(entity.getItems());
        if (_tmp_5 == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, _tmp_5);
        }
        if (entity.getRootUrl() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, entity.getRootUrl());
        }
        // createDate is turned into a Long timestamp by the converter before binding. A null Date,
        // or any null the converter returns, is stored as NULL in position 27.
        final Long _tmp_6 = getConverter().dateToTimestamp(entity.getCreateDate());
        if (_tmp_6 == null) {
          statement.bindNull(27);
        } else {
          statement.bindLong(27, _tmp_6);
        }
      }
    };
    // Anonymous adapter for Sticker, used for both single inserts and list inserts.
    this.__insertionAdapterOfSticker = new EntityInsertionAdapter(database) {
      @Override
      public final String createQuery() {
        // nullif(?, 0) turns a bound id of 0 into NULL. When id is the table's INTEGER PRIMARY
        // KEY, SQLite then chooses a fresh key, so new stickers can carry id 0 while a non-zero id
        // replaces the existing row with that key.
        return "INSERT OR REPLACE INTO `Sticker` (`id`,`fileName`,`packName`,`packId`,`fileUri`,`size`,`downloads`,`animated`,`lastUpdateDate`,`isFavorite`,`emojis`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public final void bind(SupportSQLiteStatement statement, Object o1) {
        final Sticker entity = (Sticker) o1;
        // Worked case: an entity with id 0 is inserted as a new row with a generated key. An
        // entity with id 42 deletes and rewrites row 42 under OR REPLACE.
        statement.bindLong(1, entity.getId());
        if (entity.getFileName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getFileName());
        }
        if (entity.getPackName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getPackName());
        }
        if (entity.getPackId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getPackId());
        }
        if (entity.getFileUri() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getFileUri());
        }
        // size and downloads are bound as plain longs with no null branch, at positions 6 and 7.
        statement.bindLong(6, entity.getSize());
        statement.bindLong(7, entity.getDownloads());
        // The animated flag is stored as 1/0 at position 8.
        final int _tmp = entity.getAnimated() ? 1 : 0;
        statement.bindLong(8, _tmp);
        // lastUpdateDate is converted to a Long timestamp. Several Sticker queries below order by
        // this column, newest first.
        final Long _tmp_1 = getConverter().dateToTimestamp(entity.getLastUpdateDate());
        if (_tmp_1 == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, _tmp_1);
        }
        // isFavorite is stored as 1/0. The favourite queries select on isFavorite=1, so any other
        // stored value excludes the sticker from them.
        final int _tmp_2 = entity.isFavorite() ? 1 : 0;
        statement.bindLong(10, _tmp_2);
        // The emoji list is serialised into one text value. getEmojisStickers later searches that
        // stored text with instr.
        final String _tmp_3 = getConverter().stringListToString(entity.getEmojis());
        if (_tmp_3 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_3);
        }
      }
    };
    // Anonymous adapter for StickerPack used by the blocking cache methods.
    this.__insertionAdapterOfStickerPack = new EntityInsertionAdapter(database) {
      @Override
      public final String createQuery() {
        // 32 columns and 32 placeholders, filled by position in bind. Under OR REPLACE, a
        // conflicting row is deleted and rewritten from this entity, so stored flags such as
        // isFavorite or isDownloaded take the entity's values, not the earlier ones.
        return "INSERT OR REPLACE INTO `StickerPack` (`identifier`,`name`,`publisher`,`publisherEmail`,`publisherWebsite`,`privacyPolicyWebsite`,`licenseAgreementWebsite`,`imageDataVersion`,`avoidCache`,`publisherOwner`,`trayImageFile`,`androidPlayStoreLink`,`iosAppStoreLink`,`isNew`,`isAnimated`,`isFavorite`,`listId`,`downloads`,`stickersCount`,`downloadSize`,`createDate`,`lastUpdateDate`,`tags`,`previewImages`,`packUrl`,`shareUrl`,`telegramScheme`,`isDownloaded`,`isWhiteListed`,`trayImageUrl`,`resourceUrl`,`isUploaded`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public final void bind(SupportSQLiteStatement statement, Object o1) {
        // Unchecked cast. A non-StickerPack argument throws ClassCastException before any binding.
        final StickerPack entity = (StickerPack) o1;
        // identifier goes first. The update adapter and several queries below match rows on this
        // column.
        if (entity.getIdentifier() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getIdentifier());
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getPublisher() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getPublisher());
        }
        if (entity.getPublisherEmail() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getPublisherEmail());
        }
        if (entity.getPublisherWebsite() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getPublisherWebsite());
        }
        if (entity.getPrivacyPolicyWebsite() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getPrivacyPolicyWebsite());
        }
        if (entity.getLicenseAgreementWebsite() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getLicenseAgreementWebsite());
        }
        if (entity.getImageDataVersion() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getImageDataVersion());
        }
        // avoidCache is stored as 1/0 at position 9.
        final int _tmp = entity.getAvoidCache() ? 1 : 0;
        statement.bindLong(9, _tmp);
        if (entity.getPublisherOwner() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getPublisherOwner());
        }
        if (entity.getTrayImageFile() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getTrayImageFile());
        }
        if (entity.getAndroidPlayStoreLink() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getAndroidPlayStoreLink());
        }
        if (entity.getIosAppStoreLink() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getIosAppStoreLink());
        }
        // The isNew, isAnimated and isFavorite flags fill positions 14 to 16 as 1/0. Queries below
        // filter on each of these.
        final int _tmp_1 = entity.isNew() ? 1 : 0;
        statement.bindLong(14, _tmp_1);
        final int _tmp_2 = entity.isAnimated() ? 1 : 0;
        statement.bindLong(15, _tmp_2);
        final int _tmp_3 = entity.isFavorite() ? 1 : 0;
        statement.bindLong(16, _tmp_3);
        // listId links a pack to a list. getFavoritePacksOfList and observePacksOfList match on
        // it, and a NULL listId is matched by neither.
        if (entity.getListId() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getListId());
        }
        // downloads, stickersCount and downloadSize are bound as longs with no null check.
        // fetchPacksPage and getPackBySticker compare stickersCount numerically.
        statement.bindLong(18, entity.getDownloads());
        statement.bindLong(19, entity.getStickersCount());
        statement.bindLong(20, entity.getDownloadSize());
        // Both dates go through dateToTimestamp. createDate and lastUpdateDate are the sort keys
        // for most pack queries, and a NULL sorts before every number in SQLite, so it comes last
        // in a descending order.
        final Long _tmp_4 = getConverter().dateToTimestamp(entity.getCreateDate());
        if (_tmp_4 == null) {
          statement.bindNull(21);
        } else {
          statement.bindLong(21, _tmp_4);
        }
        final Long _tmp_5 = getConverter().dateToTimestamp(entity.getLastUpdateDate());
        if (_tmp_5 == null) {
          statement.bindNull(22);
        } else {
          statement.bindLong(22, _tmp_5);
        }
        // tags and previewImages are each serialised to one text column, positions 23 and 24.
        final String _tmp_6 = getConverter().stringListToString(entity.getTags());
        if (_tmp_6 == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, _tmp_6);
        }
        final String _tmp_7 = getConverter().stringListToString(entity.getPreviewImages());
        if (_tmp_7 == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, _tmp_7);
        }
        if (entity.getPackUrl() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, entity.getPackUrl());
        }
        if (entity.getShareUrl() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, entity.getShareUrl());
        }
        if (entity.getTelegramScheme() == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, entity.getTelegramScheme());
        }
        // isDownloaded and isWhiteListed are stored as 1/0 at positions 28 and 29. The fetch
        // queries require IsDownloaded=1.
        final int _tmp_8 = entity.isDownloaded() ? 1 : 0;
        statement.bindLong(28, _tmp_8);
        final int _tmp_9 = entity.isWhiteListed() ? 1 : 0;
        statement.bindLong(29, _tmp_9);
        if (entity.getTrayImageUrl() == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, entity.getTrayImageUrl());
        }
        if (entity.getResourceUrl() == null) {
          statement.bindNull(31);
        } else {
          statement.bindString(31, entity.getResourceUrl());
        }
        // isUploaded is the last column, at 32. The readers restore it through setUploaded,
        // because the StickerPack constructor they call does not take it.
        final int _tmp_10 = entity.isUploaded() ? 1 : 0;
        statement.bindLong(32, _tmp_10);
      }
    };
    // Anonymous adapter for PackList rows, used through insertPacks.
    this.__insertionAdapterOfPackList = new EntityInsertionAdapter(database) {
      @Override
      public final String createQuery() {
        // Ten columns in position order. The key column is spelled Id with a capital I, which
        // SQLite treats the same as id because identifiers are case-insensitive.
        return "INSERT OR REPLACE INTO `PackList` (`Id`,`icon`,`bg`,`showList`,`showOrder`,`packsCount`,`newCount`,`animated`,`titles`,`subTitles`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public final void bind(SupportSQLiteStatement statement, Object o1) {
        final PackList entity = (PackList) o1;
        // A null Id is stored as NULL instead of failing in bindString.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getIcon() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getIcon());
        }
        if (entity.getBg() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getBg());
        }
        // showList is stored as 1/0. observePackLists emits only rows where it is 1.
        final int _tmp = entity.getShowList() ? 1 : 0;
        statement.bindLong(4, _tmp);
        // showOrder is bound without a null check and is the ascending sort key of
        // observePackLists.
        statement.bindLong(5, entity.getShowOrder());
        statement.bindLong(6, entity.getPacksCount());
        statement.bindLong(7, entity.getNewCount());
        final int _tmp_1 = entity.getAnimated() ? 1 : 0;
        statement.bindLong(8, _tmp_1);
        // titles and subTitles are each serialised by the converter into one text column.
        final String _tmp_2 = getConverter().stringListToString(entity.getTitles());
        if (_tmp_2 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_2);
        }
        final String _tmp_3 = getConverter().stringListToString(entity.getSubTitles());
        if (_tmp_3 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_3);
        }
      }
    };
    this.__deletionAdapterOfSticker = new StickerDeletionAdapter(database);
    this.__deletionAdapterOfStickerPack = new StickerPackDeletionAdapter(database);
    new EntityDeletionOrUpdateAdapter(database) {
      @Override
      public final String createQuery() {
        return "UPDATE OR ABORT `PackList` SET `Id` = ?,`icon` = ?,`showList` = ?,`showOrder` = ?,`titles` = ?,`subTitles` = ? WHERE `Id` = ?";
      }

      @Override
      public final void bind(SupportSQLiteStatement statement, Object o1) {
        final PackListUpdate entity = (PackListUpdate) o1;
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getIcon() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getIcon());
        }
        final int _tmp = entity.getShowList() ? 1 : 0;
        statement.bindLong(3, _tmp);
        statement.bindLong(4, entity.getShowOrder());
        final String _tmp_1 = getConverter().stringListToString(entity.getTitles());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_1);
        }
        final String _tmp_2 = getConverter().stringListToString(entity.getSubTitles());
        if (_tmp_2 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_2);
        }
        if (entity.getId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getId());
        }
      }
    };
    // Full-row update adapter for StickerPack, used by updatePack.
    this.__updateAdapterOfStickerPack = new EntityDeletionOrUpdateAdapter(database) {
      @Override
      public final String createQuery() {
        // Sets all 32 columns and matches the row on the 33rd placeholder. OR ABORT backs out only
        // this statement on a constraint violation and raises an error. updatePack then never
        // marks its transaction successful, so the transaction rolls back.
        return "UPDATE OR ABORT `StickerPack` SET `identifier` = ?,`name` = ?,`publisher` = ?,`publisherEmail` = ?,`publisherWebsite` = ?,`privacyPolicyWebsite` = ?,`licenseAgreementWebsite` = ?,`imageDataVersion` = ?,`avoidCache` = ?,`publisherOwner` = ?,`trayImageFile` = ?,`androidPlayStoreLink` = ?,`iosAppStoreLink` = ?,`isNew` = ?,`isAnimated` = ?,`isFavorite` = ?,`listId` = ?,`downloads` = ?,`stickersCount` = ?,`downloadSize` = ?,`createDate` = ?,`lastUpdateDate` = ?,`tags` = ?,`previewImages` = ?,`packUrl` = ?,`shareUrl` = ?,`telegramScheme` = ?,`isDownloaded` = ?,`isWhiteListed` = ?,`trayImageUrl` = ?,`resourceUrl` = ?,`isUploaded` = ? WHERE `identifier` = ?";
      }

      @Override
      public final void bind(SupportSQLiteStatement statement, Object o1) {
        // Unchecked cast to StickerPack, as in the insertion adapter.
        final StickerPack entity = (StickerPack) o1;
        // identifier is written back with its own value, so the key does not change during the
        // update.
        if (entity.getIdentifier() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getIdentifier());
        }
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getPublisher() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getPublisher());
        }
        if (entity.getPublisherEmail() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getPublisherEmail());
        }
        if (entity.getPublisherWebsite() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getPublisherWebsite());
        }
        if (entity.getPrivacyPolicyWebsite() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getPrivacyPolicyWebsite());
        }
        if (entity.getLicenseAgreementWebsite() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getLicenseAgreementWebsite());
        }
        if (entity.getImageDataVersion() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getImageDataVersion());
        }
        // Flags and counters follow the same positions and 1/0 encoding as the insertion adapter,
        // so both adapters must be changed together.
        final int _tmp = entity.getAvoidCache() ? 1 : 0;
        statement.bindLong(9, _tmp);
        if (entity.getPublisherOwner() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getPublisherOwner());
        }
        if (entity.getTrayImageFile() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getTrayImageFile());
        }
        if (entity.getAndroidPlayStoreLink() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getAndroidPlayStoreLink());
        }
        if (entity.getIosAppStoreLink() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getIosAppStoreLink());
        }
        final int _tmp_1 = entity.isNew() ? 1 : 0;
        statement.bindLong(14, _tmp_1);
        final int _tmp_2 = entity.isAnimated() ? 1 : 0;
        statement.bindLong(15, _tmp_2);
        final int _tmp_3 = entity.isFavorite() ? 1 : 0;
        statement.bindLong(16, _tmp_3);
        if (entity.getListId() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getListId());
        }
        statement.bindLong(18, entity.getDownloads());
        statement.bindLong(19, entity.getStickersCount());
        statement.bindLong(20, entity.getDownloadSize());
        // Dates go through the same converter as the insertion path, so updated and inserted rows
        // store identical timestamp forms.
        final Long _tmp_4 = getConverter().dateToTimestamp(entity.getCreateDate());
        if (_tmp_4 == null) {
          statement.bindNull(21);
        } else {
          statement.bindLong(21, _tmp_4);
        }
        final Long _tmp_5 = getConverter().dateToTimestamp(entity.getLastUpdateDate());
        if (_tmp_5 == null) {
          statement.bindNull(22);
        } else {
          statement.bindLong(22, _tmp_5);
        }
        final String _tmp_6 = getConverter().stringListToString(entity.getTags());
        if (_tmp_6 == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, _tmp_6);
        }
        final String _tmp_7 = getConverter().stringListToString(entity.getPreviewImages());
        if (_tmp_7 == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, _tmp_7);
        }
        if (entity.getPackUrl() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, entity.getPackUrl());
        }
        if (entity.getShareUrl() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, entity.getShareUrl());
        }
        if (entity.getTelegramScheme() == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, entity.getTelegramScheme());
        }
        final int _tmp_8 = entity.isDownloaded() ? 1 : 0;
        statement.bindLong(28, _tmp_8);
        final int _tmp_9 = entity.isWhiteListed() ? 1 : 0;
        statement.bindLong(29, _tmp_9);
        if (entity.getTrayImageUrl() == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, entity.getTrayImageUrl());
        }
        if (entity.getResourceUrl() == null) {
          statement.bindNull(31);
        } else {
          statement.bindString(31, entity.getResourceUrl());
        }
        // isUploaded is set from the entity, so an update also overwrites the value that
        // setUploaded restored on read.
        final int _tmp_10 = entity.isUploaded() ? 1 : 0;
        statement.bindLong(32, _tmp_10);
        // The WHERE key comes from the same getter as column 1. A null identifier binds NULL, and
        // identifier = NULL matches no row, so nothing is updated.
        if (entity.getIdentifier() == null) {
          statement.bindNull(33);
        } else {
          statement.bindString(33, entity.getIdentifier());
        }
      }
    };
    this.__updateAdapterOfPackListUpdate = new PackListUpdateStatement(database);
    new StickerIsNewStatement(database);
    new DatesOfPackStatement(database);
    new LastDateOfPackStatement(database);
    this.__updateAdapterOfFavoritesOfPack = new FavoritesOfPackStatement(database);
    new FavoritesDateStatement(database);
    new IsFavoriteStatement(database);
    new ListIdStatement(database);
    this.__updateAdapterOfIsListed = new IsListedStatement(database);
    new DownloadedStatement(database);
    this.__updateAdapterOfFavorite = new FavoriteStatement(database);
    new IsDownloadedStatement(database);
    this.__updateAdapterOfPackImage = new PackImageStatement(database);
    new DownloadStatement(database);
    this.__updateAdapterOfDeleteSticker = new DeleteStickerStatement(database);
    new InWhiteListStatement(database);
    new DefaultScaleStatement(database);
    new ColorStatement(database);
    this.__updateAdapterOfUnlockDate = new UnlockDateStatement(database);
    this.__updateAdapterOfUnlockPack = new UnlockPackStatement(database);
    new IsUploadedStatement(database);
    this.__updateAdapterOfResourceUrl = new ResourceUrlStatement(database);
    // No arguments. Each execution removes every StickersCollection row.
    this.clearCollectionsStatement = new SharedSQLiteStatement(database) { @Override public String createQuery() { return "DELETE FROM StickersCollection"; } };
    // One argument, the pack identifier. It sets isDownloaded to 1 on the matching StickerPack
    // row.
    this.markPackDownloadedStatement = new SharedSQLiteStatement(database) { @Override public String createQuery() { return "UPDATE StickerPack SET isDownloaded=1 WHERE identifier=?"; } };
    // Numbered parameters decouple bind order from SQL order: argument 1 is the identifier in
    // WHERE, argument 2 the new shareUrl. For example, binding 1="p7" and 2="x" sets shareUrl to
    // "x" on pack p7.
    this.stringPairStatement = new SharedSQLiteStatement(database) { @Override public String createQuery() { return "UPDATE StickerPack SET shareUrl=?2 WHERE identifier=?1"; } };
    // One argument. It removes the StickerPack row with that identifier, and a missing identifier
    // deletes nothing.
    this.deleteByIdentifierStatement = new SharedSQLiteStatement(database) { @Override public String createQuery() { return "DELETE FROM StickerPack WHERE identifier=?"; } };
    // Two positional arguments. The first is the new isDownloaded value, the second the packageID
    // of the StickersCollection rows to change.
    this.markTrueStatement = new SharedSQLiteStatement(database) { @Override public String createQuery() { return "UPDATE StickersCollection SET isDownloaded=? WHERE packageID=?"; } };
    // Same shape as the statement above, but the first argument goes to isLocked instead of
    // isDownloaded.
    this.markFalseStatement = new SharedSQLiteStatement(database) { @Override public String createQuery() { return "UPDATE StickersCollection SET isLocked=? WHERE packageID=?"; } };
  }

  /**
   * Passes the PackList insertion adapter and the given list to InsertAllTask, run by
   * CoroutinesRoom.execute with inTransaction true. The suspend call resumes once the task
   * returns.
   */
  @Override
  public final Object insertPacks(final List stickersCollections,
      Continuation $completion) {
    return CoroutinesRoom.execute(__db, true, new InsertAllTask(__db, __insertionAdapterOfPackList, stickersCollections), $completion);
  }

  /**
   * Blocking batch cache. All packs are written in one transaction, so they become visible
   * together or not at all.
   */
  @Override
  public final void cacheStickerPacks(final List<StickerPack> stickerPacks) {
    // Throws IllegalStateException when called on the main thread, unless the database was built
    // to allow main-thread queries.
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      // Inserting an Iterable binds and executes the shared statement once per element. If any
      // element throws, setTransactionSuccessful is skipped and the rows already written are
      // rolled back.
      __insertionAdapterOfStickerPack.insert(stickerPacks);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction commits only when setTransactionSuccessful ran; otherwise it rolls back.
      // Keeping it in finally means the transaction is never left open after an exception.
      __db.endTransaction();
    }
  }

  /**
   * Same path as insertPacks, but with the Sticker adapter, so each element must be a Sticker and
   * ids of 0 get fresh keys.
   */
  @Override
  public final Object insertStickers(final ArrayList stickers, Continuation $completion) {
    return CoroutinesRoom.execute(__db, true, new InsertAllTask(__db, __insertionAdapterOfSticker, stickers), $completion);
  }

  /**
   * Single-pack form of cacheStickerPacks, with the same thread assertion and the same
   * commit-or-rollback transaction.
   */
  @Override
  public final void cacheStickerPack(final StickerPack stickerPack) {
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      // INSERT OR REPLACE, so caching a pack already stored under the same key replaces its whole
      // row.
      __insertionAdapterOfStickerPack.insert(stickerPack);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The only argument is the coroutine continuation. ExecuteUpdateTask receives this DAO and can
   * reach the public statements above, and it runs inside a transaction because inTransaction is
   * true.
   */
  @Override
  public final Object insertCollections(final Continuation reader) {
    return CoroutinesRoom.execute(__db, true, new ExecuteUpdateTask(this), reader);
  }

  /**
   * Passes the StickersCollection insertion adapter and the list to InsertAllTask in a
   * transaction. Rows already stored under a conflicting key are replaced.
   */
  @Override
  public final Object updateCollections(final ArrayList stickers, Continuation reader) {
    return CoroutinesRoom.execute(__db, true, new InsertAllTask(__db, __insertionAdapterOfStickersCollection, stickers), reader);
  }

  /**
   * Runs UpdateFavoriteTask with this DAO and the id inside a transaction, and completes the
   * continuation with the task's result.
   */
  @Override
  public final Object markPackDownloaded(final String id, Continuation $completion) {
    return CoroutinesRoom.execute(__db, true, new UpdateFavoriteTask(this, id), $completion);
  }

  /**
   * Runs MarkStickerTrue with this DAO and the id inside a transaction. The task can use
   * markTrueStatement, whose two arguments are a value and a packageID.
   */
  @Override
  public final Object markCollectionDownloaded(final String id, Continuation $completion) {
    return CoroutinesRoom.execute(__db, true, new MarkStickerTrue(this, id), $completion);
  }

  /**
   * Runs DeleteByIdentifier with this DAO and the id inside a transaction.
   */
  @Override
  public final Object deletePackByIdentifier(final String id, Continuation $completion) {
    return CoroutinesRoom.execute(__db, true, new DeleteByIdentifier(this, id), $completion);
  }

  /**
   * Runs MarkStickerFalse with this DAO and the id inside a transaction.
   */
  @Override
  public final Object unlockCollection(final String id, Continuation $completion) {
    return CoroutinesRoom.execute(__db, true, new MarkStickerFalse(this, id), $completion);
  }

  /**
   * Suspending read of own, downloaded, animated packs, with the newest lastUpdateDate first.
   */
  @Override
  public final Object fetchPacksPage(final String lastId, final int pageSize,
      Continuation<? super List<StickerPack>> $completion) {
    // publisherOwner must equal the literal '-', isAnimated must be 1 and IsDownloaded 1 (the same
    // column as isDownloaded, since SQLite names are case-insensitive). With no LIMIT clause,
    // every matching row is returned.
    final String _sql = "SELECT * FROM StickerPack where publisherOwner='-' and stickersCount<? and isAnimated=1 and identifier != ? and IsDownloaded=1 order by lastUpdateDate desc";
    // Takes a pooled query object sized for two arguments. It must be released exactly once, after
    // the cursor is done, which the Callable's finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // pageSize fills ?1, the strict upper bound on stickersCount. For example, pageSize 30 with
    // lastId "p1" returns the matching packs holding at most 29 stickers, other than p1.
    _statement.bindLong(_argIndex, pageSize);
    _argIndex = 2;
    // lastId fills ?2 in identifier != ?. A null lastId binds NULL, and a comparison with NULL is
    // never true, so the list comes back empty.
    if (lastId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lastId);
    }
    // CoroutinesRoom.execute cancels this signal if the calling coroutine is cancelled. The false
    // flag runs the Callable without opening a transaction.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<StickerPack>>() {
      @Override
      public List<StickerPack> call() throws Exception {
        // The cursor is opened on Room's query executor. The false argument asks DBUtil not to
        // copy the cursor into memory first.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Each column index is resolved once by name before the loop. getColumnIndexOrThrow
          // throws IllegalArgumentException if a column is missing, and the order of SELECT *
          // columns does not matter.
          final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPublisher = CursorUtil.getColumnIndexOrThrow(_cursor, "publisher");
          final int _cursorIndexOfPublisherEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "publisherEmail");
          final int _cursorIndexOfPublisherWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "publisherWebsite");
          final int _cursorIndexOfPrivacyPolicyWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "privacyPolicyWebsite");
          final int _cursorIndexOfLicenseAgreementWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "licenseAgreementWebsite");
          final int _cursorIndexOfImageDataVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "imageDataVersion");
          final int _cursorIndexOfAvoidCache = CursorUtil.getColumnIndexOrThrow(_cursor, "avoidCache");
          final int _cursorIndexOfPublisherOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "publisherOwner");
          final int _cursorIndexOfTrayImageFile = CursorUtil.getColumnIndexOrThrow(_cursor, "trayImageFile");
          final int _cursorIndexOfAndroidPlayStoreLink = CursorUtil.getColumnIndexOrThrow(_cursor, "androidPlayStoreLink");
          final int _cursorIndexOfIosAppStoreLink = CursorUtil.getColumnIndexOrThrow(_cursor, "iosAppStoreLink");
          final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "isNew");
          final int _cursorIndexOfIsAnimated = CursorUtil.getColumnIndexOrThrow(_cursor, "isAnimated");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfListId = CursorUtil.getColumnIndexOrThrow(_cursor, "listId");
          final int _cursorIndexOfDownloads = CursorUtil.getColumnIndexOrThrow(_cursor, "downloads");
          final int _cursorIndexOfStickersCount = CursorUtil.getColumnIndexOrThrow(_cursor, "stickersCount");
          final int _cursorIndexOfDownloadSize = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadSize");
          final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
          final int _cursorIndexOfLastUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdateDate");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfPreviewImages = CursorUtil.getColumnIndexOrThrow(_cursor, "previewImages");
          final int _cursorIndexOfPackUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "packUrl");
          final int _cursorIndexOfShareUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "shareUrl");
          final int _cursorIndexOfTelegramScheme = CursorUtil.getColumnIndexOrThrow(_cursor, "telegramScheme");
          final int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloaded");
          final int _cursorIndexOfIsWhiteListed = CursorUtil.getColumnIndexOrThrow(_cursor, "isWhiteListed");
          final int _cursorIndexOfTrayImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "trayImageUrl");
          final int _cursorIndexOfResourceUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceUrl");
          final int _cursorIndexOfIsUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isUploaded");
          // Presized from getCount, so the list holds exactly one entry per returned row.
          final List<StickerPack> _result = new ArrayList<StickerPack>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final StickerPack _item;
            final String _tmpIdentifier;
            // Text columns use isNull first, so SQL NULL becomes a Java null instead of going
            // through getString.
            if (_cursor.isNull(_cursorIndexOfIdentifier)) {
              _tmpIdentifier = null;
            } else {
              _tmpIdentifier = _cursor.getString(_cursorIndexOfIdentifier);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpPublisher;
            if (_cursor.isNull(_cursorIndexOfPublisher)) {
              _tmpPublisher = null;
            } else {
              _tmpPublisher = _cursor.getString(_cursorIndexOfPublisher);
            }
            final String _tmpPublisherEmail;
            if (_cursor.isNull(_cursorIndexOfPublisherEmail)) {
              _tmpPublisherEmail = null;
            } else {
              _tmpPublisherEmail = _cursor.getString(_cursorIndexOfPublisherEmail);
            }
            final String _tmpPublisherWebsite;
            if (_cursor.isNull(_cursorIndexOfPublisherWebsite)) {
              _tmpPublisherWebsite = null;
            } else {
              _tmpPublisherWebsite = _cursor.getString(_cursorIndexOfPublisherWebsite);
            }
            final String _tmpPrivacyPolicyWebsite;
            if (_cursor.isNull(_cursorIndexOfPrivacyPolicyWebsite)) {
              _tmpPrivacyPolicyWebsite = null;
            } else {
              _tmpPrivacyPolicyWebsite = _cursor.getString(_cursorIndexOfPrivacyPolicyWebsite);
            }
            final String _tmpLicenseAgreementWebsite;
            if (_cursor.isNull(_cursorIndexOfLicenseAgreementWebsite)) {
              _tmpLicenseAgreementWebsite = null;
            } else {
              _tmpLicenseAgreementWebsite = _cursor.getString(_cursorIndexOfLicenseAgreementWebsite);
            }
            final String _tmpImageDataVersion;
            if (_cursor.isNull(_cursorIndexOfImageDataVersion)) {
              _tmpImageDataVersion = null;
            } else {
              _tmpImageDataVersion = _cursor.getString(_cursorIndexOfImageDataVersion);
            }
            // Booleans are read as getInt != 0. A stored 1 or 2 both read as true, and only 0
            // reads as false.
            final boolean _tmpAvoidCache;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfAvoidCache);
            _tmpAvoidCache = _tmp != 0;
            final String _tmpPublisherOwner;
            if (_cursor.isNull(_cursorIndexOfPublisherOwner)) {
              _tmpPublisherOwner = null;
            } else {
              _tmpPublisherOwner = _cursor.getString(_cursorIndexOfPublisherOwner);
            }
            final String _tmpTrayImageFile;
            if (_cursor.isNull(_cursorIndexOfTrayImageFile)) {
              _tmpTrayImageFile = null;
            } else {
              _tmpTrayImageFile = _cursor.getString(_cursorIndexOfTrayImageFile);
            }
            final String _tmpAndroidPlayStoreLink;
            if (_cursor.isNull(_cursorIndexOfAndroidPlayStoreLink)) {
              _tmpAndroidPlayStoreLink = null;
            } else {
              _tmpAndroidPlayStoreLink = _cursor.getString(_cursorIndexOfAndroidPlayStoreLink);
            }
            final String _tmpIosAppStoreLink;
            if (_cursor.isNull(_cursorIndexOfIosAppStoreLink)) {
              _tmpIosAppStoreLink = null;
            } else {
              _tmpIosAppStoreLink = _cursor.getString(_cursorIndexOfIosAppStoreLink);
            }
            final boolean _tmpIsNew;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsNew);
            _tmpIsNew = _tmp_1 != 0;
            final boolean _tmpIsAnimated;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsAnimated);
            _tmpIsAnimated = _tmp_2 != 0;
            final boolean _tmpIsFavorite;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp_3 != 0;
            final String _tmpListId;
            if (_cursor.isNull(_cursorIndexOfListId)) {
              _tmpListId = null;
            } else {
              _tmpListId = _cursor.getString(_cursorIndexOfListId);
            }
            // Counters are read with getLong and no isNull check. On Android's SQLite cursor a
            // NULL here reads as 0.
            final long _tmpDownloads;
            _tmpDownloads = _cursor.getLong(_cursorIndexOfDownloads);
            final long _tmpStickersCount;
            _tmpStickersCount = _cursor.getLong(_cursorIndexOfStickersCount);
            final long _tmpDownloadSize;
            _tmpDownloadSize = _cursor.getLong(_cursorIndexOfDownloadSize);
            // Timestamps keep NULL as a null Long, and fromTimestamp turns the Long into the Date
            // the constructor expects.
            final Date _tmpCreateDate;
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfCreateDate)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfCreateDate);
            }
            _tmpCreateDate = getConverter().fromTimestamp(_tmp_4);
            final Date _tmpLastUpdateDate;
            final Long _tmp_5;
            if (_cursor.isNull(_cursorIndexOfLastUpdateDate)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getLong(_cursorIndexOfLastUpdateDate);
            }
            _tmpLastUpdateDate = getConverter().fromTimestamp(_tmp_5);
            // List columns hand the raw text, or null, to stringToStringList. What comes back for
            // null depends on that converter.
            final List<String> _tmpTags;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfTags);
            }
            _tmpTags = getConverter().stringToStringList(_tmp_6);
            final List<String> _tmpPreviewImages;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfPreviewImages)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfPreviewImages);
            }
            _tmpPreviewImages = getConverter().stringToStringList(_tmp_7);
            final String _tmpPackUrl;
            if (_cursor.isNull(_cursorIndexOfPackUrl)) {
              _tmpPackUrl = null;
            } else {
              _tmpPackUrl = _cursor.getString(_cursorIndexOfPackUrl);
            }
            final String _tmpShareUrl;
            if (_cursor.isNull(_cursorIndexOfShareUrl)) {
              _tmpShareUrl = null;
            } else {
              _tmpShareUrl = _cursor.getString(_cursorIndexOfShareUrl);
            }
            final String _tmpTelegramScheme;
            if (_cursor.isNull(_cursorIndexOfTelegramScheme)) {
              _tmpTelegramScheme = null;
            } else {
              _tmpTelegramScheme = _cursor.getString(_cursorIndexOfTelegramScheme);
            }
            final boolean _tmpIsDownloaded;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfIsDownloaded);
            _tmpIsDownloaded = _tmp_8 != 0;
            final boolean _tmpIsWhiteListed;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfIsWhiteListed);
            _tmpIsWhiteListed = _tmp_9 != 0;
            final String _tmpTrayImageUrl;
            if (_cursor.isNull(_cursorIndexOfTrayImageUrl)) {
              _tmpTrayImageUrl = null;
            } else {
              _tmpTrayImageUrl = _cursor.getString(_cursorIndexOfTrayImageUrl);
            }
            final String _tmpResourceUrl;
            if (_cursor.isNull(_cursorIndexOfResourceUrl)) {
              _tmpResourceUrl = null;
            } else {
              _tmpResourceUrl = _cursor.getString(_cursorIndexOfResourceUrl);
            }
            // The constructor takes 31 values in column order and leaves isUploaded out. The
            // argument order must stay in step with StickerPack's constructor.
            _item = new StickerPack(_tmpIdentifier,_tmpName,_tmpPublisher,_tmpPublisherEmail,_tmpPublisherWebsite,_tmpPrivacyPolicyWebsite,_tmpLicenseAgreementWebsite,_tmpImageDataVersion,_tmpAvoidCache,_tmpPublisherOwner,_tmpTrayImageFile,_tmpAndroidPlayStoreLink,_tmpIosAppStoreLink,_tmpIsNew,_tmpIsAnimated,_tmpIsFavorite,_tmpListId,_tmpDownloads,_tmpStickersCount,_tmpDownloadSize,_tmpCreateDate,_tmpLastUpdateDate,_tmpTags,_tmpPreviewImages,_tmpPackUrl,_tmpShareUrl,_tmpTelegramScheme,_tmpIsDownloaded,_tmpIsWhiteListed,_tmpTrayImageUrl,_tmpResourceUrl);
            final boolean _tmpIsUploaded;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfIsUploaded);
            _tmpIsUploaded = _tmp_10 != 0;
            // isUploaded is applied after construction, because the constructor has no parameter
            // for it.
            _item.setUploaded(_tmpIsUploaded);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Same filter as fetchPacksPage except that isAnimated must be 0, so the two methods split own
   * downloaded packs into animated and static ones.
   */
  @Override
  public final Object fetchPacksPageByCursor(final String lastId, final int pageSize,
      Continuation<? super List<StickerPack>> $completion) {
    // Identical to fetchPacksPage's SQL apart from isAnimated=0. pageSize again bounds
    // stickersCount, and lastId again excludes one identifier.
    final String _sql = "SELECT * FROM StickerPack where publisherOwner='-' and stickersCount<? and isAnimated=0 and identifier != ? and IsDownloaded=1 order by lastUpdateDate desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, pageSize);
    _argIndex = 2;
    // A null lastId binds NULL. identifier != NULL is never true, so no row matches.
    if (lastId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lastId);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // Runs on the query executor outside a transaction. The signal is cancelled if the coroutine
    // is cancelled.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<StickerPack>>() {
      @Override
      public List<StickerPack> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Indices are looked up by name, just as in fetchPacksPage. The mapping block below
          // repeats that method's rules field for field.
          final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPublisher = CursorUtil.getColumnIndexOrThrow(_cursor, "publisher");
          final int _cursorIndexOfPublisherEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "publisherEmail");
          final int _cursorIndexOfPublisherWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "publisherWebsite");
          final int _cursorIndexOfPrivacyPolicyWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "privacyPolicyWebsite");
          final int _cursorIndexOfLicenseAgreementWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "licenseAgreementWebsite");
          final int _cursorIndexOfImageDataVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "imageDataVersion");
          final int _cursorIndexOfAvoidCache = CursorUtil.getColumnIndexOrThrow(_cursor, "avoidCache");
          final int _cursorIndexOfPublisherOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "publisherOwner");
          final int _cursorIndexOfTrayImageFile = CursorUtil.getColumnIndexOrThrow(_cursor, "trayImageFile");
          final int _cursorIndexOfAndroidPlayStoreLink = CursorUtil.getColumnIndexOrThrow(_cursor, "androidPlayStoreLink");
          final int _cursorIndexOfIosAppStoreLink = CursorUtil.getColumnIndexOrThrow(_cursor, "iosAppStoreLink");
          final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "isNew");
          final int _cursorIndexOfIsAnimated = CursorUtil.getColumnIndexOrThrow(_cursor, "isAnimated");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfListId = CursorUtil.getColumnIndexOrThrow(_cursor, "listId");
          final int _cursorIndexOfDownloads = CursorUtil.getColumnIndexOrThrow(_cursor, "downloads");
          final int _cursorIndexOfStickersCount = CursorUtil.getColumnIndexOrThrow(_cursor, "stickersCount");
          final int _cursorIndexOfDownloadSize = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadSize");
          final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
          final int _cursorIndexOfLastUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdateDate");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfPreviewImages = CursorUtil.getColumnIndexOrThrow(_cursor, "previewImages");
          final int _cursorIndexOfPackUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "packUrl");
          final int _cursorIndexOfShareUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "shareUrl");
          final int _cursorIndexOfTelegramScheme = CursorUtil.getColumnIndexOrThrow(_cursor, "telegramScheme");
          final int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloaded");
          final int _cursorIndexOfIsWhiteListed = CursorUtil.getColumnIndexOrThrow(_cursor, "isWhiteListed");
          final int _cursorIndexOfTrayImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "trayImageUrl");
          final int _cursorIndexOfResourceUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceUrl");
          final int _cursorIndexOfIsUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isUploaded");
          // One StickerPack per cursor row, in the SQL's lastUpdateDate order.
          final List<StickerPack> _result = new ArrayList<StickerPack>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final StickerPack _item;
            final String _tmpIdentifier;
            if (_cursor.isNull(_cursorIndexOfIdentifier)) {
              _tmpIdentifier = null;
            } else {
              _tmpIdentifier = _cursor.getString(_cursorIndexOfIdentifier);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpPublisher;
            if (_cursor.isNull(_cursorIndexOfPublisher)) {
              _tmpPublisher = null;
            } else {
              _tmpPublisher = _cursor.getString(_cursorIndexOfPublisher);
            }
            final String _tmpPublisherEmail;
            if (_cursor.isNull(_cursorIndexOfPublisherEmail)) {
              _tmpPublisherEmail = null;
            } else {
              _tmpPublisherEmail = _cursor.getString(_cursorIndexOfPublisherEmail);
            }
            final String _tmpPublisherWebsite;
            if (_cursor.isNull(_cursorIndexOfPublisherWebsite)) {
              _tmpPublisherWebsite = null;
            } else {
              _tmpPublisherWebsite = _cursor.getString(_cursorIndexOfPublisherWebsite);
            }
            final String _tmpPrivacyPolicyWebsite;
            if (_cursor.isNull(_cursorIndexOfPrivacyPolicyWebsite)) {
              _tmpPrivacyPolicyWebsite = null;
            } else {
              _tmpPrivacyPolicyWebsite = _cursor.getString(_cursorIndexOfPrivacyPolicyWebsite);
            }
            final String _tmpLicenseAgreementWebsite;
            if (_cursor.isNull(_cursorIndexOfLicenseAgreementWebsite)) {
              _tmpLicenseAgreementWebsite = null;
            } else {
              _tmpLicenseAgreementWebsite = _cursor.getString(_cursorIndexOfLicenseAgreementWebsite);
            }
            final String _tmpImageDataVersion;
            if (_cursor.isNull(_cursorIndexOfImageDataVersion)) {
              _tmpImageDataVersion = null;
            } else {
              _tmpImageDataVersion = _cursor.getString(_cursorIndexOfImageDataVersion);
            }
            final boolean _tmpAvoidCache;
            final int _tmp;
            // avoidCache is read as non-zero means true, matching the 1/0 written by both
            // StickerPack adapters.
            _tmp = _cursor.getInt(_cursorIndexOfAvoidCache);
            _tmpAvoidCache = _tmp != 0;
            final String _tmpPublisherOwner;
            if (_cursor.isNull(_cursorIndexOfPublisherOwner)) {
              _tmpPublisherOwner = null;
            } else {
              _tmpPublisherOwner = _cursor.getString(_cursorIndexOfPublisherOwner);
            }
            final String _tmpTrayImageFile;
            if (_cursor.isNull(_cursorIndexOfTrayImageFile)) {
              _tmpTrayImageFile = null;
            } else {
              _tmpTrayImageFile = _cursor.getString(_cursorIndexOfTrayImageFile);
            }
            final String _tmpAndroidPlayStoreLink;
            if (_cursor.isNull(_cursorIndexOfAndroidPlayStoreLink)) {
              _tmpAndroidPlayStoreLink = null;
            } else {
              _tmpAndroidPlayStoreLink = _cursor.getString(_cursorIndexOfAndroidPlayStoreLink);
            }
            final String _tmpIosAppStoreLink;
            if (_cursor.isNull(_cursorIndexOfIosAppStoreLink)) {
              _tmpIosAppStoreLink = null;
            } else {
              _tmpIosAppStoreLink = _cursor.getString(_cursorIndexOfIosAppStoreLink);
            }
            final boolean _tmpIsNew;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsNew);
            _tmpIsNew = _tmp_1 != 0;
            final boolean _tmpIsAnimated;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsAnimated);
            _tmpIsAnimated = _tmp_2 != 0;
            final boolean _tmpIsFavorite;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp_3 != 0;
            final String _tmpListId;
            if (_cursor.isNull(_cursorIndexOfListId)) {
              _tmpListId = null;
            } else {
              _tmpListId = _cursor.getString(_cursorIndexOfListId);
            }
            final long _tmpDownloads;
            _tmpDownloads = _cursor.getLong(_cursorIndexOfDownloads);
            final long _tmpStickersCount;
            _tmpStickersCount = _cursor.getLong(_cursorIndexOfStickersCount);
            final long _tmpDownloadSize;
            _tmpDownloadSize = _cursor.getLong(_cursorIndexOfDownloadSize);
            final Date _tmpCreateDate;
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfCreateDate)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfCreateDate);
            }
            // createDate and lastUpdateDate go back through fromTimestamp, the inverse of the
            // dateToTimestamp used when writing.
            _tmpCreateDate = getConverter().fromTimestamp(_tmp_4);
            final Date _tmpLastUpdateDate;
            final Long _tmp_5;
            if (_cursor.isNull(_cursorIndexOfLastUpdateDate)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getLong(_cursorIndexOfLastUpdateDate);
            }
            _tmpLastUpdateDate = getConverter().fromTimestamp(_tmp_5);
            final List<String> _tmpTags;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfTags);
            }
            _tmpTags = getConverter().stringToStringList(_tmp_6);
            final List<String> _tmpPreviewImages;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfPreviewImages)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfPreviewImages);
            }
            _tmpPreviewImages = getConverter().stringToStringList(_tmp_7);
            final String _tmpPackUrl;
            if (_cursor.isNull(_cursorIndexOfPackUrl)) {
              _tmpPackUrl = null;
            } else {
              _tmpPackUrl = _cursor.getString(_cursorIndexOfPackUrl);
            }
            final String _tmpShareUrl;
            if (_cursor.isNull(_cursorIndexOfShareUrl)) {
              _tmpShareUrl = null;
            } else {
              _tmpShareUrl = _cursor.getString(_cursorIndexOfShareUrl);
            }
            final String _tmpTelegramScheme;
            if (_cursor.isNull(_cursorIndexOfTelegramScheme)) {
              _tmpTelegramScheme = null;
            } else {
              _tmpTelegramScheme = _cursor.getString(_cursorIndexOfTelegramScheme);
            }
            final boolean _tmpIsDownloaded;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfIsDownloaded);
            _tmpIsDownloaded = _tmp_8 != 0;
            final boolean _tmpIsWhiteListed;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfIsWhiteListed);
            _tmpIsWhiteListed = _tmp_9 != 0;
            final String _tmpTrayImageUrl;
            if (_cursor.isNull(_cursorIndexOfTrayImageUrl)) {
              _tmpTrayImageUrl = null;
            } else {
              _tmpTrayImageUrl = _cursor.getString(_cursorIndexOfTrayImageUrl);
            }
            final String _tmpResourceUrl;
            if (_cursor.isNull(_cursorIndexOfResourceUrl)) {
              _tmpResourceUrl = null;
            } else {
              _tmpResourceUrl = _cursor.getString(_cursorIndexOfResourceUrl);
            }
            // Built with 31 values and without isUploaded, exactly like the other StickerPack
            // readers.
            _item = new StickerPack(_tmpIdentifier,_tmpName,_tmpPublisher,_tmpPublisherEmail,_tmpPublisherWebsite,_tmpPrivacyPolicyWebsite,_tmpLicenseAgreementWebsite,_tmpImageDataVersion,_tmpAvoidCache,_tmpPublisherOwner,_tmpTrayImageFile,_tmpAndroidPlayStoreLink,_tmpIosAppStoreLink,_tmpIsNew,_tmpIsAnimated,_tmpIsFavorite,_tmpListId,_tmpDownloads,_tmpStickersCount,_tmpDownloadSize,_tmpCreateDate,_tmpLastUpdateDate,_tmpTags,_tmpPreviewImages,_tmpPackUrl,_tmpShareUrl,_tmpTelegramScheme,_tmpIsDownloaded,_tmpIsWhiteListed,_tmpTrayImageUrl,_tmpResourceUrl);
            final boolean _tmpIsUploaded;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfIsUploaded);
            _tmpIsUploaded = _tmp_10 != 0;
            // Restores the flag the constructor cannot take.
            _item.setUploaded(_tmpIsUploaded);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Both resources are freed in finally, whatever the mapping does.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Runs InsertStringPair with this DAO, the id and the link inside a transaction.
   * stringPairStatement above takes the identifier as ?1 and the new shareUrl as ?2.
   */
  @Override
  public final Object updatePackMeta(final String id, final String link,
      Continuation $completion) {
    return CoroutinesRoom.execute(__db, true, new InsertStringPair(this, id, link), $completion);
  }

  /**
   * Suspending write that sets one pack's favourite flag through the shared FavoritesOfPack
   * statement.
   */
  @Override
  public final Object setPackFavorite(final boolean isFavorite, final String id,
      Continuation $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Object>() {
      @Override
      public Object call() throws Exception {
        // Takes the shared compiled statement. If another caller holds it, SharedSQLiteStatement
        // hands out a freshly compiled one, so concurrent calls do not share bindings.
        final SupportSQLiteStatement _stmt = __updateAdapterOfFavoritesOfPack.acquire();
        int _argIndex = 1;
        // true becomes 1 and false becomes 0 at argument 1. The favourite queries select rows by
        // comparing with 1.
        final int _tmp = isFavorite ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        // A null id binds NULL. The statement then presumably matches nothing, but its SQL sits in
        // FavoritesOfPackStatement.
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, id);
        }
        // The transaction opens only after binding, so a failure while binding leaves no
        // transaction open.
        __db.beginTransaction();
        try {
          // The count of changed rows is ignored. An unknown id changes nothing and still commits.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          // Unit.INSTANCE is the value the Kotlin suspend caller receives for a function with no
          // result.
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // The statement goes back to the shared slot only after the transaction ends, so no
          // other caller can rebind it mid-update.
          __updateAdapterOfFavoritesOfPack.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Blocking read of every favourite pack, newest lastUpdateDate first, returned as a concrete
   * ArrayList.
   */
  @Override
  public final ArrayList<StickerPack> getStickerPacksList() {
    // rowid adds an extra column. Every field is looked up by name, so the extra column is simply
    // never read.
    final String _sql = "SELECT rowid,* FROM StickerPack where isFavorite=1 order by lastUpdateDate desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Throws on the main thread unless main-thread queries are allowed. The query then runs
    // synchronously on the caller's thread.
    __db.assertNotMainThread();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPublisher = CursorUtil.getColumnIndexOrThrow(_cursor, "publisher");
      final int _cursorIndexOfPublisherEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "publisherEmail");
      final int _cursorIndexOfPublisherWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "publisherWebsite");
      final int _cursorIndexOfPrivacyPolicyWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "privacyPolicyWebsite");
      final int _cursorIndexOfLicenseAgreementWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "licenseAgreementWebsite");
      final int _cursorIndexOfImageDataVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "imageDataVersion");
      final int _cursorIndexOfAvoidCache = CursorUtil.getColumnIndexOrThrow(_cursor, "avoidCache");
      final int _cursorIndexOfPublisherOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "publisherOwner");
      final int _cursorIndexOfTrayImageFile = CursorUtil.getColumnIndexOrThrow(_cursor, "trayImageFile");
      final int _cursorIndexOfAndroidPlayStoreLink = CursorUtil.getColumnIndexOrThrow(_cursor, "androidPlayStoreLink");
      final int _cursorIndexOfIosAppStoreLink = CursorUtil.getColumnIndexOrThrow(_cursor, "iosAppStoreLink");
      final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "isNew");
      final int _cursorIndexOfIsAnimated = CursorUtil.getColumnIndexOrThrow(_cursor, "isAnimated");
      final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
      final int _cursorIndexOfListId = CursorUtil.getColumnIndexOrThrow(_cursor, "listId");
      final int _cursorIndexOfDownloads = CursorUtil.getColumnIndexOrThrow(_cursor, "downloads");
      final int _cursorIndexOfStickersCount = CursorUtil.getColumnIndexOrThrow(_cursor, "stickersCount");
      final int _cursorIndexOfDownloadSize = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadSize");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
      final int _cursorIndexOfLastUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdateDate");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfPreviewImages = CursorUtil.getColumnIndexOrThrow(_cursor, "previewImages");
      final int _cursorIndexOfPackUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "packUrl");
      final int _cursorIndexOfShareUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "shareUrl");
      final int _cursorIndexOfTelegramScheme = CursorUtil.getColumnIndexOrThrow(_cursor, "telegramScheme");
      final int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloaded");
      final int _cursorIndexOfIsWhiteListed = CursorUtil.getColumnIndexOrThrow(_cursor, "isWhiteListed");
      final int _cursorIndexOfTrayImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "trayImageUrl");
      final int _cursorIndexOfResourceUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceUrl");
      final int _cursorIndexOfIsUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isUploaded");
      // An empty result gives an empty list, never null.
      final ArrayList<StickerPack> _result = new ArrayList<StickerPack>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final StickerPack _item;
        final String _tmpIdentifier;
        if (_cursor.isNull(_cursorIndexOfIdentifier)) {
          _tmpIdentifier = null;
        } else {
          _tmpIdentifier = _cursor.getString(_cursorIndexOfIdentifier);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpPublisher;
        if (_cursor.isNull(_cursorIndexOfPublisher)) {
          _tmpPublisher = null;
        } else {
          _tmpPublisher = _cursor.getString(_cursorIndexOfPublisher);
        }
        final String _tmpPublisherEmail;
        if (_cursor.isNull(_cursorIndexOfPublisherEmail)) {
          _tmpPublisherEmail = null;
        } else {
          _tmpPublisherEmail = _cursor.getString(_cursorIndexOfPublisherEmail);
        }
        final String _tmpPublisherWebsite;
        if (_cursor.isNull(_cursorIndexOfPublisherWebsite)) {
          _tmpPublisherWebsite = null;
        } else {
          _tmpPublisherWebsite = _cursor.getString(_cursorIndexOfPublisherWebsite);
        }
        final String _tmpPrivacyPolicyWebsite;
        if (_cursor.isNull(_cursorIndexOfPrivacyPolicyWebsite)) {
          _tmpPrivacyPolicyWebsite = null;
        } else {
          _tmpPrivacyPolicyWebsite = _cursor.getString(_cursorIndexOfPrivacyPolicyWebsite);
        }
        final String _tmpLicenseAgreementWebsite;
        if (_cursor.isNull(_cursorIndexOfLicenseAgreementWebsite)) {
          _tmpLicenseAgreementWebsite = null;
        } else {
          _tmpLicenseAgreementWebsite = _cursor.getString(_cursorIndexOfLicenseAgreementWebsite);
        }
        final String _tmpImageDataVersion;
        if (_cursor.isNull(_cursorIndexOfImageDataVersion)) {
          _tmpImageDataVersion = null;
        } else {
          _tmpImageDataVersion = _cursor.getString(_cursorIndexOfImageDataVersion);
        }
        // Same 1/0 decoding as the other StickerPack readers. Changes to the encoding must be made
        // in every reader and both adapters.
        final boolean _tmpAvoidCache;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfAvoidCache);
        _tmpAvoidCache = _tmp != 0;
        final String _tmpPublisherOwner;
        if (_cursor.isNull(_cursorIndexOfPublisherOwner)) {
          _tmpPublisherOwner = null;
        } else {
          _tmpPublisherOwner = _cursor.getString(_cursorIndexOfPublisherOwner);
        }
        final String _tmpTrayImageFile;
        if (_cursor.isNull(_cursorIndexOfTrayImageFile)) {
          _tmpTrayImageFile = null;
        } else {
          _tmpTrayImageFile = _cursor.getString(_cursorIndexOfTrayImageFile);
        }
        final String _tmpAndroidPlayStoreLink;
        if (_cursor.isNull(_cursorIndexOfAndroidPlayStoreLink)) {
          _tmpAndroidPlayStoreLink = null;
        } else {
          _tmpAndroidPlayStoreLink = _cursor.getString(_cursorIndexOfAndroidPlayStoreLink);
        }
        final String _tmpIosAppStoreLink;
        if (_cursor.isNull(_cursorIndexOfIosAppStoreLink)) {
          _tmpIosAppStoreLink = null;
        } else {
          _tmpIosAppStoreLink = _cursor.getString(_cursorIndexOfIosAppStoreLink);
        }
        final boolean _tmpIsNew;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsNew);
        _tmpIsNew = _tmp_1 != 0;
        final boolean _tmpIsAnimated;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsAnimated);
        _tmpIsAnimated = _tmp_2 != 0;
        final boolean _tmpIsFavorite;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsFavorite);
        _tmpIsFavorite = _tmp_3 != 0;
        final String _tmpListId;
        if (_cursor.isNull(_cursorIndexOfListId)) {
          _tmpListId = null;
        } else {
          _tmpListId = _cursor.getString(_cursorIndexOfListId);
        }
        final long _tmpDownloads;
        _tmpDownloads = _cursor.getLong(_cursorIndexOfDownloads);
        final long _tmpStickersCount;
        _tmpStickersCount = _cursor.getLong(_cursorIndexOfStickersCount);
        final long _tmpDownloadSize;
        _tmpDownloadSize = _cursor.getLong(_cursorIndexOfDownloadSize);
        final Date _tmpCreateDate;
        final Long _tmp_4;
        if (_cursor.isNull(_cursorIndexOfCreateDate)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfCreateDate);
        }
        _tmpCreateDate = getConverter().fromTimestamp(_tmp_4);
        final Date _tmpLastUpdateDate;
        final Long _tmp_5;
        if (_cursor.isNull(_cursorIndexOfLastUpdateDate)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getLong(_cursorIndexOfLastUpdateDate);
        }
        _tmpLastUpdateDate = getConverter().fromTimestamp(_tmp_5);
        final List<String> _tmpTags;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfTags)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfTags);
        }
        _tmpTags = getConverter().stringToStringList(_tmp_6);
        final List<String> _tmpPreviewImages;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfPreviewImages)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfPreviewImages);
        }
        _tmpPreviewImages = getConverter().stringToStringList(_tmp_7);
        final String _tmpPackUrl;
        if (_cursor.isNull(_cursorIndexOfPackUrl)) {
          _tmpPackUrl = null;
        } else {
          _tmpPackUrl = _cursor.getString(_cursorIndexOfPackUrl);
        }
        final String _tmpShareUrl;
        if (_cursor.isNull(_cursorIndexOfShareUrl)) {
          _tmpShareUrl = null;
        } else {
          _tmpShareUrl = _cursor.getString(_cursorIndexOfShareUrl);
        }
        final String _tmpTelegramScheme;
        if (_cursor.isNull(_cursorIndexOfTelegramScheme)) {
          _tmpTelegramScheme = null;
        } else {
          _tmpTelegramScheme = _cursor.getString(_cursorIndexOfTelegramScheme);
        }
        final boolean _tmpIsDownloaded;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfIsDownloaded);
        _tmpIsDownloaded = _tmp_8 != 0;
        final boolean _tmpIsWhiteListed;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfIsWhiteListed);
        _tmpIsWhiteListed = _tmp_9 != 0;
        final String _tmpTrayImageUrl;
        if (_cursor.isNull(_cursorIndexOfTrayImageUrl)) {
          _tmpTrayImageUrl = null;
        } else {
          _tmpTrayImageUrl = _cursor.getString(_cursorIndexOfTrayImageUrl);
        }
        final String _tmpResourceUrl;
        if (_cursor.isNull(_cursorIndexOfResourceUrl)) {
          _tmpResourceUrl = null;
        } else {
          _tmpResourceUrl = _cursor.getString(_cursorIndexOfResourceUrl);
        }
        // Same 31-argument construction as the suspending readers. The favourite filter guarantees
        // _tmpIsFavorite is true for every row here.
        _item = new StickerPack(_tmpIdentifier,_tmpName,_tmpPublisher,_tmpPublisherEmail,_tmpPublisherWebsite,_tmpPrivacyPolicyWebsite,_tmpLicenseAgreementWebsite,_tmpImageDataVersion,_tmpAvoidCache,_tmpPublisherOwner,_tmpTrayImageFile,_tmpAndroidPlayStoreLink,_tmpIosAppStoreLink,_tmpIsNew,_tmpIsAnimated,_tmpIsFavorite,_tmpListId,_tmpDownloads,_tmpStickersCount,_tmpDownloadSize,_tmpCreateDate,_tmpLastUpdateDate,_tmpTags,_tmpPreviewImages,_tmpPackUrl,_tmpShareUrl,_tmpTelegramScheme,_tmpIsDownloaded,_tmpIsWhiteListed,_tmpTrayImageUrl,_tmpResourceUrl);
        final boolean _tmpIsUploaded;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfIsUploaded);
        _tmpIsUploaded = _tmp_10 != 0;
        // Restores isUploaded, which the constructor leaves out.
        _item.setUploaded(_tmpIsUploaded);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing and releasing happen in finally, so an exception while mapping still returns the
      // query to Room's pool.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Blocking read of the favourite packs that belong to one list, newest lastUpdateDate first.
   */
  @Override
  public final ArrayList<StickerPack> getFavoritePacksOfList(final String listId) {
    final String _sql = "SELECT rowid,* FROM StickerPack where isFavorite=1 and listId=? order by lastUpdateDate desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null listId binds NULL. listId = NULL is never true, so the method returns an empty list
    // instead of packs with no list.
    if (listId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, listId);
    }
    // The main-thread assertion runs after binding and before the cursor opens.
    __db.assertNotMainThread();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPublisher = CursorUtil.getColumnIndexOrThrow(_cursor, "publisher");
      final int _cursorIndexOfPublisherEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "publisherEmail");
      final int _cursorIndexOfPublisherWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "publisherWebsite");
      final int _cursorIndexOfPrivacyPolicyWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "privacyPolicyWebsite");
      final int _cursorIndexOfLicenseAgreementWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "licenseAgreementWebsite");
      final int _cursorIndexOfImageDataVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "imageDataVersion");
      final int _cursorIndexOfAvoidCache = CursorUtil.getColumnIndexOrThrow(_cursor, "avoidCache");
      final int _cursorIndexOfPublisherOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "publisherOwner");
      final int _cursorIndexOfTrayImageFile = CursorUtil.getColumnIndexOrThrow(_cursor, "trayImageFile");
      final int _cursorIndexOfAndroidPlayStoreLink = CursorUtil.getColumnIndexOrThrow(_cursor, "androidPlayStoreLink");
      final int _cursorIndexOfIosAppStoreLink = CursorUtil.getColumnIndexOrThrow(_cursor, "iosAppStoreLink");
      final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "isNew");
      final int _cursorIndexOfIsAnimated = CursorUtil.getColumnIndexOrThrow(_cursor, "isAnimated");
      final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
      final int _cursorIndexOfListId = CursorUtil.getColumnIndexOrThrow(_cursor, "listId");
      final int _cursorIndexOfDownloads = CursorUtil.getColumnIndexOrThrow(_cursor, "downloads");
      final int _cursorIndexOfStickersCount = CursorUtil.getColumnIndexOrThrow(_cursor, "stickersCount");
      final int _cursorIndexOfDownloadSize = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadSize");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
      final int _cursorIndexOfLastUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdateDate");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfPreviewImages = CursorUtil.getColumnIndexOrThrow(_cursor, "previewImages");
      final int _cursorIndexOfPackUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "packUrl");
      final int _cursorIndexOfShareUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "shareUrl");
      final int _cursorIndexOfTelegramScheme = CursorUtil.getColumnIndexOrThrow(_cursor, "telegramScheme");
      final int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloaded");
      final int _cursorIndexOfIsWhiteListed = CursorUtil.getColumnIndexOrThrow(_cursor, "isWhiteListed");
      final int _cursorIndexOfTrayImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "trayImageUrl");
      final int _cursorIndexOfResourceUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceUrl");
      final int _cursorIndexOfIsUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isUploaded");
      // The list is sized to the row count. If no favourite pack is in the list, the result is
      // empty.
      final ArrayList<StickerPack> _result = new ArrayList<StickerPack>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final StickerPack _item;
        final String _tmpIdentifier;
        if (_cursor.isNull(_cursorIndexOfIdentifier)) {
          _tmpIdentifier = null;
        } else {
          _tmpIdentifier = _cursor.getString(_cursorIndexOfIdentifier);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpPublisher;
        if (_cursor.isNull(_cursorIndexOfPublisher)) {
          _tmpPublisher = null;
        } else {
          _tmpPublisher = _cursor.getString(_cursorIndexOfPublisher);
        }
        final String _tmpPublisherEmail;
        if (_cursor.isNull(_cursorIndexOfPublisherEmail)) {
          _tmpPublisherEmail = null;
        } else {
          _tmpPublisherEmail = _cursor.getString(_cursorIndexOfPublisherEmail);
        }
        final String _tmpPublisherWebsite;
        if (_cursor.isNull(_cursorIndexOfPublisherWebsite)) {
          _tmpPublisherWebsite = null;
        } else {
          _tmpPublisherWebsite = _cursor.getString(_cursorIndexOfPublisherWebsite);
        }
        final String _tmpPrivacyPolicyWebsite;
        if (_cursor.isNull(_cursorIndexOfPrivacyPolicyWebsite)) {
          _tmpPrivacyPolicyWebsite = null;
        } else {
          _tmpPrivacyPolicyWebsite = _cursor.getString(_cursorIndexOfPrivacyPolicyWebsite);
        }
        final String _tmpLicenseAgreementWebsite;
        if (_cursor.isNull(_cursorIndexOfLicenseAgreementWebsite)) {
          _tmpLicenseAgreementWebsite = null;
        } else {
          _tmpLicenseAgreementWebsite = _cursor.getString(_cursorIndexOfLicenseAgreementWebsite);
        }
        final String _tmpImageDataVersion;
        if (_cursor.isNull(_cursorIndexOfImageDataVersion)) {
          _tmpImageDataVersion = null;
        } else {
          _tmpImageDataVersion = _cursor.getString(_cursorIndexOfImageDataVersion);
        }
        final boolean _tmpAvoidCache;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfAvoidCache);
        _tmpAvoidCache = _tmp != 0;
        final String _tmpPublisherOwner;
        if (_cursor.isNull(_cursorIndexOfPublisherOwner)) {
          _tmpPublisherOwner = null;
        } else {
          _tmpPublisherOwner = _cursor.getString(_cursorIndexOfPublisherOwner);
        }
        final String _tmpTrayImageFile;
        if (_cursor.isNull(_cursorIndexOfTrayImageFile)) {
          _tmpTrayImageFile = null;
        } else {
          _tmpTrayImageFile = _cursor.getString(_cursorIndexOfTrayImageFile);
        }
        final String _tmpAndroidPlayStoreLink;
        if (_cursor.isNull(_cursorIndexOfAndroidPlayStoreLink)) {
          _tmpAndroidPlayStoreLink = null;
        } else {
          _tmpAndroidPlayStoreLink = _cursor.getString(_cursorIndexOfAndroidPlayStoreLink);
        }
        final String _tmpIosAppStoreLink;
        if (_cursor.isNull(_cursorIndexOfIosAppStoreLink)) {
          _tmpIosAppStoreLink = null;
        } else {
          _tmpIosAppStoreLink = _cursor.getString(_cursorIndexOfIosAppStoreLink);
        }
        final boolean _tmpIsNew;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsNew);
        _tmpIsNew = _tmp_1 != 0;
        final boolean _tmpIsAnimated;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsAnimated);
        _tmpIsAnimated = _tmp_2 != 0;
        final boolean _tmpIsFavorite;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsFavorite);
        // isFavorite is read back even though the WHERE clause already requires it to be 1.
        _tmpIsFavorite = _tmp_3 != 0;
        final String _tmpListId;
        if (_cursor.isNull(_cursorIndexOfListId)) {
          _tmpListId = null;
        } else {
          _tmpListId = _cursor.getString(_cursorIndexOfListId);
        }
        final long _tmpDownloads;
        _tmpDownloads = _cursor.getLong(_cursorIndexOfDownloads);
        final long _tmpStickersCount;
        _tmpStickersCount = _cursor.getLong(_cursorIndexOfStickersCount);
        final long _tmpDownloadSize;
        _tmpDownloadSize = _cursor.getLong(_cursorIndexOfDownloadSize);
        final Date _tmpCreateDate;
        final Long _tmp_4;
        if (_cursor.isNull(_cursorIndexOfCreateDate)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfCreateDate);
        }
        _tmpCreateDate = getConverter().fromTimestamp(_tmp_4);
        final Date _tmpLastUpdateDate;
        final Long _tmp_5;
        if (_cursor.isNull(_cursorIndexOfLastUpdateDate)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getLong(_cursorIndexOfLastUpdateDate);
        }
        _tmpLastUpdateDate = getConverter().fromTimestamp(_tmp_5);
        final List<String> _tmpTags;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfTags)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfTags);
        }
        _tmpTags = getConverter().stringToStringList(_tmp_6);
        final List<String> _tmpPreviewImages;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfPreviewImages)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfPreviewImages);
        }
        _tmpPreviewImages = getConverter().stringToStringList(_tmp_7);
        final String _tmpPackUrl;
        if (_cursor.isNull(_cursorIndexOfPackUrl)) {
          _tmpPackUrl = null;
        } else {
          _tmpPackUrl = _cursor.getString(_cursorIndexOfPackUrl);
        }
        final String _tmpShareUrl;
        if (_cursor.isNull(_cursorIndexOfShareUrl)) {
          _tmpShareUrl = null;
        } else {
          _tmpShareUrl = _cursor.getString(_cursorIndexOfShareUrl);
        }
        final String _tmpTelegramScheme;
        if (_cursor.isNull(_cursorIndexOfTelegramScheme)) {
          _tmpTelegramScheme = null;
        } else {
          _tmpTelegramScheme = _cursor.getString(_cursorIndexOfTelegramScheme);
        }
        final boolean _tmpIsDownloaded;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfIsDownloaded);
        _tmpIsDownloaded = _tmp_8 != 0;
        final boolean _tmpIsWhiteListed;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfIsWhiteListed);
        _tmpIsWhiteListed = _tmp_9 != 0;
        final String _tmpTrayImageUrl;
        if (_cursor.isNull(_cursorIndexOfTrayImageUrl)) {
          _tmpTrayImageUrl = null;
        } else {
          _tmpTrayImageUrl = _cursor.getString(_cursorIndexOfTrayImageUrl);
        }
        final String _tmpResourceUrl;
        if (_cursor.isNull(_cursorIndexOfResourceUrl)) {
          _tmpResourceUrl = null;
        } else {
          _tmpResourceUrl = _cursor.getString(_cursorIndexOfResourceUrl);
        }
        // The pack is built without isUploaded, which is set on the next lines.
        _item = new StickerPack(_tmpIdentifier,_tmpName,_tmpPublisher,_tmpPublisherEmail,_tmpPublisherWebsite,_tmpPrivacyPolicyWebsite,_tmpLicenseAgreementWebsite,_tmpImageDataVersion,_tmpAvoidCache,_tmpPublisherOwner,_tmpTrayImageFile,_tmpAndroidPlayStoreLink,_tmpIosAppStoreLink,_tmpIsNew,_tmpIsAnimated,_tmpIsFavorite,_tmpListId,_tmpDownloads,_tmpStickersCount,_tmpDownloadSize,_tmpCreateDate,_tmpLastUpdateDate,_tmpTags,_tmpPreviewImages,_tmpPackUrl,_tmpShareUrl,_tmpTelegramScheme,_tmpIsDownloaded,_tmpIsWhiteListed,_tmpTrayImageUrl,_tmpResourceUrl);
        final boolean _tmpIsUploaded;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfIsUploaded);
        _tmpIsUploaded = _tmp_10 != 0;
        _item.setUploaded(_tmpIsUploaded);
        _result.add(_item);
      }
      // Rows come back in the SQL order, newest lastUpdateDate first.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * A Flow of favourite stickers. createFlow runs StickerListQuery on collection and again
   * whenever the Sticker table is invalidated, so each write to Sticker made through this database
   * emits a fresh list.
   */
  @Override
  public final Flow observeFavoriteStickers() {
    final String _sql = "SELECT rowid,* FROM Sticker where isFavorite=1 order by lastUpdateDate desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final String[] _tableNames = new String[] {"Sticker"};
    final StickerListQuery _loader = new StickerListQuery(this, _statement);
    // The false flag runs each re-query outside a transaction. Only the Sticker table is watched,
    // so writes to other tables do not trigger it.
    return CoroutinesRoom.createFlow(__db, false, _tableNames, _loader);
  }

  /**
   * A Flow of visible pack lists that re-queries when PackList changes.
   */
  @Override
  public final Flow observePackLists() {
    // Keeps rows with showList=1, in ascending showOrder. A row stored with showList 0 stays in
    // the table but is left out of every emission.
    final String _sql = "SELECT * FROM PackList where showList=1  order by showOrder ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final String[] _tableNames = new String[] {"PackList"};
    final PackListQuery _loader = new PackListQuery(this, _statement);
    return CoroutinesRoom.createFlow(__db, false, _tableNames, _loader);
  }

  /**
   * A Flow of the 50 newest packs whose publisherOwner is not '-'.
   */
  @Override
  public final Flow observeLatestPacks() {
    // <> is also not true for NULL, so packs with a NULL publisherOwner are excluded along with
    // the '-' ones. Rows are ordered by createDate, newest first, and capped at 50.
    final String _sql = "SELECT * FROM StickerPack where   publisherOwner<>'-' order by createDate desc limit 50";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final String[] _tableNames = new String[] {"StickerPack"};
    final LatestPacksQuery _loader = new LatestPacksQuery(this, _statement);
    return CoroutinesRoom.createFlow(__db, false, _tableNames, _loader);
  }

  /**
   * A Flow of one pack's stickers sorted by fileName, re-run on any change to the Sticker table.
   */
  @Override
  public final Flow observePackStickers(final String packId) {
    final String _sql = "SELECT rowid,* FROM Sticker where packId=? order by fileName";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null packId binds NULL and matches nothing, so the Flow emits whatever PackStickersQuery
    // produces for zero rows.
    if (packId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, packId);
    }
    final String[] _tableNames = new String[] {"Sticker"};
    final PackStickersQuery _loader = new PackStickersQuery(this, _statement);
    return CoroutinesRoom.createFlow(__db, false, _tableNames, _loader);
  }

  /**
   * A Flow with the same SQL as getStickerPacksList. It re-emits each time the StickerPack table
   * changes.
   */
  @Override
  public final Flow observeFavoritePacks() {
    final String _sql = "SELECT rowid,* FROM StickerPack where isFavorite=1 order by lastUpdateDate desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final String[] _tableNames = new String[] {"StickerPack"};
    final StickerPackListLoader _loader = new StickerPackListLoader(this, _statement);
    return CoroutinesRoom.createFlow(__db, false, _tableNames, _loader);
  }

  /**
   * Suspending single-argument update through the shared ResourceUrl statement, inside a
   * transaction.
   */
  @Override
  public final Object updateResourceUrl(final String id, Continuation $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Object>() {
      @Override
      public Object call() throws Exception {
        // Acquired before the transaction and released in finally after it ends.
        final SupportSQLiteStatement _stmt = __updateAdapterOfResourceUrl.acquire();
        int _argIndex = 1;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, id);
        }
        __db.beginTransaction();
        try {
          // The affected row count is discarded, and the transaction is marked successful even
          // when nothing matched.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __updateAdapterOfResourceUrl.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Suspending full-row update of one pack through the update adapter, matched on identifier.
   */
  @Override
  public final Object updatePack(final StickerPack stickerPack,
      Continuation $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Object>() {
      @Override
      public Object call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns how many rows changed, and the count is ignored here. An identifier not
          // in the table changes nothing yet still commits. A constraint error raised by UPDATE OR
          // ABORT skips the success mark and rolls back.
          __updateAdapterOfStickerPack.handle(stickerPack);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Blocking lookup of one pack by identifier. It returns null when no row matches.
   */
  @Override
  public final StickerPack getPackByIdentifier(final String id) {
    final String _sql = "SELECT * FROM StickerPack   where identifier=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, so identifier = NULL matches nothing and the method returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotMainThread();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPublisher = CursorUtil.getColumnIndexOrThrow(_cursor, "publisher");
      final int _cursorIndexOfPublisherEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "publisherEmail");
      final int _cursorIndexOfPublisherWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "publisherWebsite");
      final int _cursorIndexOfPrivacyPolicyWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "privacyPolicyWebsite");
      final int _cursorIndexOfLicenseAgreementWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "licenseAgreementWebsite");
      final int _cursorIndexOfImageDataVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "imageDataVersion");
      final int _cursorIndexOfAvoidCache = CursorUtil.getColumnIndexOrThrow(_cursor, "avoidCache");
      final int _cursorIndexOfPublisherOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "publisherOwner");
      final int _cursorIndexOfTrayImageFile = CursorUtil.getColumnIndexOrThrow(_cursor, "trayImageFile");
      final int _cursorIndexOfAndroidPlayStoreLink = CursorUtil.getColumnIndexOrThrow(_cursor, "androidPlayStoreLink");
      final int _cursorIndexOfIosAppStoreLink = CursorUtil.getColumnIndexOrThrow(_cursor, "iosAppStoreLink");
      final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "isNew");
      final int _cursorIndexOfIsAnimated = CursorUtil.getColumnIndexOrThrow(_cursor, "isAnimated");
      final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
      final int _cursorIndexOfListId = CursorUtil.getColumnIndexOrThrow(_cursor, "listId");
      final int _cursorIndexOfDownloads = CursorUtil.getColumnIndexOrThrow(_cursor, "downloads");
      final int _cursorIndexOfStickersCount = CursorUtil.getColumnIndexOrThrow(_cursor, "stickersCount");
      final int _cursorIndexOfDownloadSize = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadSize");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
      final int _cursorIndexOfLastUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdateDate");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfPreviewImages = CursorUtil.getColumnIndexOrThrow(_cursor, "previewImages");
      final int _cursorIndexOfPackUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "packUrl");
      final int _cursorIndexOfShareUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "shareUrl");
      final int _cursorIndexOfTelegramScheme = CursorUtil.getColumnIndexOrThrow(_cursor, "telegramScheme");
      final int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloaded");
      final int _cursorIndexOfIsWhiteListed = CursorUtil.getColumnIndexOrThrow(_cursor, "isWhiteListed");
      final int _cursorIndexOfTrayImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "trayImageUrl");
      final int _cursorIndexOfResourceUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceUrl");
      final int _cursorIndexOfIsUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isUploaded");
      final StickerPack _result;
      // Only the first row is read. If more than one row had the same identifier, the rest would
      // be ignored.
      if (_cursor.moveToFirst()) {
        final String _tmpIdentifier;
        if (_cursor.isNull(_cursorIndexOfIdentifier)) {
          _tmpIdentifier = null;
        } else {
          _tmpIdentifier = _cursor.getString(_cursorIndexOfIdentifier);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpPublisher;
        if (_cursor.isNull(_cursorIndexOfPublisher)) {
          _tmpPublisher = null;
        } else {
          _tmpPublisher = _cursor.getString(_cursorIndexOfPublisher);
        }
        final String _tmpPublisherEmail;
        if (_cursor.isNull(_cursorIndexOfPublisherEmail)) {
          _tmpPublisherEmail = null;
        } else {
          _tmpPublisherEmail = _cursor.getString(_cursorIndexOfPublisherEmail);
        }
        final String _tmpPublisherWebsite;
        if (_cursor.isNull(_cursorIndexOfPublisherWebsite)) {
          _tmpPublisherWebsite = null;
        } else {
          _tmpPublisherWebsite = _cursor.getString(_cursorIndexOfPublisherWebsite);
        }
        final String _tmpPrivacyPolicyWebsite;
        if (_cursor.isNull(_cursorIndexOfPrivacyPolicyWebsite)) {
          _tmpPrivacyPolicyWebsite = null;
        } else {
          _tmpPrivacyPolicyWebsite = _cursor.getString(_cursorIndexOfPrivacyPolicyWebsite);
        }
        final String _tmpLicenseAgreementWebsite;
        if (_cursor.isNull(_cursorIndexOfLicenseAgreementWebsite)) {
          _tmpLicenseAgreementWebsite = null;
        } else {
          _tmpLicenseAgreementWebsite = _cursor.getString(_cursorIndexOfLicenseAgreementWebsite);
        }
        final String _tmpImageDataVersion;
        if (_cursor.isNull(_cursorIndexOfImageDataVersion)) {
          _tmpImageDataVersion = null;
        } else {
          _tmpImageDataVersion = _cursor.getString(_cursorIndexOfImageDataVersion);
        }
        final boolean _tmpAvoidCache;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfAvoidCache);
        _tmpAvoidCache = _tmp != 0;
        final String _tmpPublisherOwner;
        if (_cursor.isNull(_cursorIndexOfPublisherOwner)) {
          _tmpPublisherOwner = null;
        } else {
          _tmpPublisherOwner = _cursor.getString(_cursorIndexOfPublisherOwner);
        }
        final String _tmpTrayImageFile;
        if (_cursor.isNull(_cursorIndexOfTrayImageFile)) {
          _tmpTrayImageFile = null;
        } else {
          _tmpTrayImageFile = _cursor.getString(_cursorIndexOfTrayImageFile);
        }
        final String _tmpAndroidPlayStoreLink;
        if (_cursor.isNull(_cursorIndexOfAndroidPlayStoreLink)) {
          _tmpAndroidPlayStoreLink = null;
        } else {
          _tmpAndroidPlayStoreLink = _cursor.getString(_cursorIndexOfAndroidPlayStoreLink);
        }
        final String _tmpIosAppStoreLink;
        if (_cursor.isNull(_cursorIndexOfIosAppStoreLink)) {
          _tmpIosAppStoreLink = null;
        } else {
          _tmpIosAppStoreLink = _cursor.getString(_cursorIndexOfIosAppStoreLink);
        }
        final boolean _tmpIsNew;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsNew);
        _tmpIsNew = _tmp_1 != 0;
        final boolean _tmpIsAnimated;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsAnimated);
        _tmpIsAnimated = _tmp_2 != 0;
        final boolean _tmpIsFavorite;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsFavorite);
        _tmpIsFavorite = _tmp_3 != 0;
        final String _tmpListId;
        if (_cursor.isNull(_cursorIndexOfListId)) {
          _tmpListId = null;
        } else {
          _tmpListId = _cursor.getString(_cursorIndexOfListId);
        }
        final long _tmpDownloads;
        _tmpDownloads = _cursor.getLong(_cursorIndexOfDownloads);
        final long _tmpStickersCount;
        _tmpStickersCount = _cursor.getLong(_cursorIndexOfStickersCount);
        final long _tmpDownloadSize;
        _tmpDownloadSize = _cursor.getLong(_cursorIndexOfDownloadSize);
        final Date _tmpCreateDate;
        final Long _tmp_4;
        if (_cursor.isNull(_cursorIndexOfCreateDate)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfCreateDate);
        }
        _tmpCreateDate = getConverter().fromTimestamp(_tmp_4);
        final Date _tmpLastUpdateDate;
        final Long _tmp_5;
        if (_cursor.isNull(_cursorIndexOfLastUpdateDate)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getLong(_cursorIndexOfLastUpdateDate);
        }
        _tmpLastUpdateDate = getConverter().fromTimestamp(_tmp_5);
        final List<String> _tmpTags;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfTags)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfTags);
        }
        _tmpTags = getConverter().stringToStringList(_tmp_6);
        final List<String> _tmpPreviewImages;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfPreviewImages)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfPreviewImages);
        }
        _tmpPreviewImages = getConverter().stringToStringList(_tmp_7);
        final String _tmpPackUrl;
        if (_cursor.isNull(_cursorIndexOfPackUrl)) {
          _tmpPackUrl = null;
        } else {
          _tmpPackUrl = _cursor.getString(_cursorIndexOfPackUrl);
        }
        final String _tmpShareUrl;
        if (_cursor.isNull(_cursorIndexOfShareUrl)) {
          _tmpShareUrl = null;
        } else {
          _tmpShareUrl = _cursor.getString(_cursorIndexOfShareUrl);
        }
        final String _tmpTelegramScheme;
        if (_cursor.isNull(_cursorIndexOfTelegramScheme)) {
          _tmpTelegramScheme = null;
        } else {
          _tmpTelegramScheme = _cursor.getString(_cursorIndexOfTelegramScheme);
        }
        final boolean _tmpIsDownloaded;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfIsDownloaded);
        _tmpIsDownloaded = _tmp_8 != 0;
        final boolean _tmpIsWhiteListed;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfIsWhiteListed);
        _tmpIsWhiteListed = _tmp_9 != 0;
        final String _tmpTrayImageUrl;
        if (_cursor.isNull(_cursorIndexOfTrayImageUrl)) {
          _tmpTrayImageUrl = null;
        } else {
          _tmpTrayImageUrl = _cursor.getString(_cursorIndexOfTrayImageUrl);
        }
        final String _tmpResourceUrl;
        if (_cursor.isNull(_cursorIndexOfResourceUrl)) {
          _tmpResourceUrl = null;
        } else {
          _tmpResourceUrl = _cursor.getString(_cursorIndexOfResourceUrl);
        }
        // Built from the single row, with isUploaded applied just after.
        _result = new StickerPack(_tmpIdentifier,_tmpName,_tmpPublisher,_tmpPublisherEmail,_tmpPublisherWebsite,_tmpPrivacyPolicyWebsite,_tmpLicenseAgreementWebsite,_tmpImageDataVersion,_tmpAvoidCache,_tmpPublisherOwner,_tmpTrayImageFile,_tmpAndroidPlayStoreLink,_tmpIosAppStoreLink,_tmpIsNew,_tmpIsAnimated,_tmpIsFavorite,_tmpListId,_tmpDownloads,_tmpStickersCount,_tmpDownloadSize,_tmpCreateDate,_tmpLastUpdateDate,_tmpTags,_tmpPreviewImages,_tmpPackUrl,_tmpShareUrl,_tmpTelegramScheme,_tmpIsDownloaded,_tmpIsWhiteListed,_tmpTrayImageUrl,_tmpResourceUrl);
        final boolean _tmpIsUploaded;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfIsUploaded);
        _tmpIsUploaded = _tmp_10 != 0;
        _result.setUploaded(_tmpIsUploaded);
      } else {
        // Empty cursor: no pack with that identifier.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Suspending read of at most 100 packs marked new whose publisherOwner is not '-'.
   */
  @Override
  public final Object getAllPacks(Continuation<? super List<StickerPack>> $completion) {
    // isNew=1 and publisherOwner<>'-', newest createDate first, LIMIT 100. getRandomPacks covers
    // the complementary isNew=0 packs.
    final String _sql = "SELECT * FROM StickerPack where publisherOwner<>'-' and isNew=1 order by createDate desc limit 100";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<StickerPack>>() {
      @Override
      public List<StickerPack> call() throws Exception {
        // Opened on the query executor, with no transaction because of the false flag passed to
        // execute.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPublisher = CursorUtil.getColumnIndexOrThrow(_cursor, "publisher");
          final int _cursorIndexOfPublisherEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "publisherEmail");
          final int _cursorIndexOfPublisherWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "publisherWebsite");
          final int _cursorIndexOfPrivacyPolicyWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "privacyPolicyWebsite");
          final int _cursorIndexOfLicenseAgreementWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "licenseAgreementWebsite");
          final int _cursorIndexOfImageDataVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "imageDataVersion");
          final int _cursorIndexOfAvoidCache = CursorUtil.getColumnIndexOrThrow(_cursor, "avoidCache");
          final int _cursorIndexOfPublisherOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "publisherOwner");
          final int _cursorIndexOfTrayImageFile = CursorUtil.getColumnIndexOrThrow(_cursor, "trayImageFile");
          final int _cursorIndexOfAndroidPlayStoreLink = CursorUtil.getColumnIndexOrThrow(_cursor, "androidPlayStoreLink");
          final int _cursorIndexOfIosAppStoreLink = CursorUtil.getColumnIndexOrThrow(_cursor, "iosAppStoreLink");
          final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "isNew");
          final int _cursorIndexOfIsAnimated = CursorUtil.getColumnIndexOrThrow(_cursor, "isAnimated");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfListId = CursorUtil.getColumnIndexOrThrow(_cursor, "listId");
          final int _cursorIndexOfDownloads = CursorUtil.getColumnIndexOrThrow(_cursor, "downloads");
          final int _cursorIndexOfStickersCount = CursorUtil.getColumnIndexOrThrow(_cursor, "stickersCount");
          final int _cursorIndexOfDownloadSize = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadSize");
          final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
          final int _cursorIndexOfLastUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdateDate");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfPreviewImages = CursorUtil.getColumnIndexOrThrow(_cursor, "previewImages");
          final int _cursorIndexOfPackUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "packUrl");
          final int _cursorIndexOfShareUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "shareUrl");
          final int _cursorIndexOfTelegramScheme = CursorUtil.getColumnIndexOrThrow(_cursor, "telegramScheme");
          final int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloaded");
          final int _cursorIndexOfIsWhiteListed = CursorUtil.getColumnIndexOrThrow(_cursor, "isWhiteListed");
          final int _cursorIndexOfTrayImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "trayImageUrl");
          final int _cursorIndexOfResourceUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceUrl");
          final int _cursorIndexOfIsUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isUploaded");
          // The list holds at most 100 entries because of the SQL LIMIT.
          final List<StickerPack> _result = new ArrayList<StickerPack>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final StickerPack _item;
            final String _tmpIdentifier;
            if (_cursor.isNull(_cursorIndexOfIdentifier)) {
              _tmpIdentifier = null;
            } else {
              _tmpIdentifier = _cursor.getString(_cursorIndexOfIdentifier);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpPublisher;
            if (_cursor.isNull(_cursorIndexOfPublisher)) {
              _tmpPublisher = null;
            } else {
              _tmpPublisher = _cursor.getString(_cursorIndexOfPublisher);
            }
            final String _tmpPublisherEmail;
            if (_cursor.isNull(_cursorIndexOfPublisherEmail)) {
              _tmpPublisherEmail = null;
            } else {
              _tmpPublisherEmail = _cursor.getString(_cursorIndexOfPublisherEmail);
            }
            final String _tmpPublisherWebsite;
            if (_cursor.isNull(_cursorIndexOfPublisherWebsite)) {
              _tmpPublisherWebsite = null;
            } else {
              _tmpPublisherWebsite = _cursor.getString(_cursorIndexOfPublisherWebsite);
            }
            final String _tmpPrivacyPolicyWebsite;
            if (_cursor.isNull(_cursorIndexOfPrivacyPolicyWebsite)) {
              _tmpPrivacyPolicyWebsite = null;
            } else {
              _tmpPrivacyPolicyWebsite = _cursor.getString(_cursorIndexOfPrivacyPolicyWebsite);
            }
            final String _tmpLicenseAgreementWebsite;
            if (_cursor.isNull(_cursorIndexOfLicenseAgreementWebsite)) {
              _tmpLicenseAgreementWebsite = null;
            } else {
              _tmpLicenseAgreementWebsite = _cursor.getString(_cursorIndexOfLicenseAgreementWebsite);
            }
            final String _tmpImageDataVersion;
            if (_cursor.isNull(_cursorIndexOfImageDataVersion)) {
              _tmpImageDataVersion = null;
            } else {
              _tmpImageDataVersion = _cursor.getString(_cursorIndexOfImageDataVersion);
            }
            final boolean _tmpAvoidCache;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfAvoidCache);
            _tmpAvoidCache = _tmp != 0;
            final String _tmpPublisherOwner;
            if (_cursor.isNull(_cursorIndexOfPublisherOwner)) {
              _tmpPublisherOwner = null;
            } else {
              _tmpPublisherOwner = _cursor.getString(_cursorIndexOfPublisherOwner);
            }
            final String _tmpTrayImageFile;
            if (_cursor.isNull(_cursorIndexOfTrayImageFile)) {
              _tmpTrayImageFile = null;
            } else {
              _tmpTrayImageFile = _cursor.getString(_cursorIndexOfTrayImageFile);
            }
            final String _tmpAndroidPlayStoreLink;
            if (_cursor.isNull(_cursorIndexOfAndroidPlayStoreLink)) {
              _tmpAndroidPlayStoreLink = null;
            } else {
              _tmpAndroidPlayStoreLink = _cursor.getString(_cursorIndexOfAndroidPlayStoreLink);
            }
            final String _tmpIosAppStoreLink;
            if (_cursor.isNull(_cursorIndexOfIosAppStoreLink)) {
              _tmpIosAppStoreLink = null;
            } else {
              _tmpIosAppStoreLink = _cursor.getString(_cursorIndexOfIosAppStoreLink);
            }
            final boolean _tmpIsNew;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsNew);
            _tmpIsNew = _tmp_1 != 0;
            final boolean _tmpIsAnimated;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsAnimated);
            _tmpIsAnimated = _tmp_2 != 0;
            final boolean _tmpIsFavorite;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp_3 != 0;
            final String _tmpListId;
            if (_cursor.isNull(_cursorIndexOfListId)) {
              _tmpListId = null;
            } else {
              _tmpListId = _cursor.getString(_cursorIndexOfListId);
            }
            final long _tmpDownloads;
            _tmpDownloads = _cursor.getLong(_cursorIndexOfDownloads);
            final long _tmpStickersCount;
            _tmpStickersCount = _cursor.getLong(_cursorIndexOfStickersCount);
            final long _tmpDownloadSize;
            _tmpDownloadSize = _cursor.getLong(_cursorIndexOfDownloadSize);
            final Date _tmpCreateDate;
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfCreateDate)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfCreateDate);
            }
            _tmpCreateDate = getConverter().fromTimestamp(_tmp_4);
            final Date _tmpLastUpdateDate;
            final Long _tmp_5;
            if (_cursor.isNull(_cursorIndexOfLastUpdateDate)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getLong(_cursorIndexOfLastUpdateDate);
            }
            _tmpLastUpdateDate = getConverter().fromTimestamp(_tmp_5);
            final List<String> _tmpTags;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfTags);
            }
            _tmpTags = getConverter().stringToStringList(_tmp_6);
            final List<String> _tmpPreviewImages;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfPreviewImages)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfPreviewImages);
            }
            _tmpPreviewImages = getConverter().stringToStringList(_tmp_7);
            final String _tmpPackUrl;
            if (_cursor.isNull(_cursorIndexOfPackUrl)) {
              _tmpPackUrl = null;
            } else {
              _tmpPackUrl = _cursor.getString(_cursorIndexOfPackUrl);
            }
            final String _tmpShareUrl;
            if (_cursor.isNull(_cursorIndexOfShareUrl)) {
              _tmpShareUrl = null;
            } else {
              _tmpShareUrl = _cursor.getString(_cursorIndexOfShareUrl);
            }
            final String _tmpTelegramScheme;
            if (_cursor.isNull(_cursorIndexOfTelegramScheme)) {
              _tmpTelegramScheme = null;
            } else {
              _tmpTelegramScheme = _cursor.getString(_cursorIndexOfTelegramScheme);
            }
            final boolean _tmpIsDownloaded;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfIsDownloaded);
            _tmpIsDownloaded = _tmp_8 != 0;
            final boolean _tmpIsWhiteListed;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfIsWhiteListed);
            _tmpIsWhiteListed = _tmp_9 != 0;
            final String _tmpTrayImageUrl;
            if (_cursor.isNull(_cursorIndexOfTrayImageUrl)) {
              _tmpTrayImageUrl = null;
            } else {
              _tmpTrayImageUrl = _cursor.getString(_cursorIndexOfTrayImageUrl);
            }
            final String _tmpResourceUrl;
            if (_cursor.isNull(_cursorIndexOfResourceUrl)) {
              _tmpResourceUrl = null;
            } else {
              _tmpResourceUrl = _cursor.getString(_cursorIndexOfResourceUrl);
            }
            // Same 31-value construction as the other pack readers.
            _item = new StickerPack(_tmpIdentifier,_tmpName,_tmpPublisher,_tmpPublisherEmail,_tmpPublisherWebsite,_tmpPrivacyPolicyWebsite,_tmpLicenseAgreementWebsite,_tmpImageDataVersion,_tmpAvoidCache,_tmpPublisherOwner,_tmpTrayImageFile,_tmpAndroidPlayStoreLink,_tmpIosAppStoreLink,_tmpIsNew,_tmpIsAnimated,_tmpIsFavorite,_tmpListId,_tmpDownloads,_tmpStickersCount,_tmpDownloadSize,_tmpCreateDate,_tmpLastUpdateDate,_tmpTags,_tmpPreviewImages,_tmpPackUrl,_tmpShareUrl,_tmpTelegramScheme,_tmpIsDownloaded,_tmpIsWhiteListed,_tmpTrayImageUrl,_tmpResourceUrl);
            final boolean _tmpIsUploaded;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfIsUploaded);
            _tmpIsUploaded = _tmp_10 != 0;
            _item.setUploaded(_tmpIsUploaded);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Full-text search over packs, using the StickerPackFts table joined back to StickerPack by
   * identifier.
   */
  @Override
  public final Object getPacksByName(final String name,
      Continuation<? super List<StickerPack>> $completion) {
    // The FTS table supplies only the matching identifiers, and StickerPack.* returns the full
    // rows. The argument is an FTS query expression, so for example cat* matches tokens beginning
    // with cat.
    final String _sql = "SELECT StickerPack.* FROM StickerPack Join StickerPackFts on StickerPack.identifier = StickerPackFts.identifier where StickerPackFts match ? order by StickerPack.createDate desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Unlike most queries here, there is no null branch, so name must be non-null.
    _statement.bindString(_argIndex, name);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<StickerPack>>() {
      @Override
      public List<StickerPack> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfPublisher = CursorUtil.getColumnIndexOrThrow(_cursor, "publisher");
          final int _cursorIndexOfPublisherEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "publisherEmail");
          final int _cursorIndexOfPublisherWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "publisherWebsite");
          final int _cursorIndexOfPrivacyPolicyWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "privacyPolicyWebsite");
          final int _cursorIndexOfLicenseAgreementWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "licenseAgreementWebsite");
          final int _cursorIndexOfImageDataVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "imageDataVersion");
          final int _cursorIndexOfAvoidCache = CursorUtil.getColumnIndexOrThrow(_cursor, "avoidCache");
          final int _cursorIndexOfPublisherOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "publisherOwner");
          final int _cursorIndexOfTrayImageFile = CursorUtil.getColumnIndexOrThrow(_cursor, "trayImageFile");
          final int _cursorIndexOfAndroidPlayStoreLink = CursorUtil.getColumnIndexOrThrow(_cursor, "androidPlayStoreLink");
          final int _cursorIndexOfIosAppStoreLink = CursorUtil.getColumnIndexOrThrow(_cursor, "iosAppStoreLink");
          final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "isNew");
          final int _cursorIndexOfIsAnimated = CursorUtil.getColumnIndexOrThrow(_cursor, "isAnimated");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfListId = CursorUtil.getColumnIndexOrThrow(_cursor, "listId");
          final int _cursorIndexOfDownloads = CursorUtil.getColumnIndexOrThrow(_cursor, "downloads");
          final int _cursorIndexOfStickersCount = CursorUtil.getColumnIndexOrThrow(_cursor, "stickersCount");
          final int _cursorIndexOfDownloadSize = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadSize");
          final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
          final int _cursorIndexOfLastUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdateDate");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfPreviewImages = CursorUtil.getColumnIndexOrThrow(_cursor, "previewImages");
          final int _cursorIndexOfPackUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "packUrl");
          final int _cursorIndexOfShareUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "shareUrl");
          final int _cursorIndexOfTelegramScheme = CursorUtil.getColumnIndexOrThrow(_cursor, "telegramScheme");
          final int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloaded");
          final int _cursorIndexOfIsWhiteListed = CursorUtil.getColumnIndexOrThrow(_cursor, "isWhiteListed");
          final int _cursorIndexOfTrayImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "trayImageUrl");
          final int _cursorIndexOfResourceUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceUrl");
          final int _cursorIndexOfIsUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isUploaded");
          // The list is sized to the number of matches, and the order is newest createDate first.
          final List<StickerPack> _result = new ArrayList<StickerPack>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final StickerPack _item;
            final String _tmpIdentifier;
            if (_cursor.isNull(_cursorIndexOfIdentifier)) {
              _tmpIdentifier = null;
            } else {
              _tmpIdentifier = _cursor.getString(_cursorIndexOfIdentifier);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpPublisher;
            if (_cursor.isNull(_cursorIndexOfPublisher)) {
              _tmpPublisher = null;
            } else {
              _tmpPublisher = _cursor.getString(_cursorIndexOfPublisher);
            }
            final String _tmpPublisherEmail;
            if (_cursor.isNull(_cursorIndexOfPublisherEmail)) {
              _tmpPublisherEmail = null;
            } else {
              _tmpPublisherEmail = _cursor.getString(_cursorIndexOfPublisherEmail);
            }
            final String _tmpPublisherWebsite;
            if (_cursor.isNull(_cursorIndexOfPublisherWebsite)) {
              _tmpPublisherWebsite = null;
            } else {
              _tmpPublisherWebsite = _cursor.getString(_cursorIndexOfPublisherWebsite);
            }
            final String _tmpPrivacyPolicyWebsite;
            if (_cursor.isNull(_cursorIndexOfPrivacyPolicyWebsite)) {
              _tmpPrivacyPolicyWebsite = null;
            } else {
              _tmpPrivacyPolicyWebsite = _cursor.getString(_cursorIndexOfPrivacyPolicyWebsite);
            }
            final String _tmpLicenseAgreementWebsite;
            if (_cursor.isNull(_cursorIndexOfLicenseAgreementWebsite)) {
              _tmpLicenseAgreementWebsite = null;
            } else {
              _tmpLicenseAgreementWebsite = _cursor.getString(_cursorIndexOfLicenseAgreementWebsite);
            }
            final String _tmpImageDataVersion;
            if (_cursor.isNull(_cursorIndexOfImageDataVersion)) {
              _tmpImageDataVersion = null;
            } else {
              _tmpImageDataVersion = _cursor.getString(_cursorIndexOfImageDataVersion);
            }
            final boolean _tmpAvoidCache;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfAvoidCache);
            _tmpAvoidCache = _tmp != 0;
            final String _tmpPublisherOwner;
            if (_cursor.isNull(_cursorIndexOfPublisherOwner)) {
              _tmpPublisherOwner = null;
            } else {
              _tmpPublisherOwner = _cursor.getString(_cursorIndexOfPublisherOwner);
            }
            final String _tmpTrayImageFile;
            if (_cursor.isNull(_cursorIndexOfTrayImageFile)) {
              _tmpTrayImageFile = null;
            } else {
              _tmpTrayImageFile = _cursor.getString(_cursorIndexOfTrayImageFile);
            }
            final String _tmpAndroidPlayStoreLink;
            if (_cursor.isNull(_cursorIndexOfAndroidPlayStoreLink)) {
              _tmpAndroidPlayStoreLink = null;
            } else {
              _tmpAndroidPlayStoreLink = _cursor.getString(_cursorIndexOfAndroidPlayStoreLink);
            }
            final String _tmpIosAppStoreLink;
            if (_cursor.isNull(_cursorIndexOfIosAppStoreLink)) {
              _tmpIosAppStoreLink = null;
            } else {
              _tmpIosAppStoreLink = _cursor.getString(_cursorIndexOfIosAppStoreLink);
            }
            final boolean _tmpIsNew;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsNew);
            _tmpIsNew = _tmp_1 != 0;
            final boolean _tmpIsAnimated;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsAnimated);
            _tmpIsAnimated = _tmp_2 != 0;
            final boolean _tmpIsFavorite;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp_3 != 0;
            final String _tmpListId;
            if (_cursor.isNull(_cursorIndexOfListId)) {
              _tmpListId = null;
            } else {
              _tmpListId = _cursor.getString(_cursorIndexOfListId);
            }
            final long _tmpDownloads;
            _tmpDownloads = _cursor.getLong(_cursorIndexOfDownloads);
            final long _tmpStickersCount;
            _tmpStickersCount = _cursor.getLong(_cursorIndexOfStickersCount);
            final long _tmpDownloadSize;
            _tmpDownloadSize = _cursor.getLong(_cursorIndexOfDownloadSize);
            final Date _tmpCreateDate;
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfCreateDate)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfCreateDate);
            }
            _tmpCreateDate = getConverter().fromTimestamp(_tmp_4);
            final Date _tmpLastUpdateDate;
            final Long _tmp_5;
            if (_cursor.isNull(_cursorIndexOfLastUpdateDate)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getLong(_cursorIndexOfLastUpdateDate);
            }
            _tmpLastUpdateDate = getConverter().fromTimestamp(_tmp_5);
            final List<String> _tmpTags;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfTags);
            }
            _tmpTags = getConverter().stringToStringList(_tmp_6);
            final List<String> _tmpPreviewImages;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfPreviewImages)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfPreviewImages);
            }
            _tmpPreviewImages = getConverter().stringToStringList(_tmp_7);
            final String _tmpPackUrl;
            if (_cursor.isNull(_cursorIndexOfPackUrl)) {
              _tmpPackUrl = null;
            } else {
              _tmpPackUrl = _cursor.getString(_cursorIndexOfPackUrl);
            }
            final String _tmpShareUrl;
            if (_cursor.isNull(_cursorIndexOfShareUrl)) {
              _tmpShareUrl = null;
            } else {
              _tmpShareUrl = _cursor.getString(_cursorIndexOfShareUrl);
            }
            final String _tmpTelegramScheme;
            if (_cursor.isNull(_cursorIndexOfTelegramScheme)) {
              _tmpTelegramScheme = null;
            } else {
              _tmpTelegramScheme = _cursor.getString(_cursorIndexOfTelegramScheme);
            }
            final boolean _tmpIsDownloaded;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfIsDownloaded);
            _tmpIsDownloaded = _tmp_8 != 0;
            final boolean _tmpIsWhiteListed;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfIsWhiteListed);
            _tmpIsWhiteListed = _tmp_9 != 0;
            final String _tmpTrayImageUrl;
            if (_cursor.isNull(_cursorIndexOfTrayImageUrl)) {
              _tmpTrayImageUrl = null;
            } else {
              _tmpTrayImageUrl = _cursor.getString(_cursorIndexOfTrayImageUrl);
            }
            final String _tmpResourceUrl;
            if (_cursor.isNull(_cursorIndexOfResourceUrl)) {
              _tmpResourceUrl = null;
            } else {
              _tmpResourceUrl = _cursor.getString(_cursorIndexOfResourceUrl);
            }
            // Search results go through the same 31-argument construction as the other pack
            // readers.
            _item = new StickerPack(_tmpIdentifier,_tmpName,_tmpPublisher,_tmpPublisherEmail,_tmpPublisherWebsite,_tmpPrivacyPolicyWebsite,_tmpLicenseAgreementWebsite,_tmpImageDataVersion,_tmpAvoidCache,_tmpPublisherOwner,_tmpTrayImageFile,_tmpAndroidPlayStoreLink,_tmpIosAppStoreLink,_tmpIsNew,_tmpIsAnimated,_tmpIsFavorite,_tmpListId,_tmpDownloads,_tmpStickersCount,_tmpDownloadSize,_tmpCreateDate,_tmpLastUpdateDate,_tmpTags,_tmpPreviewImages,_tmpPackUrl,_tmpShareUrl,_tmpTelegramScheme,_tmpIsDownloaded,_tmpIsWhiteListed,_tmpTrayImageUrl,_tmpResourceUrl);
            final boolean _tmpIsUploaded;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfIsUploaded);
            _tmpIsUploaded = _tmp_10 != 0;
            _item.setUploaded(_tmpIsUploaded);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Suspending read of up to 100 packs in random order, drawn from packs not marked new and not
   * owned by '-'.
   */
  @Override
  public final Object getRandomPacks(Continuation $completion) {
    // order by random() shuffles on every call, so two calls normally return different orders. The
    // LIMIT is a bound parameter.
    final String _sql = "SELECT * FROM StickerPack where isNew=0 and publisherOwner<>'-' order by random()  limit ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The limit is fixed at 100 here, so a caller cannot ask for more.
    _statement.bindLong(_argIndex, 100);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // StickerPacksQuery maps the cursor. readPacks below uses the same loader for the blocking
    // queries.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new StickerPacksQuery(this, _statement), $completion);
  }

  /**
   * Suspending read of the StickersCollection rows shown in the tab, ascending by sorder.
   */
  @Override
  public final Object getStickersCollections(
      Continuation<? super List<StickersCollection>> $completion) {
    // Only rows with showInTab=1 are returned. A row with showInTab 0 stays stored but never
    // appears here.
    final String _sql = "SELECT * FROM StickersCollection where showInTab=1   order by sorder";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<StickersCollection>>() {
      @Override
      public List<StickersCollection> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // The 27 collection columns are resolved by name once, before the loop.
          final int _cursorIndexOfStype = CursorUtil.getColumnIndexOrThrow(_cursor, "stype");
          final int _cursorIndexOfActiveType = CursorUtil.getColumnIndexOrThrow(_cursor, "activeType");
          final int _cursorIndexOfStickerType = CursorUtil.getColumnIndexOrThrow(_cursor, "stickerType");
          final int _cursorIndexOfItemPerRow = CursorUtil.getColumnIndexOrThrow(_cursor, "itemPerRow");
          final int _cursorIndexOfStartVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "startVersion");
          final int _cursorIndexOfSorder = CursorUtil.getColumnIndexOrThrow(_cursor, "sorder");
          final int _cursorIndexOfOrderInTab = CursorUtil.getColumnIndexOrThrow(_cursor, "orderInTab");
          final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
          final int _cursorIndexOfDefaultScale = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultScale");
          final int _cursorIndexOfShowInTab = CursorUtil.getColumnIndexOrThrow(_cursor, "showInTab");
          final int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloaded");
          final int _cursorIndexOfIsLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocked");
          final int _cursorIndexOfUnlockDate = CursorUtil.getColumnIndexOrThrow(_cursor, "unlockDate");
          final int _cursorIndexOfIconURL = CursorUtil.getColumnIndexOrThrow(_cursor, "iconURL");
          final int _cursorIndexOfPackageID = CursorUtil.getColumnIndexOrThrow(_cursor, "packageID");
          final int _cursorIndexOfUnlockIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "unlockIconUrl");
          final int _cursorIndexOfPackageURL = CursorUtil.getColumnIndexOrThrow(_cursor, "packageURL");
          final int _cursorIndexOfHeadImageURL = CursorUtil.getColumnIndexOrThrow(_cursor, "headImageURL");
          final int _cursorIndexOfHeadImageSize = CursorUtil.getColumnIndexOrThrow(_cursor, "headImageSize");
          final int _cursorIndexOfTitleColor = CursorUtil.getColumnIndexOrThrow(_cursor, "titleColor");
          final int _cursorIndexOfPackageSize = CursorUtil.getColumnIndexOrThrow(_cursor, "packageSize");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSampleImages = CursorUtil.getColumnIndexOrThrow(_cursor, "sampleImages");
          final int _cursorIndexOfSampleImageSizes = CursorUtil.getColumnIndexOrThrow(_cursor, "sampleImageSizes");
          final int _cursorIndexOfItems = CursorUtil.getColumnIndexOrThrow(_cursor, "items");
          final int _cursorIndexOfRootUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "rootUrl");
          final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
          final List<StickersCollection> _result = new ArrayList<StickersCollection>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final StickersCollection _item;
            final long _tmpStype;
            // The eight integer fields are read with getLong and no null check, mirroring how the
            // adapter binds them.
            _tmpStype = _cursor.getLong(_cursorIndexOfStype);
            final long _tmpActiveType;
            _tmpActiveType = _cursor.getLong(_cursorIndexOfActiveType);
            final long _tmpStickerType;
            _tmpStickerType = _cursor.getLong(_cursorIndexOfStickerType);
            final long _tmpItemPerRow;
            _tmpItemPerRow = _cursor.getLong(_cursorIndexOfItemPerRow);
            final long _tmpStartVersion;
            _tmpStartVersion = _cursor.getLong(_cursorIndexOfStartVersion);
            final long _tmpSorder;
            _tmpSorder = _cursor.getLong(_cursorIndexOfSorder);
            final long _tmpOrderInTab;
            _tmpOrderInTab = _cursor.getLong(_cursorIndexOfOrderInTab);
            final long _tmpCount;
            _tmpCount = _cursor.getLong(_cursorIndexOfCount);
            final double _tmpDefaultScale;
            // defaultScale is the one column read with getDouble, matching its bindDouble on
            // insert.
            _tmpDefaultScale = _cursor.getDouble(_cursorIndexOfDefaultScale);
            final boolean _tmpShowInTab;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfShowInTab);
            // showInTab is always true in this result because of the WHERE clause, but it is still
            // decoded from the row.
            _tmpShowInTab = _tmp != 0;
            final boolean _tmpIsDownloaded;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsDownloaded);
            _tmpIsDownloaded = _tmp_1 != 0;
            final boolean _tmpIsLocked;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsLocked);
            _tmpIsLocked = _tmp_2 != 0;
            final long _tmpUnlockDate;
            // unlockDate is read as a primitive long, as it was bound with no null branch.
            _tmpUnlockDate = _cursor.getLong(_cursorIndexOfUnlockDate);
            final String _tmpIconURL;
            if (_cursor.isNull(_cursorIndexOfIconURL)) {
              _tmpIconURL = null;
            } else {
              _tmpIconURL = _cursor.getString(_cursorIndexOfIconURL);
            }
            final String _tmpPackageID;
            if (_cursor.isNull(_cursorIndexOfPackageID)) {
              _tmpPackageID = null;
            } else {
              _tmpPackageID = _cursor.getString(_cursorIndexOfPackageID);
            }
            final String _tmpUnlockIconUrl;
            if (_cursor.isNull(_cursorIndexOfUnlockIconUrl)) {
              _tmpUnlockIconUrl = null;
            } else {
              _tmpUnlockIconUrl = _cursor.getString(_cursorIndexOfUnlockIconUrl);
            }
            final String _tmpPackageURL;
            if (_cursor.isNull(_cursorIndexOfPackageURL)) {
              _tmpPackageURL = null;
            } else {
              _tmpPackageURL = _cursor.getString(_cursorIndexOfPackageURL);
            }
            final String _tmpHeadImageURL;
            if (_cursor.isNull(_cursorIndexOfHeadImageURL)) {
              _tmpHeadImageURL = null;
            } else {
              _tmpHeadImageURL = _cursor.getString(_cursorIndexOfHeadImageURL);
            }
            final String _tmpHeadImageSize;
            if (_cursor.isNull(_cursorIndexOfHeadImageSize)) {
              _tmpHeadImageSize = null;
            } else {
              _tmpHeadImageSize = _cursor.getString(_cursorIndexOfHeadImageSize);
            }
            final String _tmpTitleColor;
            if (_cursor.isNull(_cursorIndexOfTitleColor)) {
              _tmpTitleColor = null;
            } else {
              _tmpTitleColor = _cursor.getString(_cursorIndexOfTitleColor);
            }
            final String _tmpPackageSize;
            if (_cursor.isNull(_cursorIndexOfPackageSize)) {
              _tmpPackageSize = null;
            } else {
              _tmpPackageSize = _cursor.getString(_cursorIndexOfPackageSize);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final List<String> _tmpSampleImages;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfSampleImages)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfSampleImages);
            }
            // The three list columns come back through stringToStringList, the inverse of
            // stringListToString on insert.
            _tmpSampleImages = getConverter().stringToStringList(_tmp_3);
            final List<String> _tmpSampleImageSizes;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfSampleImageSizes)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfSampleImageSizes);
            }
            _tmpSampleImageSizes = getConverter().stringToStringList(_tmp_4);
            final List<String> _tmpItems;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfItems)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfItems);
            }
            _tmpItems = getConverter().stringToStringList(_tmp_5);
            final String _tmpRootUrl;
            if (_cursor.isNull(_cursorIndexOfRootUrl)) {
              _tmpRootUrl = null;
            } else {
              _tmpRootUrl = _cursor.getString(_cursorIndexOfRootUrl);
            }
            final Date _tmpCreateDate;
            final Long _tmp_6;
            if (_cursor.isNull(_cursorIndexOfCreateDate)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getLong(_cursorIndexOfCreateDate);
            }
            // createDate is restored from the stored Long timestamp through fromTimestamp, with
            // NULL passed as null.
            _tmpCreateDate = getConverter().fromTimestamp(_tmp_6);
            // The StickersCollection constructor takes all 27 values in column order. Changing
            // either order without the other swaps fields silently wherever types match.
            _item = new StickersCollection(_tmpStype,_tmpActiveType,_tmpStickerType,_tmpItemPerRow,_tmpStartVersion,_tmpSorder,_tmpOrderInTab,_tmpCount,_tmpDefaultScale,_tmpShowInTab,_tmpIsDownloaded,_tmpIsLocked,_tmpUnlockDate,_tmpIconURL,_tmpPackageID,_tmpUnlockIconUrl,_tmpPackageURL,_tmpHeadImageURL,_tmpHeadImageSize,_tmpTitleColor,_tmpPackageSize,_tmpTitle,_tmpSampleImages,_tmpSampleImageSizes,_tmpItems,_tmpRootUrl,_tmpCreateDate);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Suspending lookup of one collection by packageID. It yields null when no row matches.
   */
  @Override
  public final Object getCollectionById(final String id,
      Continuation<? super StickersCollection> $completion) {
    final String _sql = "SELECT * FROM StickersCollection where packageID=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // There is no null branch, so id must be non-null.
    _statement.bindString(_argIndex, id);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<StickersCollection>() {
      @Override
      public StickersCollection call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfStype = CursorUtil.getColumnIndexOrThrow(_cursor, "stype");
          final int _cursorIndexOfActiveType = CursorUtil.getColumnIndexOrThrow(_cursor, "activeType");
          final int _cursorIndexOfStickerType = CursorUtil.getColumnIndexOrThrow(_cursor, "stickerType");
          final int _cursorIndexOfItemPerRow = CursorUtil.getColumnIndexOrThrow(_cursor, "itemPerRow");
          final int _cursorIndexOfStartVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "startVersion");
          final int _cursorIndexOfSorder = CursorUtil.getColumnIndexOrThrow(_cursor, "sorder");
          final int _cursorIndexOfOrderInTab = CursorUtil.getColumnIndexOrThrow(_cursor, "orderInTab");
          final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
          final int _cursorIndexOfDefaultScale = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultScale");
          final int _cursorIndexOfShowInTab = CursorUtil.getColumnIndexOrThrow(_cursor, "showInTab");
          final int _cursorIndexOfIsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isDownloaded");
          final int _cursorIndexOfIsLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocked");
          final int _cursorIndexOfUnlockDate = CursorUtil.getColumnIndexOrThrow(_cursor, "unlockDate");
          final int _cursorIndexOfIconURL = CursorUtil.getColumnIndexOrThrow(_cursor, "iconURL");
          final int _cursorIndexOfPackageID = CursorUtil.getColumnIndexOrThrow(_cursor, "packageID");
          final int _cursorIndexOfUnlockIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "unlockIconUrl");
          final int _cursorIndexOfPackageURL = CursorUtil.getColumnIndexOrThrow(_cursor, "packageURL");
          final int _cursorIndexOfHeadImageURL = CursorUtil.getColumnIndexOrThrow(_cursor, "headImageURL");
          final int _cursorIndexOfHeadImageSize = CursorUtil.getColumnIndexOrThrow(_cursor, "headImageSize");
          final int _cursorIndexOfTitleColor = CursorUtil.getColumnIndexOrThrow(_cursor, "titleColor");
          final int _cursorIndexOfPackageSize = CursorUtil.getColumnIndexOrThrow(_cursor, "packageSize");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSampleImages = CursorUtil.getColumnIndexOrThrow(_cursor, "sampleImages");
          final int _cursorIndexOfSampleImageSizes = CursorUtil.getColumnIndexOrThrow(_cursor, "sampleImageSizes");
          final int _cursorIndexOfItems = CursorUtil.getColumnIndexOrThrow(_cursor, "items");
          final int _cursorIndexOfRootUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "rootUrl");
          final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
          final StickersCollection _result;
          // Only the first matching row is mapped. Any further rows with the same packageID are
          // ignored.
          if (_cursor.moveToFirst()) {
            final long _tmpStype;
            _tmpStype = _cursor.getLong(_cursorIndexOfStype);
            final long _tmpActiveType;
            _tmpActiveType = _cursor.getLong(_cursorIndexOfActiveType);
            final long _tmpStickerType;
            _tmpStickerType = _cursor.getLong(_cursorIndexOfStickerType);
            final long _tmpItemPerRow;
            _tmpItemPerRow = _cursor.getLong(_cursorIndexOfItemPerRow);
            final long _tmpStartVersion;
            _tmpStartVersion = _cursor.getLong(_cursorIndexOfStartVersion);
            final long _tmpSorder;
            _tmpSorder = _cursor.getLong(_cursorIndexOfSorder);
            final long _tmpOrderInTab;
            _tmpOrderInTab = _cursor.getLong(_cursorIndexOfOrderInTab);
            final long _tmpCount;
            _tmpCount = _cursor.getLong(_cursorIndexOfCount);
            final double _tmpDefaultScale;
            _tmpDefaultScale = _cursor.getDouble(_cursorIndexOfDefaultScale);
            final boolean _tmpShowInTab;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfShowInTab);
            _tmpShowInTab = _tmp != 0;
            final boolean _tmpIsDownloaded;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsDownloaded);
            _tmpIsDownloaded = _tmp_1 != 0;
            final boolean _tmpIsLocked;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsLocked);
            _tmpIsLocked = _tmp_2 != 0;
            final long _tmpUnlockDate;
            _tmpUnlockDate = _cursor.getLong(_cursorIndexOfUnlockDate);
            final String _tmpIconURL;
            if (_cursor.isNull(_cursorIndexOfIconURL)) {
              _tmpIconURL = null;
            } else {
              _tmpIconURL = _cursor.getString(_cursorIndexOfIconURL);
            }
            final String _tmpPackageID;
            if (_cursor.isNull(_cursorIndexOfPackageID)) {
              _tmpPackageID = null;
            } else {
              _tmpPackageID = _cursor.getString(_cursorIndexOfPackageID);
            }
            final String _tmpUnlockIconUrl;
            if (_cursor.isNull(_cursorIndexOfUnlockIconUrl)) {
              _tmpUnlockIconUrl = null;
            } else {
              _tmpUnlockIconUrl = _cursor.getString(_cursorIndexOfUnlockIconUrl);
            }
            final String _tmpPackageURL;
            if (_cursor.isNull(_cursorIndexOfPackageURL)) {
              _tmpPackageURL = null;
            } else {
              _tmpPackageURL = _cursor.getString(_cursorIndexOfPackageURL);
            }
            final String _tmpHeadImageURL;
            if (_cursor.isNull(_cursorIndexOfHeadImageURL)) {
              _tmpHeadImageURL = null;
            } else {
              _tmpHeadImageURL = _cursor.getString(_cursorIndexOfHeadImageURL);
            }
            final String _tmpHeadImageSize;
            if (_cursor.isNull(_cursorIndexOfHeadImageSize)) {
              _tmpHeadImageSize = null;
            } else {
              _tmpHeadImageSize = _cursor.getString(_cursorIndexOfHeadImageSize);
            }
            final String _tmpTitleColor;
            if (_cursor.isNull(_cursorIndexOfTitleColor)) {
              _tmpTitleColor = null;
            } else {
              _tmpTitleColor = _cursor.getString(_cursorIndexOfTitleColor);
            }
            final String _tmpPackageSize;
            if (_cursor.isNull(_cursorIndexOfPackageSize)) {
              _tmpPackageSize = null;
            } else {
              _tmpPackageSize = _cursor.getString(_cursorIndexOfPackageSize);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final List<String> _tmpSampleImages;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfSampleImages)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfSampleImages);
            }
            _tmpSampleImages = getConverter().stringToStringList(_tmp_3);
            final List<String> _tmpSampleImageSizes;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfSampleImageSizes)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfSampleImageSizes);
            }
            _tmpSampleImageSizes = getConverter().stringToStringList(_tmp_4);
            final List<String> _tmpItems;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfItems)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfItems);
            }
            _tmpItems = getConverter().stringToStringList(_tmp_5);
            final String _tmpRootUrl;
            if (_cursor.isNull(_cursorIndexOfRootUrl)) {
              _tmpRootUrl = null;
            } else {
              _tmpRootUrl = _cursor.getString(_cursorIndexOfRootUrl);
            }
            final Date _tmpCreateDate;
            final Long _tmp_6;
            if (_cursor.isNull(_cursorIndexOfCreateDate)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getLong(_cursorIndexOfCreateDate);
            }
            _tmpCreateDate = getConverter().fromTimestamp(_tmp_6);
            // The single collection is built with the same 27-value order as in
            // getStickersCollections.
            _result = new StickersCollection(_tmpStype,_tmpActiveType,_tmpStickerType,_tmpItemPerRow,_tmpStartVersion,_tmpSorder,_tmpOrderInTab,_tmpCount,_tmpDefaultScale,_tmpShowInTab,_tmpIsDownloaded,_tmpIsLocked,_tmpUnlockDate,_tmpIconURL,_tmpPackageID,_tmpUnlockIconUrl,_tmpPackageURL,_tmpHeadImageURL,_tmpHeadImageSize,_tmpTitleColor,_tmpPackageSize,_tmpTitle,_tmpSampleImages,_tmpSampleImageSizes,_tmpItems,_tmpRootUrl,_tmpCreateDate);
          } else {
            // No row with that packageID.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Suspending batch insert of emotions inside one transaction. One failing element rolls back the
   * whole list.
   */
  @Override
  public final Object saveEmotions(final List emotions,
      Continuation $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Object>() {
      @Override
      public Object call() throws Exception {
        __db.beginTransaction();
        try {
          // The emotion adapter receives the whole list. Its SQL and binding are defined in
          // EmotionInsertionAdapter.
          __insertionAdapterOfEmotion.insert(emotions);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * A Flow of the emotions to show, re-run whenever the Emotion table changes.
   */
  @Override
  public final Flow observeEmotions() {
    // ShowOrder > 0 drops rows with zero, negative or NULL ShowOrder, and the rest come out in
    // ascending ShowOrder.
    final String _sql = "SELECT * FROM Emotion where ShowOrder > 0   order by ShowOrder";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final String[] _tableNames = new String[] {"Emotion"};
    final EmotionsQuery _loader = new EmotionsQuery(this, _statement);
    return CoroutinesRoom.createFlow(__db, false, _tableNames, _loader);
  }

  /**
   * Suspending update of one sticker's favourite flag and last-update date, identified by sticker
   * id and pack id.
   */
  @Override
  public final Object updateStickerMeta(final boolean isFavorite, final String id,
      final String packId, final Date lastUpdateDate, Continuation $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Object>() {
      @Override
      public Object call() throws Exception {
        final SupportSQLiteStatement _stmt = __updateAdapterOfFavorite.acquire();
        int _argIndex = 1;
        // Binding order is flag, date, id, packId. It must match the placeholder order in
        // FavoriteStatement's SQL.
        final int _tmp = isFavorite ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        // The Date goes through the same converter as the adapters. A null date, or a null from
        // the converter, binds NULL.
        final Long _tmp_1 = getConverter().dateToTimestamp(lastUpdateDate);
        if (_tmp_1 == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _tmp_1);
        }
        _argIndex = 3;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, id);
        }
        _argIndex = 4;
        if (packId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, packId);
        }
        __db.beginTransaction();
        try {
          // The changed-row count is ignored, so a sticker that is not found still leads to a
          // committed, empty transaction.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __updateAdapterOfFavorite.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Blocking count of all stickers.
   */
  @Override
  public final int countStickers() {
    final String _sql = "SELECT count(rowid) FROM Sticker";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotMainThread();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      // An aggregate with no GROUP BY always returns one row, so the 0 fallback only applies to an
      // empty cursor.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * A Flow of one sticker, identified by pack id and file name, re-run on any change to the
   * Sticker table.
   */
  @Override
  public final Flow observeSticker(final String packId, final String fileName) {
    final String _sql = "SELECT rowid,* FROM Sticker where packId=? and fileName = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Either argument being null binds NULL. The equality test then fails for every row, so the
    // loader sees an empty cursor.
    if (packId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, packId);
    }
    _argIndex = 2;
    if (fileName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fileName);
    }
    final String[] _tableNames = new String[] {"Sticker"};
    final StickerQuery _loader = new StickerQuery(this, _statement);
    return CoroutinesRoom.createFlow(__db, false, _tableNames, _loader);
  }

  /**
   * A Flow of the number of favourite packs, re-run on StickerPack changes.
   */
  @Override
  public final Flow observeFavoritePackCount() {
    // count(rowid) counts rows with isFavorite=1. With none, it yields a single row holding 0.
    final String _sql = "SELECT count( rowid) FROM StickerPack where isFavorite=1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final String[] _tableNames = new String[] {"StickerPack"};
    final IntegerResultQueryAlt _loader = new IntegerResultQueryAlt(this, _statement);
    return CoroutinesRoom.createFlow(__db, false, _tableNames, _loader);
  }

  /**
   * A Flow of the pack with one identifier, using the same SQL as getPackByIdentifier.
   */
  @Override
  public final Flow observePackByIdentifier(final String id) {
    final String _sql = "SELECT * FROM StickerPack   where identifier=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final String[] _tableNames = new String[] {"StickerPack"};
    final PackQuery _loader = new PackQuery(this, _statement);
    return CoroutinesRoom.createFlow(__db, false, _tableNames, _loader);
  }

  /**
   * A Flow of every pack in a list, newest createDate first, regardless of the favourite flag.
   */
  @Override
  public final Flow observePacksOfList(final String listId) {
    final String _sql = "SELECT rowid,* FROM StickerPack where listId=? order by createDate desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null listId binds NULL and matches no pack.
    if (listId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, listId);
    }
    final String[] _tableNames = new String[] {"StickerPack"};
    final StickerPackListQuery _loader = new StickerPackListQuery(this, _statement);
    return CoroutinesRoom.createFlow(__db, false, _tableNames, _loader);
  }

  /**
   * Suspending single sticker insert inside a transaction. An id of 0 yields a fresh key because
   * of the adapter's nullif.
   */
  @Override
  public final Object insertSticker(final Sticker sticker, Continuation $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Object>() {
      @Override
      public Object call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfSticker.insert(sticker);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Suspending delete of one sticker through the deletion adapter. Observers of Sticker re-emit
   * after the commit.
   */
  @Override
  public final Object deleteSticker(final Sticker sticker, Continuation $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Object>() {
      @Override
      public Object call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfSticker.handle(sticker);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Suspending delete of one pack through the deletion adapter, in its own transaction. Stickers
   * that carry the pack's id are not touched by this method.
   */
  @Override
  public final Object deletePack(final StickerPack stickerPack,
      Continuation $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Object>() {
      @Override
      public Object call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfStickerPack.handle(stickerPack);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * A Flow of one pack's stickers, newest lastUpdateDate first. It re-runs on changes to the
   * Sticker table.
   */
  @Override
  public final Flow observeDownloadedPack(final String id) {
    final String _sql = "SELECT rowid,* FROM Sticker where packId=? order by lastUpdateDate desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final String[] _tableNames = new String[] {"Sticker"};
    final DownloadedPackLoader _loader = new DownloadedPackLoader(this, _statement);
    return CoroutinesRoom.createFlow(__db, false, _tableNames, _loader);
  }

  /**
   * One-shot version of observeDownloadedPack with the same SQL. StickerListQuery maps the rows.
   */
  @Override
  public final Object getStickersOfPack(final String id, Continuation $completion) {
    final String _sql = "SELECT rowid,* FROM Sticker where packId=? order by lastUpdateDate desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new StickerListQuery(this, _statement), $completion);
  }

  /**
   * Suspending read of the most recently updated sticker of a pack. LIMIT 1 leaves at most one row
   * for StickerQuery.
   */
  @Override
  public final Object getLastStickerOfPack(final String id, Continuation $completion) {
    final String _sql = "SELECT rowid,* FROM Sticker where packId=? order by lastUpdateDate desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new StickerQuery(this, _statement), $completion);
  }

  /**
   * Suspending version of getPackByIdentifier. The cursor is mapped by
   * ReleasingSingleStickerPackLoader.
   */
  @Override
  public final Object loadPackByIdentifier(final String id, Continuation $completion) {
    final String _sql = "SELECT * FROM StickerPack   where identifier=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new ReleasingSingleStickerPackLoader(this, _statement), $completion);
  }

  /**
   * A Flow of the favourite sticker count. A count with no matches still yields a single row
   * holding 0.
   */
  @Override
  public final Flow observeFavoriteStickerCount() {
    final String _sql = "SELECT count(rowid) FROM Sticker where isFavorite=1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final String[] _tableNames = new String[] {"Sticker"};
    final IntegerResultQuery _loader = new IntegerResultQuery(this, _statement);
    return CoroutinesRoom.createFlow(__db, false, _tableNames, _loader);
  }

  /**
   * A Flow of packs owned by '-', newest lastUpdateDate first, re-run on StickerPack changes.
   */
  @Override
  public final Flow observeOwnPacks() {
    final String _sql = "SELECT * FROM StickerPack where publisherOwner='-' order by lastUpdateDate desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final String[] _tableNames = new String[] {"StickerPack"};
    final StickerPackListQueryAlt _loader = new StickerPackListQueryAlt(this, _statement);
    return CoroutinesRoom.createFlow(__db, false, _tableNames, _loader);
  }

  /**
   * Suspending lookup of one favourite sticker by file name and pack id. A non-favourite match
   * yields null because of isFavorite=1.
   */
  @Override
  public final Object getStickerByPackAndFile(final String fileName, final String packId,
      Continuation<? super Sticker> $completion) {
    final String _sql = "SELECT rowid,* FROM Sticker where isFavorite=1 and fileName=? and packId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The first parameter is fileName and the second packId, the reverse of observeSticker. The
    // bind indices follow this SQL's order.
    if (fileName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fileName);
    }
    _argIndex = 2;
    if (packId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, packId);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Sticker>() {
      @Override
      public Sticker call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
          final int _cursorIndexOfPackName = CursorUtil.getColumnIndexOrThrow(_cursor, "packName");
          final int _cursorIndexOfPackId = CursorUtil.getColumnIndexOrThrow(_cursor, "packId");
          final int _cursorIndexOfFileUri = CursorUtil.getColumnIndexOrThrow(_cursor, "fileUri");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final int _cursorIndexOfDownloads = CursorUtil.getColumnIndexOrThrow(_cursor, "downloads");
          final int _cursorIndexOfAnimated = CursorUtil.getColumnIndexOrThrow(_cursor, "animated");
          final int _cursorIndexOfLastUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdateDate");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfEmojis = CursorUtil.getColumnIndexOrThrow(_cursor, "emojis");
          final Sticker _result;
          // Only the first matching row is mapped, and with no row the result is null.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            // id is read with getInt, so the value is narrowed to an int even though it was bound
            // as a long on insert.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpFileName;
            if (_cursor.isNull(_cursorIndexOfFileName)) {
              _tmpFileName = null;
            } else {
              _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
            }
            final String _tmpPackName;
            if (_cursor.isNull(_cursorIndexOfPackName)) {
              _tmpPackName = null;
            } else {
              _tmpPackName = _cursor.getString(_cursorIndexOfPackName);
            }
            final String _tmpPackId;
            if (_cursor.isNull(_cursorIndexOfPackId)) {
              _tmpPackId = null;
            } else {
              _tmpPackId = _cursor.getString(_cursorIndexOfPackId);
            }
            final String _tmpFileUri;
            if (_cursor.isNull(_cursorIndexOfFileUri)) {
              _tmpFileUri = null;
            } else {
              _tmpFileUri = _cursor.getString(_cursorIndexOfFileUri);
            }
            final long _tmpSize;
            _tmpSize = _cursor.getLong(_cursorIndexOfSize);
            final long _tmpDownloads;
            _tmpDownloads = _cursor.getLong(_cursorIndexOfDownloads);
            final boolean _tmpAnimated;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfAnimated);
            _tmpAnimated = _tmp != 0;
            final Date _tmpLastUpdateDate;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfLastUpdateDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfLastUpdateDate);
            }
            _tmpLastUpdateDate = getConverter().fromTimestamp(_tmp_1);
            final boolean _tmpIsFavorite;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp_2 != 0;
            final List<String> _tmpEmojis;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfEmojis)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfEmojis);
            }
            _tmpEmojis = getConverter().stringToStringList(_tmp_3);
            // The Sticker constructor takes 11 values in column order, and unlike StickerPack it
            // needs no follow-up setter.
            _result = new Sticker(_tmpId,_tmpFileName,_tmpPackName,_tmpPackId,_tmpFileUri,_tmpSize,_tmpDownloads,_tmpAnimated,_tmpLastUpdateDate,_tmpIsFavorite,_tmpEmojis);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Suspending read of all favourite stickers, newest lastUpdateDate first. It is the one-shot
   * form of observeFavoriteStickers.
   */
  @Override
  public final Object getFavoriteStickers(Continuation<? super List<Sticker>> $completion) {
    final String _sql = "SELECT rowid,* FROM Sticker where isFavorite=1 order by lastUpdateDate desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Sticker>>() {
      @Override
      public List<Sticker> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
          final int _cursorIndexOfPackName = CursorUtil.getColumnIndexOrThrow(_cursor, "packName");
          final int _cursorIndexOfPackId = CursorUtil.getColumnIndexOrThrow(_cursor, "packId");
          final int _cursorIndexOfFileUri = CursorUtil.getColumnIndexOrThrow(_cursor, "fileUri");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final int _cursorIndexOfDownloads = CursorUtil.getColumnIndexOrThrow(_cursor, "downloads");
          final int _cursorIndexOfAnimated = CursorUtil.getColumnIndexOrThrow(_cursor, "animated");
          final int _cursorIndexOfLastUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdateDate");
          final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
          final int _cursorIndexOfEmojis = CursorUtil.getColumnIndexOrThrow(_cursor, "emojis");
          // Presized to the row count. With no favourites, the list is empty.
          final List<Sticker> _result = new ArrayList<Sticker>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Sticker _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpFileName;
            if (_cursor.isNull(_cursorIndexOfFileName)) {
              _tmpFileName = null;
            } else {
              _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
            }
            final String _tmpPackName;
            if (_cursor.isNull(_cursorIndexOfPackName)) {
              _tmpPackName = null;
            } else {
              _tmpPackName = _cursor.getString(_cursorIndexOfPackName);
            }
            final String _tmpPackId;
            if (_cursor.isNull(_cursorIndexOfPackId)) {
              _tmpPackId = null;
            } else {
              _tmpPackId = _cursor.getString(_cursorIndexOfPackId);
            }
            final String _tmpFileUri;
            if (_cursor.isNull(_cursorIndexOfFileUri)) {
              _tmpFileUri = null;
            } else {
              _tmpFileUri = _cursor.getString(_cursorIndexOfFileUri);
            }
            final long _tmpSize;
            _tmpSize = _cursor.getLong(_cursorIndexOfSize);
            final long _tmpDownloads;
            _tmpDownloads = _cursor.getLong(_cursorIndexOfDownloads);
            final boolean _tmpAnimated;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfAnimated);
            _tmpAnimated = _tmp != 0;
            final Date _tmpLastUpdateDate;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfLastUpdateDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfLastUpdateDate);
            }
            _tmpLastUpdateDate = getConverter().fromTimestamp(_tmp_1);
            final boolean _tmpIsFavorite;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsFavorite);
            _tmpIsFavorite = _tmp_2 != 0;
            final List<String> _tmpEmojis;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfEmojis)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfEmojis);
            }
            _tmpEmojis = getConverter().stringToStringList(_tmp_3);
            // Each row becomes one Sticker, with the emoji list decoded through the converter.
            _item = new Sticker(_tmpId,_tmpFileName,_tmpPackName,_tmpPackId,_tmpFileUri,_tmpSize,_tmpDownloads,_tmpAnimated,_tmpLastUpdateDate,_tmpIsFavorite,_tmpEmojis);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Blocking read of every pack owned by '-', newest lastUpdateDate first.
   */
  @Override
  public final List<StickerPack> all() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM StickerPack where publisherOwner='-' order by lastUpdateDate desc", 0);
    return readPacks(_statement);
  }

  /**
   * Blocking read of own packs with fewer than 30 stickers, leaving out the pack that holds the
   * given sticker.
   */
  @Override
  public final List<StickerPack> getPackBySticker(final int stickerId) {
    // The subquery gives the packId of the sticker with that id. If that packId is NULL, NOT IN
    // yields NULL for every row and the list is empty. If no sticker has that id, nothing is
    // excluded.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM StickerPack where publisherOwner='-' and stickersCount<30 and identifier NOT IN (SELECT packId FROM Sticker WHERE id=?) order by lastUpdateDate desc", 1);
    // stickerId is the only argument. The limit of 30 is fixed in the SQL.
    _statement.bindLong(1, stickerId);
    return readPacks(_statement);
  }

  /** Runs a StickerPack query on the calling thread; StickerPacksQuery releases the statement. */
  @SuppressWarnings("unchecked")
  private List<StickerPack> readPacks(final RoomSQLiteQuery statement) {
    // Makes the blocking readers fail fast on the main thread before the loader runs.
    __db.assertNotMainThread();
    try {
      return (List<StickerPack>) new StickerPacksQuery(this, statement).call();
    } catch (RuntimeException e) {
      // Unchecked exceptions from the loader pass through unchanged.
      throw e;
    } catch (Exception e) {
      // call() declares Exception, so a checked exception is wrapped to keep this method's
      // signature free of throws clauses.
      throw new RuntimeException(e);
    }
  }

  /**
   * Suspending read of the stickers whose stored emoji text contains the word in double quotes,
   * newest first.
   */
  @Override
  public final Object getEmojisStickers(final String word, Continuation $completion) {
    // The search text is the word with a double quote on each side. For example, the word ok
    // matches stored text containing "ok" but not "okay". instr returns 0 when that text is
    // absent.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT rowid,* FROM Sticker where instr(emojis, '\"' || ? || '\"') > 0 order by lastUpdateDate desc", 1);
    // There is no null branch, so word must be non-null.
    _statement.bindString(1, word);
    // Runs the query outside a transaction, with a fresh cancellation signal, and maps the rows
    // with StickerListQuery.
    return CoroutinesRoom.execute(__db, false, new CancellationSignal(), new StickerListQuery(this, _statement), $completion);
  }

  // Looked up lazily from the database's registered type converters.
  public final synchronized DataConvertor getConverter() {
    // The first call fetches the converter, and later calls return the cached instance.
    // synchronized stops two threads from fetching it at the same time.
    if (this.__dataConvertor == null) {
      // getTypeConverter returns the DataConvertor instance registered with this database, so all
      // reads and writes share one converter.
      this.__dataConvertor = __db.getTypeConverter(DataConvertor.class);
    }
    return __dataConvertor;
  }

  /**
   * Same instance as getConverter.
   */
  public final DataConvertor getConverters() {
    return getConverter();
  }
}
