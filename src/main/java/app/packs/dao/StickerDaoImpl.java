package app.packs.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.i0_2;

import app.asyncwork.ReadDecsContinuation;

import app.listeners.LastStickerContinuation;

import stickers.emojis.data.DataConvertor;
import stickers.emojis.data.Emotion;
import stickers.emojis.data.PackList;
import stickers.emojis.data.PackListUpdate;
import stickers.emojis.data.Sticker;
import stickers.emojis.data.StickerPack;
import stickers.emojis.maker.models.StickersCollection;

import z1.e0_2;

/**
 * This is the StickerDao over the StickersCollection, Sticker, StickerPack, PackList and Emotion
 * tables, with StickerPackFts joined for name search. In every binder the placeholder index is the
 * only link between a value and its column, so each binder follows the column order of its SQL
 * string exactly. Methods that return a list, a pack or an int directly do their work on the
 * calling thread. Methods that take a continuation hand a Callable or task to b0.a_2 together with
 * that continuation.
 */
public final class StickerDaoImpl implements StickerDao {
  public final z1.c0_2 __db;

  public final EmotionInsertionAdapter __insertionAdapterOfEmotion;

  public final z1.j_2 __insertionAdapterOfStickersCollection;

  public final z1.j_2 __insertionAdapterOfSticker;

  public final z1.j_2 __insertionAdapterOfStickerPack;

  public final z1.j_2 __insertionAdapterOfPackList;

  public final StickerDeletionAdapter __deletionAdapterOfSticker;

  public final StickerPackDeletionAdapter __deletionAdapterOfStickerPack;

  public final z1.j_2 __updateAdapterOfStickerPack;

  public final PackListUpdateStatement __updateAdapterOfPackListUpdate;

  public final FavoritesOfPackStatement __updateAdapterOfFavoritesOfPack;

  public final IsListedStatement __updateAdapterOfIsListed;

  public final FavoriteStatement __updateAdapterOfFavorite;

  public final PackImageStatement __updateAdapterOfPackImage;

  public final DeleteStickerStatement __updateAdapterOfDeleteSticker;

  public final UnlockDateStatement __updateAdapterOfUnlockDate;

  public final UnlockPackStatement __updateAdapterOfUnlockPack;

  public final ResourceUrlStatement __updateAdapterOfResourceUrl;

  /**
   * Only getConverter writes this field. Binders and readers go through getConverter so the lazy
   * lookup has run before first use.
   */
  public DataConvertor __dataConvertor;

