package app.packs.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow
import stickers.emojis.data.Emotion
import stickers.emojis.data.PackList
import stickers.emojis.data.Sticker
import stickers.emojis.data.StickerPack
import stickers.emojis.maker.models.StickersCollection
import java.util.Date

/** The app's one DAO; StickerDaoImpl is its generated code. Plain funs block: call them off the main thread. */
@Dao
interface StickerDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPacks(lists: List<PackList>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun cacheStickerPacks(packs: List<StickerPack>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertStickers(stickers: ArrayList<Sticker>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun cacheStickerPack(pack: StickerPack)

    /** Clears the collections before a fresh list is stored with updateCollections. */
    @Query("DELETE FROM StickersCollection")
    suspend fun insertCollections()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateCollections(collections: ArrayList<StickersCollection>)

    /** Marks a downloaded pack. */
    @Query("UPDATE StickerPack SET isDownloaded=1 WHERE identifier=?")
    suspend fun deletePackByIdentifier(identifier: String)

    /** Marks a downloaded collection. */
    @Query("UPDATE StickersCollection SET isDownloaded=1 WHERE packageID=?")
    suspend fun deleteStickersByPack(packageID: String)

    @Query("DELETE FROM StickerPack WHERE identifier=?")
    suspend fun fetchPackByIdentifier(identifier: String)

    /** Unlocks a collection. */
    @Query("UPDATE StickersCollection SET isLocked=0 WHERE packageID=?")
    suspend fun fetchStickersForPack(packageID: String)

    /** Own animated packs with fewer than [limit] stickers, without the pack [identifier]. */
    @Query("SELECT * FROM StickerPack where publisherOwner='-' and stickersCount<:limit and isAnimated=1 and identifier != :identifier and IsDownloaded=1 order by lastUpdateDate desc")
    suspend fun fetchPacksPage(identifier: String = "", limit: Int = 30): List<StickerPack>

    /** Own static packs with fewer than [limit] stickers, without the pack [identifier]. */
    @Query("SELECT * FROM StickerPack where publisherOwner='-' and stickersCount<:limit and isAnimated=0 and identifier != :identifier and IsDownloaded=1 order by lastUpdateDate desc")
    suspend fun fetchPacksPageByCursor(identifier: String = "", limit: Int = 30): List<StickerPack>

    @Query("UPDATE StickerPack SET shareUrl=?2 WHERE identifier=?1")
    suspend fun updatePackMeta(identifier: String, link: String)

    @Query("UPDATE StickerPack SET isFavorite=? WHERE identifier=?")
    suspend fun setPackFavorite(isFavorite: Boolean, identifier: String)

    @Query("SELECT rowid,* FROM StickerPack where isFavorite=1 order by lastUpdateDate desc")
    fun getStickerPacksList(): ArrayList<StickerPack>

    @Query("SELECT rowid,* FROM StickerPack where isFavorite=1 and listId=? order by lastUpdateDate desc")
    fun getFavoritePacksOfList(listId: String): ArrayList<StickerPack>

    @Query("SELECT rowid,* FROM Sticker where isFavorite=1 order by lastUpdateDate desc")
    fun observeFavoriteStickers(): Flow<List<Sticker>>

    @Query("SELECT * FROM PackList where showList=1  order by showOrder ")
    fun observePackLists(): Flow<List<PackList>>

    @Query("SELECT * FROM StickerPack where   publisherOwner<>'-' order by createDate desc limit 50")
    fun observeLatestPacks(): Flow<List<StickerPack>>

    @Query("SELECT rowid,* FROM Sticker where packId=? order by fileName")
    fun observePackStickers(packId: String): Flow<List<Sticker>>

    @Query("SELECT rowid,* FROM StickerPack where isFavorite=1 order by lastUpdateDate desc")
    fun observeFavoritePacks(): Flow<List<StickerPack>>

    @Query("UPDATE StickerPack SET resourceUrl='' WHERE identifier=?")
    suspend fun updateResourceUrl(identifier: String)

    @Update
    suspend fun updatePack(pack: StickerPack)

    @Query("SELECT * FROM StickerPack   where identifier=?")
    fun getPackByIdentifier(identifier: String): StickerPack?

    @Query("SELECT * FROM StickerPack where publisherOwner<>'-' and isNew=1 order by createDate desc limit 100")
    suspend fun getAllPacks(): List<StickerPack>

    /** Full-text search of pack names, lists and tags. */
    @Query("SELECT StickerPack.* FROM StickerPack Join StickerPackFts on StickerPack.identifier = StickerPackFts.identifier where StickerPackFts match ? order by StickerPack.createDate desc")
    suspend fun getPacksByName(query: String): List<StickerPack>

    @Query("SELECT * FROM StickerPack where isNew=0 and publisherOwner<>'-' order by random()  limit 100")
    suspend fun getRandomPacks(): List<StickerPack>

    @Query("SELECT * FROM StickersCollection where showInTab=1   order by sorder")
    suspend fun getStickersCollections(): List<StickersCollection>

    @Query("SELECT * FROM StickersCollection where packageID=?")
    suspend fun getCollectionById(packageID: String): StickersCollection?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveEmotions(emotions: List<Emotion>)

    @Query("SELECT * FROM Emotion where ShowOrder > 0   order by ShowOrder")
    fun observeEmotions(): Flow<List<Emotion>>

    @Query("UPDATE Sticker SET isFavorite=?, lastUpdateDate=? WHERE fileName=? AND packId=?")
    suspend fun updateStickerMeta(isFavorite: Boolean, fileName: String, packId: String, lastAccessed: Date)

    @Query("SELECT count(rowid) FROM Sticker")
    fun countStickers(): Int

    @Query("SELECT rowid,* FROM Sticker where packId=? and fileName = ? ")
    fun observeSticker(packId: String, fileName: String): Flow<Sticker?>

    @Query("SELECT count( rowid) FROM StickerPack where isFavorite=1")
    fun observeFavoritePackCount(): Flow<Int?>

    @Query("SELECT * FROM StickerPack   where identifier=?")
    fun observePackByIdentifier(identifier: String): Flow<StickerPack?>

    @Query("SELECT rowid,* FROM StickerPack where listId=? order by createDate desc")
    fun observePacksOfList(listId: String): Flow<List<StickerPack>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSticker(sticker: Sticker)

    @Delete
    suspend fun deleteSticker(sticker: Sticker)

    @Delete
    suspend fun deletePack(pack: StickerPack)

    @Query("SELECT rowid,* FROM Sticker where packId=? order by lastUpdateDate desc")
    fun observeDownloadedPack(packId: String): Flow<List<Sticker>>

    @Query("SELECT rowid,* FROM Sticker where packId=? order by lastUpdateDate desc")
    suspend fun getStickersOfPack(packId: String): List<Sticker>

    @Query("SELECT rowid,* FROM Sticker where packId=? order by lastUpdateDate desc limit 1")
    suspend fun getLastStickerOfPack(packId: String): Sticker?

    @Query("SELECT * FROM StickerPack   where identifier=?")
    suspend fun loadPackByIdentifier(identifier: String): StickerPack?

    @Query("SELECT count(rowid) FROM Sticker where isFavorite=1")
    fun observeFavoriteStickerCount(): Flow<Int?>

    @Query("SELECT * FROM StickerPack where publisherOwner='-' order by lastUpdateDate desc")
    fun observeOwnPacks(): Flow<List<StickerPack>>

    @Query("SELECT rowid,* FROM Sticker where isFavorite=1 and fileName=? and packId=?")
    suspend fun getStickerByPackAndFile(fileName: String, packId: String): Sticker?

    @Query("SELECT rowid,* FROM Sticker where isFavorite=1 order by lastUpdateDate desc")
    suspend fun getFavoriteStickers(): List<Sticker>
}