  public StickerDaoImpl(z1.c0_2 database) {
    this.__db = database;
    // The Emotion insert SQL and its binding live in EmotionInsertionAdapter, not in this class.
    this.__insertionAdapterOfEmotion = new EmotionInsertionAdapter(database);
    // INSERT OR REPLACE removes any row that clashes on a unique or primary key and writes the new
    // one in its place. Re-saving a collection therefore overwrites every column, including
    // isDownloaded, isLocked and unlockDate, with the values in the object passed in. Local state
    // that the object does not carry is lost.
    this.__insertionAdapterOfStickersCollection = new z1.j_2(database, 1) {
      @Override
      public final String c() {
        return "INSERT OR REPLACE INTO `StickersCollection` (`stype`,`activeType`,`stickerType`,`itemPerRow`,`startVersion`,`sorder`,`orderInTab`,`count`,`defaultScale`,`showInTab`,`isDownloaded`,`isLocked`,`unlockDate`,`iconURL`,`packageID`,`unlockIconUrl`,`packageURL`,`headImageURL`,`headImageSize`,`titleColor`,`packageSize`,`title`,`sampleImages`,`sampleImageSizes`,`items`,`rootUrl`,`createDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public final void e(d2.f statement, Object o1) {
        final StickersCollection entity = (StickersCollection) o1;
        statement.L(1, entity.getStype());
        statement.L(2, entity.getActiveType());
        statement.L(3, entity.getStickerType());
        statement.L(4, entity.getItemPerRow());
        statement.L(5, entity.getStartVersion());
        statement.L(6, entity.getSorder());
        statement.L(7, entity.getOrderInTab());
        statement.L(8, entity.getCount());
        // Unlike the L and u calls, this call puts the value first and the index second. The 9 is
        // the position of `defaultScale` in the column list above, so it moves with that list.
        statement.j0(entity.getDefaultScale(), 9);
        // Booleans are stored as 1 or 0. Every reader in this class treats any non-zero value as
        // true, so a 2 written by other SQL still reads back as true.
        final int _tmp = entity.getShowInTab() ? 1 : 0;
        statement.L(10, _tmp);
        final int _tmp_1 = entity.isDownloaded() ? 1 : 0;
        statement.L(11, _tmp_1);
        final int _tmp_2 = entity.isLocked() ? 1 : 0;
        statement.L(12, _tmp_2);
        // unlockDate is bound as a plain long and read back with getLong. It does not go through
        // dateToTimestamp, so its encoding is whatever the caller stores, not the Date encoding
        // used for createDate.
        statement.L(13, entity.getUnlockDate());
        if (entity.getIconURL() == null) {
          statement.n0(14);
        } else {
          statement.u(14, entity.getIconURL());
        }
        if (entity.getPackageID() == null) {
          statement.n0(15);
        } else {
          statement.u(15, entity.getPackageID());
        }
        if (entity.getUnlockIconUrl() == null) {
          statement.n0(16);
        } else {
          statement.u(16, entity.getUnlockIconUrl());
        }
        if (entity.getPackageURL() == null) {
          statement.n0(17);
        } else {
          statement.u(17, entity.getPackageURL());
        }
        if (entity.getHeadImageURL() == null) {
          statement.n0(18);
        } else {
          statement.u(18, entity.getHeadImageURL());
        }
        if (entity.getHeadImageSize() == null) {
          statement.n0(19);
        } else {
          statement.u(19, entity.getHeadImageSize());
        }
        if (entity.getTitleColor() == null) {
          statement.n0(20);
        } else {
          statement.u(20, entity.getTitleColor());
        }
        if (entity.getPackageSize() == null) {
          statement.n0(21);
        } else {
          statement.u(21, entity.getPackageSize());
        }
        if (entity.getTitle() == null) {
          statement.n0(22);
        } else {
          statement.u(22, entity.getTitle());
        }
        // A list is stored as one text column produced by the converter. A null from the converter
        // is stored as SQL NULL, and readers pass that NULL back to stringToStringList. What an
        // absent list becomes after a read is therefore decided by the converter and not here.
        final String _tmp_3 = getConverter().stringListToString(entity.getSampleImages());
        if (_tmp_3 == null) {
          statement.n0(23);
        } else {
          statement.u(23, _tmp_3);
        }
        final String _tmp_4 = getConverter().stringListToString(entity.getSampleImageSizes());
        if (_tmp_4 == null) {
          statement.n0(24);
        } else {
          statement.u(24, _tmp_4);
        }
        final String _tmp_5 = getConverter().stringListToString(entity.getItems());
        if (_tmp_5 == null) {
          statement.n0(25);
        } else {
          statement.u(25, _tmp_5);
        }
        if (entity.getRootUrl() == null) {
          statement.n0(26);
        } else {
          statement.u(26, entity.getRootUrl());
        }
        // A Date is stored as the converter's Long. A null date, or a null result from the
        // converter, is stored as SQL NULL and not as 0.
        final Long _tmp_6 = getConverter().dateToTimestamp(entity.getCreateDate());
        if (_tmp_6 == null) {
          statement.n0(27);
        } else {
          statement.L(27, _tmp_6);
        }
      }
    };
    this.__insertionAdapterOfSticker = new z1.j_2(database, 1) {
      @Override
      public final String c() {
        // nullif(?, 0) turns an id of 0 into NULL before it reaches `id`. For an integer primary
        // key, SQLite then picks a new key, so a Sticker built with id 0 is added as a new row and
        // does not replace the row whose id is 0. A non-zero id is stored as given, and OR REPLACE
        // then overwrites any row already holding that id.
        return "INSERT OR REPLACE INTO `Sticker` (`id`,`fileName`,`packName`,`packId`,`fileUri`,`size`,`downloads`,`animated`,`lastUpdateDate`,`isFavorite`,`emojis`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public final void e(d2.f statement, Object o1) {
        final Sticker entity = (Sticker) o1;
        // The id is bound as a long, but every reader in this class takes it back with getInt. Ids
        // therefore have to stay within int range to round-trip unchanged.
        statement.L(1, entity.getId());
        if (entity.getFileName() == null) {
          statement.n0(2);
        } else {
          statement.u(2, entity.getFileName());
        }
        if (entity.getPackName() == null) {
          statement.n0(3);
        } else {
          statement.u(3, entity.getPackName());
        }
        if (entity.getPackId() == null) {
          statement.n0(4);
        } else {
          statement.u(4, entity.getPackId());
        }
        if (entity.getFileUri() == null) {
          statement.n0(5);
        } else {
          statement.u(5, entity.getFileUri());
        }
        statement.L(6, entity.getSize());
        statement.L(7, entity.getDownloads());
        final int _tmp = entity.getAnimated() ? 1 : 0;
        statement.L(8, _tmp);
        final Long _tmp_1 = getConverter().dateToTimestamp(entity.getLastUpdateDate());
        if (_tmp_1 == null) {
          statement.n0(9);
        } else {
          statement.L(9, _tmp_1);
        }
        final int _tmp_2 = entity.isFavorite() ? 1 : 0;
        statement.L(10, _tmp_2);
        final String _tmp_3 = getConverter().stringListToString(entity.getEmojis());
        if (_tmp_3 == null) {
          statement.n0(11);
        } else {
          statement.u(11, _tmp_3);
        }
      }
    };
    // The same replace rule holds for StickerPack. Caching a pack built from fresh data resets
    // isFavorite, isDownloaded, isWhiteListed and isUploaded to whatever that object holds. Those
    // flags have to be copied into the object before cacheStickerPack or cacheStickerPacks if they
    // are to survive.
    this.__insertionAdapterOfStickerPack = new z1.j_2(database, 1) {
      @Override
      public final String c() {
        return "INSERT OR REPLACE INTO `StickerPack` (`identifier`,`name`,`publisher`,`publisherEmail`,`publisherWebsite`,`privacyPolicyWebsite`,`licenseAgreementWebsite`,`imageDataVersion`,`avoidCache`,`publisherOwner`,`trayImageFile`,`androidPlayStoreLink`,`iosAppStoreLink`,`isNew`,`isAnimated`,`isFavorite`,`listId`,`downloads`,`stickersCount`,`downloadSize`,`createDate`,`lastUpdateDate`,`tags`,`previewImages`,`packUrl`,`shareUrl`,`telegramScheme`,`isDownloaded`,`isWhiteListed`,`trayImageUrl`,`resourceUrl`,`isUploaded`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public final void e(d2.f statement, Object o1) {
        final StickerPack entity = (StickerPack) o1;
        if (entity.getIdentifier() == null) {
          statement.n0(1);
        } else {
          statement.u(1, entity.getIdentifier());
        }
        if (entity.getName() == null) {
          statement.n0(2);
        } else {
          statement.u(2, entity.getName());
        }
        if (entity.getPublisher() == null) {
          statement.n0(3);
        } else {
          statement.u(3, entity.getPublisher());
        }
        if (entity.getPublisherEmail() == null) {
          statement.n0(4);
        } else {
          statement.u(4, entity.getPublisherEmail());
        }
        if (entity.getPublisherWebsite() == null) {
          statement.n0(5);
        } else {
          statement.u(5, entity.getPublisherWebsite());
        }
        if (entity.getPrivacyPolicyWebsite() == null) {
          statement.n0(6);
        } else {
          statement.u(6, entity.getPrivacyPolicyWebsite());
        }
        if (entity.getLicenseAgreementWebsite() == null) {
          statement.n0(7);
        } else {
          statement.u(7, entity.getLicenseAgreementWebsite());
        }
        if (entity.getImageDataVersion() == null) {
          statement.n0(8);
        } else {
          statement.u(8, entity.getImageDataVersion());
        }
        final int _tmp = entity.getAvoidCache() ? 1 : 0;
        statement.L(9, _tmp);
        if (entity.getPublisherOwner() == null) {
          statement.n0(10);
        } else {
          statement.u(10, entity.getPublisherOwner());
        }
        if (entity.getTrayImageFile() == null) {
          statement.n0(11);
        } else {
          statement.u(11, entity.getTrayImageFile());
        }
        if (entity.getAndroidPlayStoreLink() == null) {
          statement.n0(12);
        } else {
          statement.u(12, entity.getAndroidPlayStoreLink());
        }
        if (entity.getIosAppStoreLink() == null) {
          statement.n0(13);
        } else {
          statement.u(13, entity.getIosAppStoreLink());
        }
        final int _tmp_1 = entity.isNew() ? 1 : 0;
        statement.L(14, _tmp_1);
        final int _tmp_2 = entity.isAnimated() ? 1 : 0;
        statement.L(15, _tmp_2);
        final int _tmp_3 = entity.isFavorite() ? 1 : 0;
        statement.L(16, _tmp_3);
        if (entity.getListId() == null) {
          statement.n0(17);
        } else {
          statement.u(17, entity.getListId());
        }
        statement.L(18, entity.getDownloads());
        statement.L(19, entity.getStickersCount());
        statement.L(20, entity.getDownloadSize());
        final Long _tmp_4 = getConverter().dateToTimestamp(entity.getCreateDate());
        if (_tmp_4 == null) {
          statement.n0(21);
        } else {
          statement.L(21, _tmp_4);
        }
        final Long _tmp_5 = getConverter().dateToTimestamp(entity.getLastUpdateDate());
        if (_tmp_5 == null) {
          statement.n0(22);
        } else {
          statement.L(22, _tmp_5);
        }
        final String _tmp_6 = getConverter().stringListToString(entity.getTags());
        if (_tmp_6 == null) {
          statement.n0(23);
        } else {
          statement.u(23, _tmp_6);
        }
        final String _tmp_7 = getConverter().stringListToString(entity.getPreviewImages());
        if (_tmp_7 == null) {
          statement.n0(24);
        } else {
          statement.u(24, _tmp_7);
        }
        if (entity.getPackUrl() == null) {
          statement.n0(25);
        } else {
          statement.u(25, entity.getPackUrl());
        }
        if (entity.getShareUrl() == null) {
          statement.n0(26);
        } else {
          statement.u(26, entity.getShareUrl());
        }
        if (entity.getTelegramScheme() == null) {
          statement.n0(27);
        } else {
          statement.u(27, entity.getTelegramScheme());
        }
        final int _tmp_8 = entity.isDownloaded() ? 1 : 0;
        statement.L(28, _tmp_8);
        final int _tmp_9 = entity.isWhiteListed() ? 1 : 0;
        statement.L(29, _tmp_9);
        if (entity.getTrayImageUrl() == null) {
          statement.n0(30);
        } else {
          statement.u(30, entity.getTrayImageUrl());
        }
        if (entity.getResourceUrl() == null) {
          statement.n0(31);
        } else {
          statement.u(31, entity.getResourceUrl());
        }
        // isUploaded is the 32nd and last column. Readers restore it through setUploaded and not
        // through the constructor, so it survives a write and read only while both this binding
        // and those setUploaded calls remain.
        final int _tmp_10 = entity.isUploaded() ? 1 : 0;
        statement.L(32, _tmp_10);
      }
    };
    // Replacing a PackList row resets showList, showOrder, packsCount and newCount to the incoming
    // values; nothing from the old row is merged in.
    this.__insertionAdapterOfPackList = new z1.j_2(database, 1) {
      @Override
      public final String c() {
        return "INSERT OR REPLACE INTO `PackList` (`Id`,`icon`,`bg`,`showList`,`showOrder`,`packsCount`,`newCount`,`animated`,`titles`,`subTitles`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public final void e(d2.f statement, Object o1) {
        final PackList entity = (PackList) o1;
        if (entity.getId() == null) {
          statement.n0(1);
        } else {
          statement.u(1, entity.getId());
        }
        if (entity.getIcon() == null) {
          statement.n0(2);
        } else {
          statement.u(2, entity.getIcon());
        }
        if (entity.getBg() == null) {
          statement.n0(3);
        } else {
          statement.u(3, entity.getBg());
        }
        final int _tmp = entity.getShowList() ? 1 : 0;
        statement.L(4, _tmp);
        statement.L(5, entity.getShowOrder());
        statement.L(6, entity.getPacksCount());
        statement.L(7, entity.getNewCount());
        final int _tmp_1 = entity.getAnimated() ? 1 : 0;
        statement.L(8, _tmp_1);
        final String _tmp_2 = getConverter().stringListToString(entity.getTitles());
        if (_tmp_2 == null) {
          statement.n0(9);
        } else {
          statement.u(9, _tmp_2);
        }
        final String _tmp_3 = getConverter().stringListToString(entity.getSubTitles());
        if (_tmp_3 == null) {
          statement.n0(10);
        } else {
          statement.u(10, _tmp_3);
        }
      }
    };
    this.__deletionAdapterOfSticker = new StickerDeletionAdapter(database);
    this.__deletionAdapterOfStickerPack = new StickerPackDeletionAdapter(database);
    new z1.j_2(database, 0) {
      @Override
      public final String c() {
        return "UPDATE OR ABORT `PackList` SET `Id` = ?,`icon` = ?,`showList` = ?,`showOrder` = ?,`titles` = ?,`subTitles` = ? WHERE `Id` = ?";
      }

      @Override
      public final void e(d2.f statement, Object o1) {
        final PackListUpdate entity = (PackListUpdate) o1;
        if (entity.getId() == null) {
          statement.n0(1);
        } else {
          statement.u(1, entity.getId());
        }
        if (entity.getIcon() == null) {
          statement.n0(2);
        } else {
          statement.u(2, entity.getIcon());
        }
        final int _tmp = entity.getShowList() ? 1 : 0;
        statement.L(3, _tmp);
        statement.L(4, entity.getShowOrder());
        final String _tmp_1 = getConverter().stringListToString(entity.getTitles());
        if (_tmp_1 == null) {
          statement.n0(5);
        } else {
          statement.u(5, _tmp_1);
        }
        final String _tmp_2 = getConverter().stringListToString(entity.getSubTitles());
        if (_tmp_2 == null) {
          statement.n0(6);
        } else {
          statement.u(6, _tmp_2);
        }
        if (entity.getId() == null) {
          statement.n0(7);
        } else {
          statement.u(7, entity.getId());
        }
      }
    };
    // The row is found by `identifier`. The same entity supplies both the new identifier at
    // placeholder 1 and the WHERE key at placeholder 33, so this update never changes a pack's
    // key. A pack whose identifier is not in the table leaves the table as it was, and nothing is
    // inserted. OR ABORT makes a constraint clash fail the statement; it does not delete the other
    // row the way the INSERT OR REPLACE in __insertionAdapterOfStickerPack does.
    this.__updateAdapterOfStickerPack = new z1.j_2(database, 0) {
      @Override
      public final String c() {
        return "UPDATE OR ABORT `StickerPack` SET `identifier` = ?,`name` = ?,`publisher` = ?,`publisherEmail` = ?,`publisherWebsite` = ?,`privacyPolicyWebsite` = ?,`licenseAgreementWebsite` = ?,`imageDataVersion` = ?,`avoidCache` = ?,`publisherOwner` = ?,`trayImageFile` = ?,`androidPlayStoreLink` = ?,`iosAppStoreLink` = ?,`isNew` = ?,`isAnimated` = ?,`isFavorite` = ?,`listId` = ?,`downloads` = ?,`stickersCount` = ?,`downloadSize` = ?,`createDate` = ?,`lastUpdateDate` = ?,`tags` = ?,`previewImages` = ?,`packUrl` = ?,`shareUrl` = ?,`telegramScheme` = ?,`isDownloaded` = ?,`isWhiteListed` = ?,`trayImageUrl` = ?,`resourceUrl` = ?,`isUploaded` = ? WHERE `identifier` = ?";
      }

      @Override
      public final void e(d2.f statement, Object o1) {
        final StickerPack entity = (StickerPack) o1;
        if (entity.getIdentifier() == null) {
          statement.n0(1);
        } else {
          statement.u(1, entity.getIdentifier());
        }
        if (entity.getName() == null) {
          statement.n0(2);
        } else {
          statement.u(2, entity.getName());
        }
        if (entity.getPublisher() == null) {
          statement.n0(3);
        } else {
          statement.u(3, entity.getPublisher());
        }
        if (entity.getPublisherEmail() == null) {
          statement.n0(4);
        } else {
          statement.u(4, entity.getPublisherEmail());
        }
        if (entity.getPublisherWebsite() == null) {
          statement.n0(5);
        } else {
          statement.u(5, entity.getPublisherWebsite());
        }
        if (entity.getPrivacyPolicyWebsite() == null) {
          statement.n0(6);
        } else {
          statement.u(6, entity.getPrivacyPolicyWebsite());
        }
        if (entity.getLicenseAgreementWebsite() == null) {
          statement.n0(7);
        } else {
          statement.u(7, entity.getLicenseAgreementWebsite());
        }
        if (entity.getImageDataVersion() == null) {
          statement.n0(8);
        } else {
          statement.u(8, entity.getImageDataVersion());
        }
        final int _tmp = entity.getAvoidCache() ? 1 : 0;
        statement.L(9, _tmp);
        if (entity.getPublisherOwner() == null) {
          statement.n0(10);
        } else {
          statement.u(10, entity.getPublisherOwner());
        }
        if (entity.getTrayImageFile() == null) {
          statement.n0(11);
        } else {
          statement.u(11, entity.getTrayImageFile());
        }
        if (entity.getAndroidPlayStoreLink() == null) {
          statement.n0(12);
        } else {
          statement.u(12, entity.getAndroidPlayStoreLink());
        }
        if (entity.getIosAppStoreLink() == null) {
          statement.n0(13);
        } else {
          statement.u(13, entity.getIosAppStoreLink());
        }
        final int _tmp_1 = entity.isNew() ? 1 : 0;
        statement.L(14, _tmp_1);
        final int _tmp_2 = entity.isAnimated() ? 1 : 0;
        statement.L(15, _tmp_2);
        final int _tmp_3 = entity.isFavorite() ? 1 : 0;
        statement.L(16, _tmp_3);
        if (entity.getListId() == null) {
          statement.n0(17);
        } else {
          statement.u(17, entity.getListId());
        }
        statement.L(18, entity.getDownloads());
        statement.L(19, entity.getStickersCount());
        statement.L(20, entity.getDownloadSize());
        final Long _tmp_4 = getConverter().dateToTimestamp(entity.getCreateDate());
        if (_tmp_4 == null) {
          statement.n0(21);
        } else {
          statement.L(21, _tmp_4);
        }
        final Long _tmp_5 = getConverter().dateToTimestamp(entity.getLastUpdateDate());
        if (_tmp_5 == null) {
          statement.n0(22);
        } else {
          statement.L(22, _tmp_5);
        }
        final String _tmp_6 = getConverter().stringListToString(entity.getTags());
        if (_tmp_6 == null) {
          statement.n0(23);
        } else {
          statement.u(23, _tmp_6);
        }
        final String _tmp_7 = getConverter().stringListToString(entity.getPreviewImages());
        if (_tmp_7 == null) {
          statement.n0(24);
        } else {
          statement.u(24, _tmp_7);
        }
        if (entity.getPackUrl() == null) {
          statement.n0(25);
        } else {
          statement.u(25, entity.getPackUrl());
        }
        if (entity.getShareUrl() == null) {
          statement.n0(26);
        } else {
          statement.u(26, entity.getShareUrl());
        }
        if (entity.getTelegramScheme() == null) {
          statement.n0(27);
        } else {
          statement.u(27, entity.getTelegramScheme());
        }
        final int _tmp_8 = entity.isDownloaded() ? 1 : 0;
        statement.L(28, _tmp_8);
        final int _tmp_9 = entity.isWhiteListed() ? 1 : 0;
        statement.L(29, _tmp_9);
        if (entity.getTrayImageUrl() == null) {
          statement.n0(30);
        } else {
          statement.u(30, entity.getTrayImageUrl());
        }
        if (entity.getResourceUrl() == null) {
          statement.n0(31);
        } else {
          statement.u(31, entity.getResourceUrl());
        }
        final int _tmp_10 = entity.isUploaded() ? 1 : 0;
        statement.L(32, _tmp_10);
        // Placeholder 33 belongs to WHERE `identifier` = ?. The 32 before it follow the SET list
        // in order. A column added to StickerPack goes into the SET list, the INSERT list and both
        // binders at the same position, and this WHERE index then rises by one.
        if (entity.getIdentifier() == null) {
          statement.n0(33);
        } else {
          statement.u(33, entity.getIdentifier());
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
  }

  /**
   * InsertCollectionsTask receives this DAO and the list and does the writing; this method only
   * hands them to b0.a_2.g with the continuation.
   */
  @Override
  public final Object insertPacks(final List stickersCollections,
      InsertPacksContinuation $completion) {
    return b0.a_2.g(__db, new InsertCollectionsTask(this, stickersCollections), $completion);
  }

  /**
   * This runs on the calling thread. p() is reached only after g has returned for the whole list,
   * and k() runs in finally whether or not that happened. Each pack goes through the INSERT OR
   * REPLACE of __insertionAdapterOfStickerPack, so the replace rule noted there applies to every
   * element.
   */
  @Override
  public final void cacheStickerPacks(final List<StickerPack> stickerPacks) {
    // b() comes before c() here, as in the other methods that work on the calling thread; the
    // suspending writes below call only c().
    __db.b();
    __db.c();
    try {
      __insertionAdapterOfStickerPack.g(stickerPacks);
      __db.p();
    } finally {
      __db.k();
    }
  }

  @Override
  public final Object insertStickers(final ArrayList stickers, mf.d_2 $completion) {
    return b0.a_2.g(__db, new InsertPacksTask(this, stickers), $completion);
  }

  /**
   * This is the single-pack form of cacheStickerPacks, on the calling thread, with the same c(),
   * p() and k() order and the same replace rule.
   */
  @Override
  public final void cacheStickerPack(final StickerPack stickerPack) {
    __db.b();
    __db.c();
    try {
      __insertionAdapterOfStickerPack.h(stickerPack);
      __db.p();
    } finally {
      __db.k();
    }
  }

  @Override
  public final Object insertCollections(final ReadDecsContinuation reader) {
    // ExecuteUpdateTask receives only this DAO; no argument from the caller reaches it.
    return b0.a_2.g(__db, new ExecuteUpdateTask(this), reader);
  }

  @Override
  public final Object updateCollections(final ArrayList stickers, ReadDecsContinuation reader) {
    // InsertStickersTask receives this DAO and the list; the rows it writes are decided in that
    // class.
    return b0.a_2.g(__db, new InsertStickersTask(this, stickers), reader);
  }

  @Override
  public final Object deletePackByIdentifier(final String id, mf.d_2 $completion) {
    // UpdateFavoriteTask receives this DAO and id; the statement it runs is decided there.
    return b0.a_2.g(__db, new UpdateFavoriteTask(this, id), $completion);
  }

  @Override
  public final Object deleteStickersByPack(final String id, mf.d_2 $completion) {
    // MarkStickerTrue receives this DAO and id; the statement it runs is decided there.
    return b0.a_2.g(__db, new MarkStickerTrue(this, id), $completion);
  }

  @Override
  public final Object fetchPackByIdentifier(final String id, of.c_2 $completion) {
    // DeleteByIdentifier receives this DAO and id, and its result is handed to the of.c_2
    // continuation.
    return b0.a_2.g(__db, new DeleteByIdentifier(this, id), $completion);
  }

  @Override
  public final Object fetchStickersForPack(final String id, mf.d_2 $completion) {
    // MarkStickerFalse receives this DAO and id; the statement it runs is decided there.
    return b0.a_2.g(__db, new MarkStickerFalse(this, id), $completion);
  }

  @Override
  public final Object fetchPacksPage(final String lastId, final int pageSize,
      mf.d_2<? super List<StickerPack>> $completion) {
    // pageSize is not a row limit here. It is bound into `stickersCount<?`, so only packs holding
    // fewer stickers than pageSize come back, and the query has no LIMIT. With pageSize 30, a pack
    // of 29 stickers is returned and one of 30 is not, however many rows match. The other filters
    // keep rows whose publisherOwner is exactly '-', whose isAnimated is 1 and whose IsDownloaded
    // is 1. SQLite matches column names without regard to case, so `IsDownloaded` names the same
    // column as `isDownloaded`.
    final String _sql = "SELECT * FROM StickerPack where publisherOwner='-' and stickersCount<? and isAnimated=1 and identifier != ? and IsDownloaded=1 order by lastUpdateDate desc";
    final e0_2 _statement = e0_2.m(2, _sql);
    int _argIndex = 1;
    _statement.L(_argIndex, pageSize);
    _argIndex = 2;
    // lastId only leaves out the one pack with that identifier; it does not move a paging
    // position. A null lastId binds NULL, and `identifier != NULL` is never true in SQL. So a null
    // lastId returns an empty list, not every matching pack.
    if (lastId == null) {
      _statement.n0(_argIndex);
    } else {
      _statement.u(_argIndex, lastId);
    }
    // Each call creates its own CancellationSignal and passes it to b0.a_2.f with the Callable;
    // nothing in this class keeps a reference to it.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return b0.a_2.f(__db, _cancellationSignal, new Callable<List<StickerPack>>() {
      @Override
      public List<StickerPack> call() throws Exception {
        final Cursor _cursor = b2.a_2.f(__db, _statement, false);
        try {
          // Each column index is resolved by name once, before the row loop. The loop then reads
          // by index, and the column order of `SELECT *` does not matter.
          final int _cursorIndexOfIdentifier = androidx.activity.q_2.z(_cursor, "identifier");
          final int _cursorIndexOfName = androidx.activity.q_2.z(_cursor, "name");
          final int _cursorIndexOfPublisher = androidx.activity.q_2.z(_cursor, "publisher");
          final int _cursorIndexOfPublisherEmail = androidx.activity.q_2.z(_cursor, "publisherEmail");
          final int _cursorIndexOfPublisherWebsite = androidx.activity.q_2.z(_cursor, "publisherWebsite");
          final int _cursorIndexOfPrivacyPolicyWebsite = androidx.activity.q_2.z(_cursor, "privacyPolicyWebsite");
          final int _cursorIndexOfLicenseAgreementWebsite = androidx.activity.q_2.z(_cursor, "licenseAgreementWebsite");
          final int _cursorIndexOfImageDataVersion = androidx.activity.q_2.z(_cursor, "imageDataVersion");
          final int _cursorIndexOfAvoidCache = androidx.activity.q_2.z(_cursor, "avoidCache");
          final int _cursorIndexOfPublisherOwner = androidx.activity.q_2.z(_cursor, "publisherOwner");
          final int _cursorIndexOfTrayImageFile = androidx.activity.q_2.z(_cursor, "trayImageFile");
          final int _cursorIndexOfAndroidPlayStoreLink = androidx.activity.q_2.z(_cursor, "androidPlayStoreLink");
          final int _cursorIndexOfIosAppStoreLink = androidx.activity.q_2.z(_cursor, "iosAppStoreLink");
          final int _cursorIndexOfIsNew = androidx.activity.q_2.z(_cursor, "isNew");
          final int _cursorIndexOfIsAnimated = androidx.activity.q_2.z(_cursor, "isAnimated");
          final int _cursorIndexOfIsFavorite = androidx.activity.q_2.z(_cursor, "isFavorite");
          final int _cursorIndexOfListId = androidx.activity.q_2.z(_cursor, "listId");
          final int _cursorIndexOfDownloads = androidx.activity.q_2.z(_cursor, "downloads");
          final int _cursorIndexOfStickersCount = androidx.activity.q_2.z(_cursor, "stickersCount");
          final int _cursorIndexOfDownloadSize = androidx.activity.q_2.z(_cursor, "downloadSize");
          final int _cursorIndexOfCreateDate = androidx.activity.q_2.z(_cursor, "createDate");
          final int _cursorIndexOfLastUpdateDate = androidx.activity.q_2.z(_cursor, "lastUpdateDate");
          final int _cursorIndexOfTags = androidx.activity.q_2.z(_cursor, "tags");
          final int _cursorIndexOfPreviewImages = androidx.activity.q_2.z(_cursor, "previewImages");
          final int _cursorIndexOfPackUrl = androidx.activity.q_2.z(_cursor, "packUrl");
          final int _cursorIndexOfShareUrl = androidx.activity.q_2.z(_cursor, "shareUrl");
          final int _cursorIndexOfTelegramScheme = androidx.activity.q_2.z(_cursor, "telegramScheme");
          final int _cursorIndexOfIsDownloaded = androidx.activity.q_2.z(_cursor, "isDownloaded");
          final int _cursorIndexOfIsWhiteListed = androidx.activity.q_2.z(_cursor, "isWhiteListed");
          final int _cursorIndexOfTrayImageUrl = androidx.activity.q_2.z(_cursor, "trayImageUrl");
          final int _cursorIndexOfResourceUrl = androidx.activity.q_2.z(_cursor, "resourceUrl");
          final int _cursorIndexOfIsUploaded = androidx.activity.q_2.z(_cursor, "isUploaded");
          // The list is sized to the row count up front; with no rows it is empty, not null.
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
            // getInt is used without an isNull check for the boolean and long columns. Only text,
            // list and date columns treat NULL as null here.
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
            // A NULL timestamp reaches fromTimestamp as null; what Date, if any, comes back is
            // decided by the converter.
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
            // A NULL tags column reaches stringToStringList as null; whether that becomes null or
            // an empty list is decided by the converter.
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
            // isUploaded is not a constructor argument. It is read from the cursor below and
            // applied with setUploaded after construction. A new StickerPack column has to be
            // added in matching positions to this constructor call (or a setter), to the index
            // lookups above, and to the INSERT and UPDATE binders.
            _item = new StickerPack(_tmpIdentifier,_tmpName,_tmpPublisher,_tmpPublisherEmail,_tmpPublisherWebsite,_tmpPrivacyPolicyWebsite,_tmpLicenseAgreementWebsite,_tmpImageDataVersion,_tmpAvoidCache,_tmpPublisherOwner,_tmpTrayImageFile,_tmpAndroidPlayStoreLink,_tmpIosAppStoreLink,_tmpIsNew,_tmpIsAnimated,_tmpIsFavorite,_tmpListId,_tmpDownloads,_tmpStickersCount,_tmpDownloadSize,_tmpCreateDate,_tmpLastUpdateDate,_tmpTags,_tmpPreviewImages,_tmpPackUrl,_tmpShareUrl,_tmpTelegramScheme,_tmpIsDownloaded,_tmpIsWhiteListed,_tmpTrayImageUrl,_tmpResourceUrl);
            final boolean _tmpIsUploaded;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfIsUploaded);
            _tmpIsUploaded = _tmp_10 != 0;
            _item.setUploaded(_tmpIsUploaded);
            _result.add(_item);
          }
          // The cursor is closed in finally, so it is released even when a converter throws part
          // way through a row. o() on the statement follows the close.
          return _result;
        } finally {
          _cursor.close();
          _statement.o();
        }
      }
    }, $completion);
  }

  @Override
  public final Object fetchPacksPageByCursor(final String lastId, final int pageSize,
      mf.d_2<? super List<StickerPack>> $completion) {
    // This is the same query as fetchPacksPage except that it keeps isAnimated=0. Between them,
    // the two methods split the downloaded '-' packs into a static set and an animated set.
    // pageSize again caps stickersCount and not the row count: with pageSize 30, every matching
    // pack of up to 29 stickers is returned, newest lastUpdateDate first.
    final String _sql = "SELECT * FROM StickerPack where publisherOwner='-' and stickersCount<? and isAnimated=0 and identifier != ? and IsDownloaded=1 order by lastUpdateDate desc";
    final e0_2 _statement = e0_2.m(2, _sql);
    int _argIndex = 1;
    _statement.L(_argIndex, pageSize);
    _argIndex = 2;
    // As in fetchPacksPage, a null lastId makes `identifier != ?` unknown for every row, so the
    // list comes back empty.
    if (lastId == null) {
      _statement.n0(_argIndex);
    } else {
      _statement.u(_argIndex, lastId);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return b0.a_2.f(__db, _cancellationSignal, new Callable<List<StickerPack>>() {
      @Override
      public List<StickerPack> call() throws Exception {
        final Cursor _cursor = b2.a_2.f(__db, _statement, false);
        try {
          final int _cursorIndexOfIdentifier = androidx.activity.q_2.z(_cursor, "identifier");
          final int _cursorIndexOfName = androidx.activity.q_2.z(_cursor, "name");
          final int _cursorIndexOfPublisher = androidx.activity.q_2.z(_cursor, "publisher");
          final int _cursorIndexOfPublisherEmail = androidx.activity.q_2.z(_cursor, "publisherEmail");
          final int _cursorIndexOfPublisherWebsite = androidx.activity.q_2.z(_cursor, "publisherWebsite");
          final int _cursorIndexOfPrivacyPolicyWebsite = androidx.activity.q_2.z(_cursor, "privacyPolicyWebsite");
          final int _cursorIndexOfLicenseAgreementWebsite = androidx.activity.q_2.z(_cursor, "licenseAgreementWebsite");
          final int _cursorIndexOfImageDataVersion = androidx.activity.q_2.z(_cursor, "imageDataVersion");
          final int _cursorIndexOfAvoidCache = androidx.activity.q_2.z(_cursor, "avoidCache");
          final int _cursorIndexOfPublisherOwner = androidx.activity.q_2.z(_cursor, "publisherOwner");
          final int _cursorIndexOfTrayImageFile = androidx.activity.q_2.z(_cursor, "trayImageFile");
          final int _cursorIndexOfAndroidPlayStoreLink = androidx.activity.q_2.z(_cursor, "androidPlayStoreLink");
          final int _cursorIndexOfIosAppStoreLink = androidx.activity.q_2.z(_cursor, "iosAppStoreLink");
          final int _cursorIndexOfIsNew = androidx.activity.q_2.z(_cursor, "isNew");
          final int _cursorIndexOfIsAnimated = androidx.activity.q_2.z(_cursor, "isAnimated");
          final int _cursorIndexOfIsFavorite = androidx.activity.q_2.z(_cursor, "isFavorite");
          final int _cursorIndexOfListId = androidx.activity.q_2.z(_cursor, "listId");
          final int _cursorIndexOfDownloads = androidx.activity.q_2.z(_cursor, "downloads");
          final int _cursorIndexOfStickersCount = androidx.activity.q_2.z(_cursor, "stickersCount");
          final int _cursorIndexOfDownloadSize = androidx.activity.q_2.z(_cursor, "downloadSize");
          final int _cursorIndexOfCreateDate = androidx.activity.q_2.z(_cursor, "createDate");
          final int _cursorIndexOfLastUpdateDate = androidx.activity.q_2.z(_cursor, "lastUpdateDate");
          final int _cursorIndexOfTags = androidx.activity.q_2.z(_cursor, "tags");
          final int _cursorIndexOfPreviewImages = androidx.activity.q_2.z(_cursor, "previewImages");
          final int _cursorIndexOfPackUrl = androidx.activity.q_2.z(_cursor, "packUrl");
          final int _cursorIndexOfShareUrl = androidx.activity.q_2.z(_cursor, "shareUrl");
          final int _cursorIndexOfTelegramScheme = androidx.activity.q_2.z(_cursor, "telegramScheme");
          final int _cursorIndexOfIsDownloaded = androidx.activity.q_2.z(_cursor, "isDownloaded");
          final int _cursorIndexOfIsWhiteListed = androidx.activity.q_2.z(_cursor, "isWhiteListed");
          final int _cursorIndexOfTrayImageUrl = androidx.activity.q_2.z(_cursor, "trayImageUrl");
          final int _cursorIndexOfResourceUrl = androidx.activity.q_2.z(_cursor, "resourceUrl");
          final int _cursorIndexOfIsUploaded = androidx.activity.q_2.z(_cursor, "isUploaded");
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
          // The close comes before o() here, as in every reader in this class.
          _statement.o();
        }
      }
    }, $completion);
  }

  @Override
  public final Object updatePackMeta(final String id, final String link,
      PackMetaContinuation $completion) {
    // InsertStringPair receives this DAO, id and link; both strings are passed through unchanged.
    return b0.a_2.g(__db, new InsertStringPair(this, id, link), $completion);
  }

  @Override
  public final Object setPackFavorite(final boolean isFavorite, final String id,
      mf.d_2<? super if_.m_2> $completion) {
    // isFavorite is stored as 1 or 0 at placeholder 1 and id at placeholder 2. The SQL itself
    // lives in the statement held by __updateAdapterOfFavoritesOfPack.
    return b0.a_2.g(__db, new Callable<Object>() {
      @Override
      public Object call() throws Exception {
        final d2.f _stmt = __updateAdapterOfFavoritesOfPack.a();
        int _argIndex = 1;
        final int _tmp = isFavorite ? 1 : 0;
        _stmt.L(_argIndex, _tmp);
        _argIndex = 2;
        // A null id binds SQL NULL; an equality test against it matches no row.
        if (id == null) {
          _stmt.n0(_argIndex);
        } else {
          _stmt.u(_argIndex, id);
        }
        // The arguments are bound before c(), and c() is followed at once by the try whose finally
        // calls k(). A binding that throws therefore never leaves a c() without its matching k().
        __db.c();
        try {
          _stmt.v();
          __db.p();
          return if_.m_2.a;
        } finally {
          // k() runs before the statement is handed back with d, on success and on failure alike.
          // p() is skipped when v() throws.
          __db.k();
          __updateAdapterOfFavoritesOfPack.d(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * This runs on the calling thread and blocks until every favourite pack has been read. It
   * returns an empty list, not null, when no pack has isFavorite=1. Rows with a NULL
   * lastUpdateDate sort last under DESC, because SQLite orders NULL below every value.
   */
  @Override
  public final ArrayList<StickerPack> getStickerPacksList() {
    final String _sql = "SELECT rowid,* FROM StickerPack where isFavorite=1 order by lastUpdateDate desc";
    final e0_2 _statement = e0_2.m(0, _sql);
    __db.b();
    // `SELECT rowid,*` adds a rowid column that the StickerPack mapping never reads. Indexes are
    // looked up by name below, so the extra column does not shift any of them.
    final Cursor _cursor = b2.a_2.f(__db, _statement, false);
    try {
      final int _cursorIndexOfIdentifier = androidx.activity.q_2.z(_cursor, "identifier");
      final int _cursorIndexOfName = androidx.activity.q_2.z(_cursor, "name");
      final int _cursorIndexOfPublisher = androidx.activity.q_2.z(_cursor, "publisher");
      final int _cursorIndexOfPublisherEmail = androidx.activity.q_2.z(_cursor, "publisherEmail");
      final int _cursorIndexOfPublisherWebsite = androidx.activity.q_2.z(_cursor, "publisherWebsite");
      final int _cursorIndexOfPrivacyPolicyWebsite = androidx.activity.q_2.z(_cursor, "privacyPolicyWebsite");
      final int _cursorIndexOfLicenseAgreementWebsite = androidx.activity.q_2.z(_cursor, "licenseAgreementWebsite");
      final int _cursorIndexOfImageDataVersion = androidx.activity.q_2.z(_cursor, "imageDataVersion");
      final int _cursorIndexOfAvoidCache = androidx.activity.q_2.z(_cursor, "avoidCache");
      final int _cursorIndexOfPublisherOwner = androidx.activity.q_2.z(_cursor, "publisherOwner");
      final int _cursorIndexOfTrayImageFile = androidx.activity.q_2.z(_cursor, "trayImageFile");
      final int _cursorIndexOfAndroidPlayStoreLink = androidx.activity.q_2.z(_cursor, "androidPlayStoreLink");
      final int _cursorIndexOfIosAppStoreLink = androidx.activity.q_2.z(_cursor, "iosAppStoreLink");
      final int _cursorIndexOfIsNew = androidx.activity.q_2.z(_cursor, "isNew");
      final int _cursorIndexOfIsAnimated = androidx.activity.q_2.z(_cursor, "isAnimated");
      final int _cursorIndexOfIsFavorite = androidx.activity.q_2.z(_cursor, "isFavorite");
      final int _cursorIndexOfListId = androidx.activity.q_2.z(_cursor, "listId");
      final int _cursorIndexOfDownloads = androidx.activity.q_2.z(_cursor, "downloads");
      final int _cursorIndexOfStickersCount = androidx.activity.q_2.z(_cursor, "stickersCount");
      final int _cursorIndexOfDownloadSize = androidx.activity.q_2.z(_cursor, "downloadSize");
      final int _cursorIndexOfCreateDate = androidx.activity.q_2.z(_cursor, "createDate");
      final int _cursorIndexOfLastUpdateDate = androidx.activity.q_2.z(_cursor, "lastUpdateDate");
      final int _cursorIndexOfTags = androidx.activity.q_2.z(_cursor, "tags");
      final int _cursorIndexOfPreviewImages = androidx.activity.q_2.z(_cursor, "previewImages");
      final int _cursorIndexOfPackUrl = androidx.activity.q_2.z(_cursor, "packUrl");
      final int _cursorIndexOfShareUrl = androidx.activity.q_2.z(_cursor, "shareUrl");
      final int _cursorIndexOfTelegramScheme = androidx.activity.q_2.z(_cursor, "telegramScheme");
      final int _cursorIndexOfIsDownloaded = androidx.activity.q_2.z(_cursor, "isDownloaded");
      final int _cursorIndexOfIsWhiteListed = androidx.activity.q_2.z(_cursor, "isWhiteListed");
      final int _cursorIndexOfTrayImageUrl = androidx.activity.q_2.z(_cursor, "trayImageUrl");
      final int _cursorIndexOfResourceUrl = androidx.activity.q_2.z(_cursor, "resourceUrl");
      final int _cursorIndexOfIsUploaded = androidx.activity.q_2.z(_cursor, "isUploaded");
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
      _statement.o();
    }
  }

  /**
   * This has the same mapping and order as getStickerPacksList, narrowed to one listId.
   */
  @Override
  public final ArrayList<StickerPack> getFavoritePacksOfList(final String listId) {
    final String _sql = "SELECT rowid,* FROM StickerPack where isFavorite=1 and listId=? order by lastUpdateDate desc";
    final e0_2 _statement = e0_2.m(1, _sql);
    int _argIndex = 1;
    // A null listId binds NULL, and `listId=NULL` is never true. Packs without a list cannot be
    // fetched by passing null, and the result is an empty list.
    if (listId == null) {
      _statement.n0(_argIndex);
    } else {
      _statement.u(_argIndex, listId);
    }
    __db.b();
    final Cursor _cursor = b2.a_2.f(__db, _statement, false);
    try {
      final int _cursorIndexOfIdentifier = androidx.activity.q_2.z(_cursor, "identifier");
      final int _cursorIndexOfName = androidx.activity.q_2.z(_cursor, "name");
      final int _cursorIndexOfPublisher = androidx.activity.q_2.z(_cursor, "publisher");
      final int _cursorIndexOfPublisherEmail = androidx.activity.q_2.z(_cursor, "publisherEmail");
      final int _cursorIndexOfPublisherWebsite = androidx.activity.q_2.z(_cursor, "publisherWebsite");
      final int _cursorIndexOfPrivacyPolicyWebsite = androidx.activity.q_2.z(_cursor, "privacyPolicyWebsite");
      final int _cursorIndexOfLicenseAgreementWebsite = androidx.activity.q_2.z(_cursor, "licenseAgreementWebsite");
      final int _cursorIndexOfImageDataVersion = androidx.activity.q_2.z(_cursor, "imageDataVersion");
      final int _cursorIndexOfAvoidCache = androidx.activity.q_2.z(_cursor, "avoidCache");
      final int _cursorIndexOfPublisherOwner = androidx.activity.q_2.z(_cursor, "publisherOwner");
      final int _cursorIndexOfTrayImageFile = androidx.activity.q_2.z(_cursor, "trayImageFile");
      final int _cursorIndexOfAndroidPlayStoreLink = androidx.activity.q_2.z(_cursor, "androidPlayStoreLink");
      final int _cursorIndexOfIosAppStoreLink = androidx.activity.q_2.z(_cursor, "iosAppStoreLink");
      final int _cursorIndexOfIsNew = androidx.activity.q_2.z(_cursor, "isNew");
      final int _cursorIndexOfIsAnimated = androidx.activity.q_2.z(_cursor, "isAnimated");
      final int _cursorIndexOfIsFavorite = androidx.activity.q_2.z(_cursor, "isFavorite");
      final int _cursorIndexOfListId = androidx.activity.q_2.z(_cursor, "listId");
      final int _cursorIndexOfDownloads = androidx.activity.q_2.z(_cursor, "downloads");
      final int _cursorIndexOfStickersCount = androidx.activity.q_2.z(_cursor, "stickersCount");
      final int _cursorIndexOfDownloadSize = androidx.activity.q_2.z(_cursor, "downloadSize");
      final int _cursorIndexOfCreateDate = androidx.activity.q_2.z(_cursor, "createDate");
      final int _cursorIndexOfLastUpdateDate = androidx.activity.q_2.z(_cursor, "lastUpdateDate");
      final int _cursorIndexOfTags = androidx.activity.q_2.z(_cursor, "tags");
      final int _cursorIndexOfPreviewImages = androidx.activity.q_2.z(_cursor, "previewImages");
      final int _cursorIndexOfPackUrl = androidx.activity.q_2.z(_cursor, "packUrl");
      final int _cursorIndexOfShareUrl = androidx.activity.q_2.z(_cursor, "shareUrl");
      final int _cursorIndexOfTelegramScheme = androidx.activity.q_2.z(_cursor, "telegramScheme");
      final int _cursorIndexOfIsDownloaded = androidx.activity.q_2.z(_cursor, "isDownloaded");
      final int _cursorIndexOfIsWhiteListed = androidx.activity.q_2.z(_cursor, "isWhiteListed");
      final int _cursorIndexOfTrayImageUrl = androidx.activity.q_2.z(_cursor, "trayImageUrl");
      final int _cursorIndexOfResourceUrl = androidx.activity.q_2.z(_cursor, "resourceUrl");
      final int _cursorIndexOfIsUploaded = androidx.activity.q_2.z(_cursor, "isUploaded");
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
      _statement.o();
    }
  }

  /**
   * _tableNames has to name every table the SQL reads; this query reads only Sticker. A join added
   * to the SQL means adding its table here too.
   */
  @Override
  public final i0_2 observeFavoriteStickers() {
    final String _sql = "SELECT rowid,* FROM Sticker where isFavorite=1 order by lastUpdateDate desc";
    final e0_2 _statement = e0_2.m(0, _sql);
    final String[] _tableNames = new String[] {"Sticker"};
    final StickerListQuery _loader = new StickerListQuery(this, _statement);
    return b0.a_2.d(__db, _tableNames, _loader);
  }

  @Override
  public final i0_2 observePackLists() {
    // showList=1 keeps only visible lists. Lists with the same showOrder come back in no defined
    // order, and the extra spaces in the SQL have no effect.
    final String _sql = "SELECT * FROM PackList where showList=1  order by showOrder ";
    final e0_2 _statement = e0_2.m(0, _sql);
    final String[] _tableNames = new String[] {"PackList"};
    final PackListQuery _loader = new PackListQuery(this, _statement);
    return b0.a_2.d(__db, _tableNames, _loader);
  }

  @Override
  public final i0_2 observeLatestPacks() {
    // `<>'-'` drops rows whose publisherOwner is NULL as well as those equal to '-', because a
    // comparison with NULL is unknown. observeOwnPacks keeps only '-', so a pack with a NULL owner
    // appears in neither stream. At most 50 rows are returned, newest createDate first.
    final String _sql = "SELECT * FROM StickerPack where   publisherOwner<>'-' order by createDate desc limit 50";
    final e0_2 _statement = e0_2.m(0, _sql);
    final String[] _tableNames = new String[] {"StickerPack"};
    final LatestPacksQuery _loader = new LatestPacksQuery(this, _statement);
    return b0.a_2.d(__db, _tableNames, _loader);
  }

  @Override
  public final i0_2 observePackStickers(final String packId) {
    // fileName is ordered as text and not as a number, so "10.webp" sorts before "2.webp".
    final String _sql = "SELECT rowid,* FROM Sticker where packId=? order by fileName";
    final e0_2 _statement = e0_2.m(1, _sql);
    int _argIndex = 1;
    // A null packId binds NULL and matches no sticker, so the stream stays empty.
    if (packId == null) {
      _statement.n0(_argIndex);
    } else {
      _statement.u(_argIndex, packId);
    }
    final String[] _tableNames = new String[] {"Sticker"};
    final PackStickersQuery _loader = new PackStickersQuery(this, _statement);
    return b0.a_2.d(__db, _tableNames, _loader);
  }

  @Override
  public final i0_2 observeFavoritePacks() {
    // This has the same filter and order as getStickerPacksList, but it is delivered through
    // b0.a_2.d instead of being read once on the calling thread.
    final String _sql = "SELECT rowid,* FROM StickerPack where isFavorite=1 order by lastUpdateDate desc";
    final e0_2 _statement = e0_2.m(0, _sql);
    final String[] _tableNames = new String[] {"StickerPack"};
    final StickerPackListLoader _loader = new StickerPackListLoader(this, _statement);
    return b0.a_2.d(__db, _tableNames, _loader);
  }

  @Override
  public final Object updateResourceUrl(final String id, mf.d_2<? super if_.m_2> $completion) {
    return b0.a_2.g(__db, new Callable<Object>() {
      @Override
      public Object call() throws Exception {
        // The only value bound here is id, at placeholder 1; the rest of the statement is fixed in
        // ResourceUrlStatement.
        final d2.f _stmt = __updateAdapterOfResourceUrl.a();
        int _argIndex = 1;
        if (id == null) {
          _stmt.n0(_argIndex);
        } else {
          _stmt.u(_argIndex, id);
        }
        // The same c(), try, p(), finally k() shape as the other single-statement updates; the
        // statement goes back to its adapter after k().
        __db.c();
        try {
          _stmt.v();
          __db.p();
          return if_.m_2.a;
        } finally {
          __db.k();
          __updateAdapterOfResourceUrl.d(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * The pack is matched on identifier through __updateAdapterOfStickerPack. If no row has that
   * identifier, the call completes without writing anything. Use the insert path when the row may
   * not exist yet.
   */
  @Override
  public final Object updatePack(final StickerPack stickerPack,
      mf.d_2<? super if_.m_2> $completion) {
    return b0.a_2.g(__db, new Callable<Object>() {
      @Override
      public Object call() throws Exception {
        __db.c();
        try {
          // f runs inside the try, so k() runs even when the update throws, and p() only when it
          // returns.
          __updateAdapterOfStickerPack.f(stickerPack);
          __db.p();
          return if_.m_2.a;
        } finally {
          __db.k();
        }
      }
    }, $completion);
  }

  /**
   * This runs on the calling thread. Only the first row is turned into a pack, so if several rows
   * shared an identifier the rest would be ignored. With no row, the result is null.
   */
  @Override
  public final StickerPack getPackByIdentifier(final String id) {
    final String _sql = "SELECT * FROM StickerPack   where identifier=?";
    final e0_2 _statement = e0_2.m(1, _sql);
    int _argIndex = 1;
    // A null id binds NULL and matches nothing, so a null id always gives a null pack.
    if (id == null) {
      _statement.n0(_argIndex);
    } else {
      _statement.u(_argIndex, id);
    }
    __db.b();
    final Cursor _cursor = b2.a_2.f(__db, _statement, false);
    try {
      final int _cursorIndexOfIdentifier = androidx.activity.q_2.z(_cursor, "identifier");
      final int _cursorIndexOfName = androidx.activity.q_2.z(_cursor, "name");
      final int _cursorIndexOfPublisher = androidx.activity.q_2.z(_cursor, "publisher");
      final int _cursorIndexOfPublisherEmail = androidx.activity.q_2.z(_cursor, "publisherEmail");
      final int _cursorIndexOfPublisherWebsite = androidx.activity.q_2.z(_cursor, "publisherWebsite");
      final int _cursorIndexOfPrivacyPolicyWebsite = androidx.activity.q_2.z(_cursor, "privacyPolicyWebsite");
      final int _cursorIndexOfLicenseAgreementWebsite = androidx.activity.q_2.z(_cursor, "licenseAgreementWebsite");
      final int _cursorIndexOfImageDataVersion = androidx.activity.q_2.z(_cursor, "imageDataVersion");
      final int _cursorIndexOfAvoidCache = androidx.activity.q_2.z(_cursor, "avoidCache");
      final int _cursorIndexOfPublisherOwner = androidx.activity.q_2.z(_cursor, "publisherOwner");
      final int _cursorIndexOfTrayImageFile = androidx.activity.q_2.z(_cursor, "trayImageFile");
      final int _cursorIndexOfAndroidPlayStoreLink = androidx.activity.q_2.z(_cursor, "androidPlayStoreLink");
      final int _cursorIndexOfIosAppStoreLink = androidx.activity.q_2.z(_cursor, "iosAppStoreLink");
      final int _cursorIndexOfIsNew = androidx.activity.q_2.z(_cursor, "isNew");
      final int _cursorIndexOfIsAnimated = androidx.activity.q_2.z(_cursor, "isAnimated");
      final int _cursorIndexOfIsFavorite = androidx.activity.q_2.z(_cursor, "isFavorite");
      final int _cursorIndexOfListId = androidx.activity.q_2.z(_cursor, "listId");
      final int _cursorIndexOfDownloads = androidx.activity.q_2.z(_cursor, "downloads");
      final int _cursorIndexOfStickersCount = androidx.activity.q_2.z(_cursor, "stickersCount");
      final int _cursorIndexOfDownloadSize = androidx.activity.q_2.z(_cursor, "downloadSize");
      final int _cursorIndexOfCreateDate = androidx.activity.q_2.z(_cursor, "createDate");
      final int _cursorIndexOfLastUpdateDate = androidx.activity.q_2.z(_cursor, "lastUpdateDate");
      final int _cursorIndexOfTags = androidx.activity.q_2.z(_cursor, "tags");
      final int _cursorIndexOfPreviewImages = androidx.activity.q_2.z(_cursor, "previewImages");
      final int _cursorIndexOfPackUrl = androidx.activity.q_2.z(_cursor, "packUrl");
      final int _cursorIndexOfShareUrl = androidx.activity.q_2.z(_cursor, "shareUrl");
      final int _cursorIndexOfTelegramScheme = androidx.activity.q_2.z(_cursor, "telegramScheme");
      final int _cursorIndexOfIsDownloaded = androidx.activity.q_2.z(_cursor, "isDownloaded");
      final int _cursorIndexOfIsWhiteListed = androidx.activity.q_2.z(_cursor, "isWhiteListed");
      final int _cursorIndexOfTrayImageUrl = androidx.activity.q_2.z(_cursor, "trayImageUrl");
      final int _cursorIndexOfResourceUrl = androidx.activity.q_2.z(_cursor, "resourceUrl");
      final int _cursorIndexOfIsUploaded = androidx.activity.q_2.z(_cursor, "isUploaded");
      final StickerPack _result;
      // moveToFirst returns false only when no row matched; that is the single path that yields
      // null.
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
        _result = new StickerPack(_tmpIdentifier,_tmpName,_tmpPublisher,_tmpPublisherEmail,_tmpPublisherWebsite,_tmpPrivacyPolicyWebsite,_tmpLicenseAgreementWebsite,_tmpImageDataVersion,_tmpAvoidCache,_tmpPublisherOwner,_tmpTrayImageFile,_tmpAndroidPlayStoreLink,_tmpIosAppStoreLink,_tmpIsNew,_tmpIsAnimated,_tmpIsFavorite,_tmpListId,_tmpDownloads,_tmpStickersCount,_tmpDownloadSize,_tmpCreateDate,_tmpLastUpdateDate,_tmpTags,_tmpPreviewImages,_tmpPackUrl,_tmpShareUrl,_tmpTelegramScheme,_tmpIsDownloaded,_tmpIsWhiteListed,_tmpTrayImageUrl,_tmpResourceUrl);
        final boolean _tmpIsUploaded;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfIsUploaded);
        _tmpIsUploaded = _tmp_10 != 0;
        _result.setUploaded(_tmpIsUploaded);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.o();
    }
  }

  @Override
  public final Object getAllPacks(mf.d_2<? super List<StickerPack>> $completion) {
    // This returns at most 100 packs: only those with isNew=1 and an owner other than '-' (NULL
    // owners are left out too), newest createDate first. Packs beyond the first 100 are never read
    // by this call.
    final String _sql = "SELECT * FROM StickerPack where publisherOwner<>'-' and isNew=1 order by createDate desc limit 100";
    final e0_2 _statement = e0_2.m(0, _sql);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return b0.a_2.f(__db, _cancellationSignal, new Callable<List<StickerPack>>() {
      @Override
      public List<StickerPack> call() throws Exception {
        final Cursor _cursor = b2.a_2.f(__db, _statement, false);
        try {
          final int _cursorIndexOfIdentifier = androidx.activity.q_2.z(_cursor, "identifier");
          final int _cursorIndexOfName = androidx.activity.q_2.z(_cursor, "name");
          final int _cursorIndexOfPublisher = androidx.activity.q_2.z(_cursor, "publisher");
          final int _cursorIndexOfPublisherEmail = androidx.activity.q_2.z(_cursor, "publisherEmail");
          final int _cursorIndexOfPublisherWebsite = androidx.activity.q_2.z(_cursor, "publisherWebsite");
          final int _cursorIndexOfPrivacyPolicyWebsite = androidx.activity.q_2.z(_cursor, "privacyPolicyWebsite");
          final int _cursorIndexOfLicenseAgreementWebsite = androidx.activity.q_2.z(_cursor, "licenseAgreementWebsite");
          final int _cursorIndexOfImageDataVersion = androidx.activity.q_2.z(_cursor, "imageDataVersion");
          final int _cursorIndexOfAvoidCache = androidx.activity.q_2.z(_cursor, "avoidCache");
          final int _cursorIndexOfPublisherOwner = androidx.activity.q_2.z(_cursor, "publisherOwner");
          final int _cursorIndexOfTrayImageFile = androidx.activity.q_2.z(_cursor, "trayImageFile");
          final int _cursorIndexOfAndroidPlayStoreLink = androidx.activity.q_2.z(_cursor, "androidPlayStoreLink");
          final int _cursorIndexOfIosAppStoreLink = androidx.activity.q_2.z(_cursor, "iosAppStoreLink");
          final int _cursorIndexOfIsNew = androidx.activity.q_2.z(_cursor, "isNew");
          final int _cursorIndexOfIsAnimated = androidx.activity.q_2.z(_cursor, "isAnimated");
          final int _cursorIndexOfIsFavorite = androidx.activity.q_2.z(_cursor, "isFavorite");
          final int _cursorIndexOfListId = androidx.activity.q_2.z(_cursor, "listId");
          final int _cursorIndexOfDownloads = androidx.activity.q_2.z(_cursor, "downloads");
          final int _cursorIndexOfStickersCount = androidx.activity.q_2.z(_cursor, "stickersCount");
          final int _cursorIndexOfDownloadSize = androidx.activity.q_2.z(_cursor, "downloadSize");
          final int _cursorIndexOfCreateDate = androidx.activity.q_2.z(_cursor, "createDate");
          final int _cursorIndexOfLastUpdateDate = androidx.activity.q_2.z(_cursor, "lastUpdateDate");
          final int _cursorIndexOfTags = androidx.activity.q_2.z(_cursor, "tags");
          final int _cursorIndexOfPreviewImages = androidx.activity.q_2.z(_cursor, "previewImages");
          final int _cursorIndexOfPackUrl = androidx.activity.q_2.z(_cursor, "packUrl");
          final int _cursorIndexOfShareUrl = androidx.activity.q_2.z(_cursor, "shareUrl");
          final int _cursorIndexOfTelegramScheme = androidx.activity.q_2.z(_cursor, "telegramScheme");
          final int _cursorIndexOfIsDownloaded = androidx.activity.q_2.z(_cursor, "isDownloaded");
          final int _cursorIndexOfIsWhiteListed = androidx.activity.q_2.z(_cursor, "isWhiteListed");
          final int _cursorIndexOfTrayImageUrl = androidx.activity.q_2.z(_cursor, "trayImageUrl");
          final int _cursorIndexOfResourceUrl = androidx.activity.q_2.z(_cursor, "resourceUrl");
          final int _cursorIndexOfIsUploaded = androidx.activity.q_2.z(_cursor, "isUploaded");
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
          _statement.o();
        }
      }
    }, $completion);
  }

  @Override
  public final Object getPacksByName(final String name,
      mf.d_2<? super List<StickerPack>> $completion) {
    // name is passed to MATCH as a full-text query. Quotes, `*`, OR, NEAR and column prefixes in
    // it are read as query syntax and not as literal text, and a malformed query makes SQLite
    // raise an error instead of returning nothing. The join lists a pack once for every
    // StickerPackFts row that matches and shares its identifier, so repeated identifiers there
    // give repeated packs here.
    final String _sql = "SELECT StickerPack.* FROM StickerPack Join StickerPackFts on StickerPack.identifier = StickerPackFts.identifier where StickerPackFts match ? order by StickerPack.createDate desc";
    final e0_2 _statement = e0_2.m(1, _sql);
    int _argIndex = 1;
    // Unlike the other string arguments in this class, name gets no null branch, so callers pass a
    // non-null query.
    _statement.u(_argIndex, name);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return b0.a_2.f(__db, _cancellationSignal, new Callable<List<StickerPack>>() {
      // The FTS query runs inside the Callable, so the join and the mapping happen wherever
      // b0.a_2.f runs it, not on the calling thread.
      @Override
      public List<StickerPack> call() throws Exception {
        final Cursor _cursor = b2.a_2.f(__db, _statement, false);
        try {
          final int _cursorIndexOfIdentifier = androidx.activity.q_2.z(_cursor, "identifier");
          final int _cursorIndexOfName = androidx.activity.q_2.z(_cursor, "name");
          final int _cursorIndexOfPublisher = androidx.activity.q_2.z(_cursor, "publisher");
          final int _cursorIndexOfPublisherEmail = androidx.activity.q_2.z(_cursor, "publisherEmail");
          final int _cursorIndexOfPublisherWebsite = androidx.activity.q_2.z(_cursor, "publisherWebsite");
          final int _cursorIndexOfPrivacyPolicyWebsite = androidx.activity.q_2.z(_cursor, "privacyPolicyWebsite");
          final int _cursorIndexOfLicenseAgreementWebsite = androidx.activity.q_2.z(_cursor, "licenseAgreementWebsite");
          final int _cursorIndexOfImageDataVersion = androidx.activity.q_2.z(_cursor, "imageDataVersion");
          final int _cursorIndexOfAvoidCache = androidx.activity.q_2.z(_cursor, "avoidCache");
          final int _cursorIndexOfPublisherOwner = androidx.activity.q_2.z(_cursor, "publisherOwner");
          final int _cursorIndexOfTrayImageFile = androidx.activity.q_2.z(_cursor, "trayImageFile");
          final int _cursorIndexOfAndroidPlayStoreLink = androidx.activity.q_2.z(_cursor, "androidPlayStoreLink");
          final int _cursorIndexOfIosAppStoreLink = androidx.activity.q_2.z(_cursor, "iosAppStoreLink");
          final int _cursorIndexOfIsNew = androidx.activity.q_2.z(_cursor, "isNew");
          final int _cursorIndexOfIsAnimated = androidx.activity.q_2.z(_cursor, "isAnimated");
          final int _cursorIndexOfIsFavorite = androidx.activity.q_2.z(_cursor, "isFavorite");
          final int _cursorIndexOfListId = androidx.activity.q_2.z(_cursor, "listId");
          final int _cursorIndexOfDownloads = androidx.activity.q_2.z(_cursor, "downloads");
          final int _cursorIndexOfStickersCount = androidx.activity.q_2.z(_cursor, "stickersCount");
          final int _cursorIndexOfDownloadSize = androidx.activity.q_2.z(_cursor, "downloadSize");
          final int _cursorIndexOfCreateDate = androidx.activity.q_2.z(_cursor, "createDate");
          final int _cursorIndexOfLastUpdateDate = androidx.activity.q_2.z(_cursor, "lastUpdateDate");
          final int _cursorIndexOfTags = androidx.activity.q_2.z(_cursor, "tags");
          final int _cursorIndexOfPreviewImages = androidx.activity.q_2.z(_cursor, "previewImages");
          final int _cursorIndexOfPackUrl = androidx.activity.q_2.z(_cursor, "packUrl");
          final int _cursorIndexOfShareUrl = androidx.activity.q_2.z(_cursor, "shareUrl");
          final int _cursorIndexOfTelegramScheme = androidx.activity.q_2.z(_cursor, "telegramScheme");
          final int _cursorIndexOfIsDownloaded = androidx.activity.q_2.z(_cursor, "isDownloaded");
          final int _cursorIndexOfIsWhiteListed = androidx.activity.q_2.z(_cursor, "isWhiteListed");
          final int _cursorIndexOfTrayImageUrl = androidx.activity.q_2.z(_cursor, "trayImageUrl");
          final int _cursorIndexOfResourceUrl = androidx.activity.q_2.z(_cursor, "resourceUrl");
          final int _cursorIndexOfIsUploaded = androidx.activity.q_2.z(_cursor, "isUploaded");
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
          _statement.o();
        }
      }
    }, $completion);
  }

  @Override
  public final Object getRandomPacks(mf.d_2 $completion) {
    // The limit goes in as a bound parameter and is always 100 here. `order by random()` draws a
    // new order on every call, so two calls rarely return the same list or the same order. Only
    // packs with isNew=0 and a non-NULL owner other than '-' are eligible. They are complementary
    // to getAllPacks on isNew.
    final String _sql = "SELECT * FROM StickerPack where isNew=0 and publisherOwner<>'-' order by random()  limit ?";
    final e0_2 _statement = e0_2.m(1, _sql);
    int _argIndex = 1;
    // Binding the limit through a placeholder keeps the SQL text fixed; changing the count means
    // changing only this value.
    _statement.L(_argIndex, 100);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // RandomPacksCallable turns the rows into results; this method only fixes the SQL and the
    // limit.
    return b0.a_2.f(__db, _cancellationSignal, new RandomPacksCallable(this, _statement), $completion);
  }

  @Override
  public final Object getStickersCollections(
      mf.d_2<? super List<StickersCollection>> $completion) {
    // Only collections with showInTab=1 are read, ordered by sorder. Rows that share an sorder
    // come back in no defined order.
    final String _sql = "SELECT * FROM StickersCollection where showInTab=1   order by sorder";
    final e0_2 _statement = e0_2.m(0, _sql);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return b0.a_2.f(__db, _cancellationSignal, new Callable<List<StickersCollection>>() {
      @Override
      public List<StickersCollection> call() throws Exception {
        final Cursor _cursor = b2.a_2.f(__db, _statement, false);
        try {
          final int _cursorIndexOfStype = androidx.activity.q_2.z(_cursor, "stype");
          final int _cursorIndexOfActiveType = androidx.activity.q_2.z(_cursor, "activeType");
          final int _cursorIndexOfStickerType = androidx.activity.q_2.z(_cursor, "stickerType");
          final int _cursorIndexOfItemPerRow = androidx.activity.q_2.z(_cursor, "itemPerRow");
          final int _cursorIndexOfStartVersion = androidx.activity.q_2.z(_cursor, "startVersion");
          final int _cursorIndexOfSorder = androidx.activity.q_2.z(_cursor, "sorder");
          final int _cursorIndexOfOrderInTab = androidx.activity.q_2.z(_cursor, "orderInTab");
          final int _cursorIndexOfCount = androidx.activity.q_2.z(_cursor, "count");
          final int _cursorIndexOfDefaultScale = androidx.activity.q_2.z(_cursor, "defaultScale");
          final int _cursorIndexOfShowInTab = androidx.activity.q_2.z(_cursor, "showInTab");
          final int _cursorIndexOfIsDownloaded = androidx.activity.q_2.z(_cursor, "isDownloaded");
          final int _cursorIndexOfIsLocked = androidx.activity.q_2.z(_cursor, "isLocked");
          final int _cursorIndexOfUnlockDate = androidx.activity.q_2.z(_cursor, "unlockDate");
          final int _cursorIndexOfIconURL = androidx.activity.q_2.z(_cursor, "iconURL");
          final int _cursorIndexOfPackageID = androidx.activity.q_2.z(_cursor, "packageID");
          final int _cursorIndexOfUnlockIconUrl = androidx.activity.q_2.z(_cursor, "unlockIconUrl");
          final int _cursorIndexOfPackageURL = androidx.activity.q_2.z(_cursor, "packageURL");
          final int _cursorIndexOfHeadImageURL = androidx.activity.q_2.z(_cursor, "headImageURL");
          final int _cursorIndexOfHeadImageSize = androidx.activity.q_2.z(_cursor, "headImageSize");
          final int _cursorIndexOfTitleColor = androidx.activity.q_2.z(_cursor, "titleColor");
          final int _cursorIndexOfPackageSize = androidx.activity.q_2.z(_cursor, "packageSize");
          final int _cursorIndexOfTitle = androidx.activity.q_2.z(_cursor, "title");
          final int _cursorIndexOfSampleImages = androidx.activity.q_2.z(_cursor, "sampleImages");
          final int _cursorIndexOfSampleImageSizes = androidx.activity.q_2.z(_cursor, "sampleImageSizes");
          final int _cursorIndexOfItems = androidx.activity.q_2.z(_cursor, "items");
          final int _cursorIndexOfRootUrl = androidx.activity.q_2.z(_cursor, "rootUrl");
          final int _cursorIndexOfCreateDate = androidx.activity.q_2.z(_cursor, "createDate");
          final List<StickersCollection> _result = new ArrayList<StickersCollection>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final StickersCollection _item;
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
            // defaultScale is read as a double, matching the j0 binding in the insert.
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
            // unlockDate is read as a raw long, the same way it is written, and does not pass
            // through fromTimestamp.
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
            // The arguments follow the StickersCollection constructor order, which is also the
            // INSERT column order; a new column has to be placed in all three at the same
            // position.
            _item = new StickersCollection(_tmpStype,_tmpActiveType,_tmpStickerType,_tmpItemPerRow,_tmpStartVersion,_tmpSorder,_tmpOrderInTab,_tmpCount,_tmpDefaultScale,_tmpShowInTab,_tmpIsDownloaded,_tmpIsLocked,_tmpUnlockDate,_tmpIconURL,_tmpPackageID,_tmpUnlockIconUrl,_tmpPackageURL,_tmpHeadImageURL,_tmpHeadImageSize,_tmpTitleColor,_tmpPackageSize,_tmpTitle,_tmpSampleImages,_tmpSampleImageSizes,_tmpItems,_tmpRootUrl,_tmpCreateDate);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.o();
        }
      }
    }, $completion);
  }

  @Override
  public final Object getCollectionById(final String id,
      mf.d_2<? super StickersCollection> $completion) {
    // Only the first row with this packageID is read, and none gives null.
    final String _sql = "SELECT * FROM StickersCollection where packageID=?";
    final e0_2 _statement = e0_2.m(1, _sql);
    int _argIndex = 1;
    // id gets no null branch, so callers pass a non-null packageID.
    _statement.u(_argIndex, id);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return b0.a_2.f(__db, _cancellationSignal, new Callable<StickersCollection>() {
      @Override
      public StickersCollection call() throws Exception {
        final Cursor _cursor = b2.a_2.f(__db, _statement, false);
        try {
          final int _cursorIndexOfStype = androidx.activity.q_2.z(_cursor, "stype");
          final int _cursorIndexOfActiveType = androidx.activity.q_2.z(_cursor, "activeType");
          final int _cursorIndexOfStickerType = androidx.activity.q_2.z(_cursor, "stickerType");
          final int _cursorIndexOfItemPerRow = androidx.activity.q_2.z(_cursor, "itemPerRow");
          final int _cursorIndexOfStartVersion = androidx.activity.q_2.z(_cursor, "startVersion");
          final int _cursorIndexOfSorder = androidx.activity.q_2.z(_cursor, "sorder");
          final int _cursorIndexOfOrderInTab = androidx.activity.q_2.z(_cursor, "orderInTab");
          final int _cursorIndexOfCount = androidx.activity.q_2.z(_cursor, "count");
          final int _cursorIndexOfDefaultScale = androidx.activity.q_2.z(_cursor, "defaultScale");
          final int _cursorIndexOfShowInTab = androidx.activity.q_2.z(_cursor, "showInTab");
          final int _cursorIndexOfIsDownloaded = androidx.activity.q_2.z(_cursor, "isDownloaded");
          final int _cursorIndexOfIsLocked = androidx.activity.q_2.z(_cursor, "isLocked");
          final int _cursorIndexOfUnlockDate = androidx.activity.q_2.z(_cursor, "unlockDate");
          final int _cursorIndexOfIconURL = androidx.activity.q_2.z(_cursor, "iconURL");
          final int _cursorIndexOfPackageID = androidx.activity.q_2.z(_cursor, "packageID");
          final int _cursorIndexOfUnlockIconUrl = androidx.activity.q_2.z(_cursor, "unlockIconUrl");
          final int _cursorIndexOfPackageURL = androidx.activity.q_2.z(_cursor, "packageURL");
          final int _cursorIndexOfHeadImageURL = androidx.activity.q_2.z(_cursor, "headImageURL");
          final int _cursorIndexOfHeadImageSize = androidx.activity.q_2.z(_cursor, "headImageSize");
          final int _cursorIndexOfTitleColor = androidx.activity.q_2.z(_cursor, "titleColor");
          final int _cursorIndexOfPackageSize = androidx.activity.q_2.z(_cursor, "packageSize");
          final int _cursorIndexOfTitle = androidx.activity.q_2.z(_cursor, "title");
          final int _cursorIndexOfSampleImages = androidx.activity.q_2.z(_cursor, "sampleImages");
          final int _cursorIndexOfSampleImageSizes = androidx.activity.q_2.z(_cursor, "sampleImageSizes");
          final int _cursorIndexOfItems = androidx.activity.q_2.z(_cursor, "items");
          final int _cursorIndexOfRootUrl = androidx.activity.q_2.z(_cursor, "rootUrl");
          final int _cursorIndexOfCreateDate = androidx.activity.q_2.z(_cursor, "createDate");
          final StickersCollection _result;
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
            _result = new StickersCollection(_tmpStype,_tmpActiveType,_tmpStickerType,_tmpItemPerRow,_tmpStartVersion,_tmpSorder,_tmpOrderInTab,_tmpCount,_tmpDefaultScale,_tmpShowInTab,_tmpIsDownloaded,_tmpIsLocked,_tmpUnlockDate,_tmpIconURL,_tmpPackageID,_tmpUnlockIconUrl,_tmpPackageURL,_tmpHeadImageURL,_tmpHeadImageSize,_tmpTitleColor,_tmpPackageSize,_tmpTitle,_tmpSampleImages,_tmpSampleImageSizes,_tmpItems,_tmpRootUrl,_tmpCreateDate);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.o();
        }
      }
    }, $completion);
  }

  /**
   * The whole list is written between one c() and one k(). p() is reached only when g has finished
   * for every emotion, so a failure part way leaves p() unreached for all of them.
   */
  @Override
  public final Object saveEmotions(final List<Emotion> emotions,
      mf.d_2<? super if_.m_2> $completion) {
    return b0.a_2.g(__db, new Callable<Object>() {
      @Override
      public Object call() throws Exception {
        __db.c();
        try {
          __insertionAdapterOfEmotion.g(emotions);
          __db.p();
          return if_.m_2.a;
        } finally {
          __db.k();
        }
      }
    }, $completion);
  }

  @Override
  public final i0_2 observeEmotions() {
    // `ShowOrder > 0` leaves out rows whose ShowOrder is 0, negative or NULL. A ShowOrder of 0
    // therefore hides an emotion from this stream while keeping it in the table.
    final String _sql = "SELECT * FROM Emotion where ShowOrder > 0   order by ShowOrder";
    final e0_2 _statement = e0_2.m(0, _sql);
    final String[] _tableNames = new String[] {"Emotion"};
    final EmotionsQuery _loader = new EmotionsQuery(this, _statement);
    return b0.a_2.d(__db, _tableNames, _loader);
  }

  @Override
  public final Object updateStickerMeta(final boolean isFavorite, final String id,
      final String packId, final Date lastUpdateDate, mf.d_2<? super if_.m_2> $completion) {
    return b0.a_2.g(__db, new Callable<Object>() {
      @Override
      public Object call() throws Exception {
        final d2.f _stmt = __updateAdapterOfFavorite.a();
        int _argIndex = 1;
        // The values bind in the order isFavorite, lastUpdateDate, id, packId. That is not the
        // order of this method's parameters (isFavorite, id, packId, lastUpdateDate). The indexes
        // follow the placeholders of the statement from __updateAdapterOfFavorite, so changing the
        // parameter order must leave these indexes alone.
        final int _tmp = isFavorite ? 1 : 0;
        _stmt.L(_argIndex, _tmp);
        _argIndex = 2;
        // A null lastUpdateDate, or one the converter turns into null, is bound as SQL NULL and
        // not as 0. Under `order by lastUpdateDate desc`, such a row sorts after every dated row.
        final Long _tmp_1 = getConverter().dateToTimestamp(lastUpdateDate);
        if (_tmp_1 == null) {
          _stmt.n0(_argIndex);
        } else {
          _stmt.L(_argIndex, _tmp_1);
        }
        _argIndex = 3;
        if (id == null) {
          _stmt.n0(_argIndex);
        } else {
          _stmt.u(_argIndex, id);
        }
        _argIndex = 4;
        if (packId == null) {
          _stmt.n0(_argIndex);
        } else {
          _stmt.u(_argIndex, packId);
        }
        __db.c();
        try {
          _stmt.v();
          __db.p();
          return if_.m_2.a;
        } finally {
          __db.k();
          __updateAdapterOfFavorite.d(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * This runs on the calling thread. count(rowid) counts every row, the same as count(*). An
   * aggregate without GROUP BY always yields one row, so an empty table gives 0 through the
   * moveToFirst branch.
   */
  @Override
  public final int countStickers() {
    final String _sql = "SELECT count(rowid) FROM Sticker";
    final e0_2 _statement = e0_2.m(0, _sql);
    __db.b();
    final Cursor _cursor = b2.a_2.f(__db, _statement, false);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.o();
    }
  }

  @Override
  public final i0_2 observeSticker(final String packId, final String fileName) {
    // Both packId and fileName must match. A null in either one binds NULL, and the row is then
    // never found.
    final String _sql = "SELECT rowid,* FROM Sticker where packId=? and fileName = ? ";
    final e0_2 _statement = e0_2.m(2, _sql);
    int _argIndex = 1;
    if (packId == null) {
      _statement.n0(_argIndex);
    } else {
      _statement.u(_argIndex, packId);
    }
    _argIndex = 2;
    if (fileName == null) {
      _statement.n0(_argIndex);
    } else {
      _statement.u(_argIndex, fileName);
    }
    final String[] _tableNames = new String[] {"Sticker"};
    final StickerQuery _loader = new StickerQuery(this, _statement);
    return b0.a_2.d(__db, _tableNames, _loader);
  }

  @Override
  public final i0_2 observeFavoritePackCount() {
    // This counts only packs with isFavorite=1; rows with other values in that column do not
    // count.
    final String _sql = "SELECT count( rowid) FROM StickerPack where isFavorite=1";
    final e0_2 _statement = e0_2.m(0, _sql);
    final String[] _tableNames = new String[] {"StickerPack"};
    final IntegerResultQueryAlt _loader = new IntegerResultQueryAlt(this, _statement);
    return b0.a_2.d(__db, _tableNames, _loader);
  }

  /**
   * A null id binds NULL, so the query finds no pack.
   */
  @Override
  public final i0_2 observePackByIdentifier(final String id) {
    final String _sql = "SELECT * FROM StickerPack   where identifier=?";
    final e0_2 _statement = e0_2.m(1, _sql);
    int _argIndex = 1;
    if (id == null) {
      _statement.n0(_argIndex);
    } else {
      _statement.u(_argIndex, id);
    }
    final String[] _tableNames = new String[] {"StickerPack"};
    final PackQuery _loader = new PackQuery(this, _statement);
    return b0.a_2.d(__db, _tableNames, _loader);
  }

  @Override
  public final i0_2 observePacksOfList(final String listId) {
    // A null listId matches no row, so packs without a list are not listed this way. Results are
    // newest createDate first.
    final String _sql = "SELECT rowid,* FROM StickerPack where listId=? order by createDate desc";
    final e0_2 _statement = e0_2.m(1, _sql);
    int _argIndex = 1;
    if (listId == null) {
      _statement.n0(_argIndex);
    } else {
      _statement.u(_argIndex, listId);
    }
    final String[] _tableNames = new String[] {"StickerPack"};
    final StickerPackListQuery _loader = new StickerPackListQuery(this, _statement);
    return b0.a_2.d(__db, _tableNames, _loader);
  }

  /**
   * This goes through the Sticker INSERT OR REPLACE above. A sticker whose id is 0 is added as a
   * new row, and one with a stored id replaces that row.
   */
  @Override
  public final Object insertSticker(final Sticker sticker, mf.d_2<? super if_.m_2> $completion) {
    return b0.a_2.g(__db, new Callable<Object>() {
      @Override
      public Object call() throws Exception {
        __db.c();
        try {
          __insertionAdapterOfSticker.h(sticker);
          __db.p();
          return if_.m_2.a;
        } finally {
          __db.k();
        }
      }
    }, $completion);
  }

  /**
   * Which row is deleted is decided by StickerDeletionAdapter. Here the call only sits inside the
   * c(), p(), k() pattern.
   */
  @Override
  public final Object deleteSticker(final Sticker sticker, mf.d_2<? super if_.m_2> $completion) {
    return b0.a_2.g(__db, new Callable<Object>() {
      @Override
      public Object call() throws Exception {
        __db.c();
        try {
          __deletionAdapterOfSticker.f(sticker);
          __db.p();
          return if_.m_2.a;
        } finally {
          __db.k();
        }
      }
    }, $completion);
  }

  /**
   * As with deleteSticker, StickerPackDeletionAdapter decides which row matches. Stickers with the
   * pack's packId are not touched by this call.
   */
  @Override
  public final Object deletePack(final StickerPack stickerPack,
      mf.d_2<? super if_.m_2> $completion) {
    return b0.a_2.g(__db, new Callable<Object>() {
      @Override
      public Object call() throws Exception {
        __db.c();
        try {
          __deletionAdapterOfStickerPack.f(stickerPack);
          __db.p();
          return if_.m_2.a;
        } finally {
          __db.k();
        }
      }
    }, $completion);
  }

  @Override
  public final i0_2 observeDownloadedPack(final String id) {
    // This is the same SQL as getStickersOfPack, newest lastUpdateDate first. The difference is
    // only in how the result is delivered: here through b0.a_2.d with the Sticker table, there
    // once through PackStickersCallable.
    final String _sql = "SELECT rowid,* FROM Sticker where packId=? order by lastUpdateDate desc";
    final e0_2 _statement = e0_2.m(1, _sql);
    int _argIndex = 1;
    if (id == null) {
      _statement.n0(_argIndex);
    } else {
      _statement.u(_argIndex, id);
    }
    final String[] _tableNames = new String[] {"Sticker"};
    final DownloadedPackLoader _loader = new DownloadedPackLoader(this, _statement);
    return b0.a_2.d(__db, _tableNames, _loader);
  }

  /**
   * The rows are turned into stickers by PackStickersCallable, newest lastUpdateDate first. A null
   * id matches nothing.
   */
  @Override
  public final Object getStickersOfPack(final String id, of.c_2 $completion) {
    final String _sql = "SELECT rowid,* FROM Sticker where packId=? order by lastUpdateDate desc";
    final e0_2 _statement = e0_2.m(1, _sql);
    int _argIndex = 1;
    if (id == null) {
      _statement.n0(_argIndex);
    } else {
      _statement.u(_argIndex, id);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return b0.a_2.f(__db, _cancellationSignal, new PackStickersCallable(this, _statement), $completion);
  }

  @Override
  public final Object getLastStickerOfPack(final String id, LastStickerContinuation $completion) {
    // DESC with limit 1 picks the sticker with the latest lastUpdateDate. Stickers with a NULL
    // date sort last, so one of them is picked only when no sticker of the pack has a date.
    final String _sql = "SELECT rowid,* FROM Sticker where packId=? order by lastUpdateDate desc limit 1";
    final e0_2 _statement = e0_2.m(1, _sql);
    int _argIndex = 1;
    if (id == null) {
      _statement.n0(_argIndex);
    } else {
      _statement.u(_argIndex, id);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // StickerListLoader reads the single row that limit 1 allows; a pack with no stickers gives no
    // row.
    return b0.a_2.f(__db, _cancellationSignal, new StickerListLoader(this, _statement), $completion);
  }

  /**
   * This has the same SQL as getPackByIdentifier, but the rows go to PackByIdentifierCallable with
   * the continuation and are not read on the calling thread.
   */
  @Override
  public final Object loadPackByIdentifier(final String id, of.c_2 $completion) {
    final String _sql = "SELECT * FROM StickerPack   where identifier=?";
    final e0_2 _statement = e0_2.m(1, _sql);
    int _argIndex = 1;
    if (id == null) {
      _statement.n0(_argIndex);
    } else {
      _statement.u(_argIndex, id);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return b0.a_2.f(__db, _cancellationSignal, new PackByIdentifierCallable(this, _statement), $completion);
  }

  @Override
  public final i0_2 observeFavoriteStickerCount() {
    // This counts stickers with isFavorite=1; it is the Sticker counterpart of
    // observeFavoritePackCount.
    final String _sql = "SELECT count(rowid) FROM Sticker where isFavorite=1";
    final e0_2 _statement = e0_2.m(0, _sql);
    final String[] _tableNames = new String[] {"Sticker"};
    final IntegerResultQuery _loader = new IntegerResultQuery(this, _statement);
    return b0.a_2.d(__db, _tableNames, _loader);
  }

  @Override
  public final i0_2 observeOwnPacks() {
    // Only packs whose publisherOwner is exactly '-' are read, newest lastUpdateDate first. NULL
    // owners are left out here, just as they are in observeLatestPacks.
    final String _sql = "SELECT * FROM StickerPack where publisherOwner='-' order by lastUpdateDate desc";
    final e0_2 _statement = e0_2.m(0, _sql);
    final String[] _tableNames = new String[] {"StickerPack"};
    final StickerPackListQueryAlt _loader = new StickerPackListQueryAlt(this, _statement);
    return b0.a_2.d(__db, _tableNames, _loader);
  }

  @Override
  public final Object getStickerByPackAndFile(final String fileName, final String packId,
      mf.d_2<? super Sticker> $completion) {
    // Only favourites are matched. A sticker with this fileName and packId but isFavorite=0 gives
    // null. The values bind as fileName then packId, the order of the placeholders in the SQL.
    final String _sql = "SELECT rowid,* FROM Sticker where isFavorite=1 and fileName=? and packId=?";
    final e0_2 _statement = e0_2.m(2, _sql);
    int _argIndex = 1;
    if (fileName == null) {
      _statement.n0(_argIndex);
    } else {
      _statement.u(_argIndex, fileName);
    }
    _argIndex = 2;
    if (packId == null) {
      _statement.n0(_argIndex);
    } else {
      _statement.u(_argIndex, packId);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return b0.a_2.f(__db, _cancellationSignal, new Callable<Sticker>() {
      @Override
      public Sticker call() throws Exception {
        final Cursor _cursor = b2.a_2.f(__db, _statement, false);
        try {
          final int _cursorIndexOfId = androidx.activity.q_2.z(_cursor, "id");
          final int _cursorIndexOfFileName = androidx.activity.q_2.z(_cursor, "fileName");
          final int _cursorIndexOfPackName = androidx.activity.q_2.z(_cursor, "packName");
          final int _cursorIndexOfPackId = androidx.activity.q_2.z(_cursor, "packId");
          final int _cursorIndexOfFileUri = androidx.activity.q_2.z(_cursor, "fileUri");
          final int _cursorIndexOfSize = androidx.activity.q_2.z(_cursor, "size");
          final int _cursorIndexOfDownloads = androidx.activity.q_2.z(_cursor, "downloads");
          final int _cursorIndexOfAnimated = androidx.activity.q_2.z(_cursor, "animated");
          final int _cursorIndexOfLastUpdateDate = androidx.activity.q_2.z(_cursor, "lastUpdateDate");
          final int _cursorIndexOfIsFavorite = androidx.activity.q_2.z(_cursor, "isFavorite");
          final int _cursorIndexOfEmojis = androidx.activity.q_2.z(_cursor, "emojis");
          final Sticker _result;
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            // Only the first row is used; the query expects a single favourite per fileName and
            // packId pair.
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
            // emojis is stored and read as one converter string, like the other list columns.
            _tmpEmojis = getConverter().stringToStringList(_tmp_3);
            _result = new Sticker(_tmpId,_tmpFileName,_tmpPackName,_tmpPackId,_tmpFileUri,_tmpSize,_tmpDownloads,_tmpAnimated,_tmpLastUpdateDate,_tmpIsFavorite,_tmpEmojis);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.o();
        }
      }
    }, $completion);
  }

  @Override
  public final Object getFavoriteStickers(mf.d_2<? super List<Sticker>> $completion) {
    final String _sql = "SELECT rowid,* FROM Sticker where isFavorite=1 order by lastUpdateDate desc";
    final e0_2 _statement = e0_2.m(0, _sql);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return b0.a_2.f(__db, _cancellationSignal, new Callable<List<Sticker>>() {
      @Override
      public List<Sticker> call() throws Exception {
        final Cursor _cursor = b2.a_2.f(__db, _statement, false);
        try {
          final int _cursorIndexOfId = androidx.activity.q_2.z(_cursor, "id");
          final int _cursorIndexOfFileName = androidx.activity.q_2.z(_cursor, "fileName");
          final int _cursorIndexOfPackName = androidx.activity.q_2.z(_cursor, "packName");
          final int _cursorIndexOfPackId = androidx.activity.q_2.z(_cursor, "packId");
          final int _cursorIndexOfFileUri = androidx.activity.q_2.z(_cursor, "fileUri");
          final int _cursorIndexOfSize = androidx.activity.q_2.z(_cursor, "size");
          final int _cursorIndexOfDownloads = androidx.activity.q_2.z(_cursor, "downloads");
          final int _cursorIndexOfAnimated = androidx.activity.q_2.z(_cursor, "animated");
          final int _cursorIndexOfLastUpdateDate = androidx.activity.q_2.z(_cursor, "lastUpdateDate");
          final int _cursorIndexOfIsFavorite = androidx.activity.q_2.z(_cursor, "isFavorite");
          final int _cursorIndexOfEmojis = androidx.activity.q_2.z(_cursor, "emojis");
          final List<Sticker> _result = new ArrayList<Sticker>(_cursor.getCount());
          // This returns every favourite sticker, newest lastUpdateDate first, and an empty list
          // when there are none.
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
            _item = new Sticker(_tmpId,_tmpFileName,_tmpPackName,_tmpPackId,_tmpFileUri,_tmpSize,_tmpDownloads,_tmpAnimated,_tmpLastUpdateDate,_tmpIsFavorite,_tmpEmojis);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.o();
        }
      }
    }, $completion);
  }

  // Looked up lazily from the database's registered type converters.
  public final synchronized DataConvertor getConverter() {
    // synchronized lets threads running queries at the same time share one lookup and one
    // instance. If the lookup finds nothing, the field stays null and the lookup runs again on the
    // next call. Every binder and reader here calls a method on the result, so a null converter
    // ends in a NullPointerException at the first list or date column.
    if (this.__dataConvertor == null) {
      this.__dataConvertor = (DataConvertor) __db.l.get(DataConvertor.class);
    }
    return __dataConvertor;
  }
}
