/*
 * Room DAO over the StickerPack, Sticker, PackList, StickersCollection and Emotion tables. The
 * abstract members carry the SQL or insert, update and delete annotations. The concrete members at
 * the end only forward to them under other names. Own packs are rows whose publisherOwner is '-',
 * and feed packs are all the rest. Flow queries emit again whenever their tables change. REPLACE
 * inserts remove a row with the same key and write the new one.
 */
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
abstract class StickerDao {
    /**
     * A PackList with an existing key is replaced whole, not merged.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertPacks(lists: List<PackList>)

    /**
     * Blocking batch insert; insertPacks(List<StickerPack>) and add reach this.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun cacheStickerPacks(packs: List<StickerPack>)

    /**
     * Writes the whole list in one call, replacing any row with the same key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertStickers(stickers: ArrayList<Sticker>)

    /**
     * Blocking single-pack insert, also reached through cachePack and insertPack.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun cacheStickerPack(pack: StickerPack)

    /** Clears the collections before a fresh list is stored with updateCollections. */
    @Query("DELETE FROM StickersCollection")
    abstract suspend fun insertCollections()

    /**
     * Each row with a stored key replaces that row; once the table has been cleared, every row is
     * simply added.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun updateCollections(collections: ArrayList<StickersCollection>)

    /** Marks a downloaded pack. */
    @Query("UPDATE StickerPack SET isDownloaded=1 WHERE identifier=?")
    abstract suspend fun markPackDownloaded(identifier: String)

    /** Marks a downloaded collection. */
    @Query("UPDATE StickersCollection SET isDownloaded=1 WHERE packageID=?")
    abstract suspend fun markCollectionDownloaded(packageID: String)

    /**
     * This statement deletes only from StickerPack; an unknown identifier deletes nothing and does
     * not fail.
     */
    @Query("DELETE FROM StickerPack WHERE identifier=?")
    abstract suspend fun deletePackByIdentifier(identifier: String)

    /** Unlocks a collection. */
    @Query("UPDATE StickersCollection SET isLocked=0 WHERE packageID=?")
    abstract suspend fun unlockCollection(packageID: String)

    /** Own animated packs with fewer than [limit] stickers, without the pack [identifier]. */
    @Query("SELECT * FROM StickerPack where publisherOwner='-' and stickersCount<:limit and isAnimated=1 and identifier != :identifier and IsDownloaded=1 order by lastUpdateDate desc")
    abstract suspend fun fetchPacksPage(identifier: String = "", limit: Int = 30): List<StickerPack>

    /** Own static packs with fewer than [limit] stickers, without the pack [identifier]. */
    @Query("SELECT * FROM StickerPack where publisherOwner='-' and stickersCount<:limit and isAnimated=0 and identifier != :identifier and IsDownloaded=1 order by lastUpdateDate desc")
    abstract suspend fun fetchPacksPageByCursor(identifier: String = "", limit: Int = 30): List<StickerPack>

    /**
     * ?2 and ?1 are positional, so link (the second parameter) goes to shareUrl and identifier
     * (the first) goes to the WHERE clause.
     */
    @Query("UPDATE StickerPack SET shareUrl=?2 WHERE identifier=?1")
    abstract suspend fun updatePackMeta(identifier: String, link: String)

    /**
     * Binds in parameter order: isFavorite first, then identifier. Room stores the Boolean as 1 or
     * 0.
     */
    @Query("UPDATE StickerPack SET isFavorite=? WHERE identifier=?")
    abstract suspend fun setPackFavorite(isFavorite: Boolean, identifier: String)

    /**
     * Blocking; the list is empty when no pack is favourite, and getPack() takes its first entry.
     */
    @Query("SELECT rowid,* FROM StickerPack where isFavorite=1 order by lastUpdateDate desc")
    abstract fun getStickerPacksList(): ArrayList<StickerPack>

    /**
     * The same favourites, limited to one list and newest lastUpdateDate first.
     */
    @Query("SELECT rowid,* FROM StickerPack where isFavorite=1 and listId=? order by lastUpdateDate desc")
    abstract fun getFavoritePacksOfList(listId: String): ArrayList<StickerPack>

    /**
     * Reached through getCategoryWithStickers.
     */
    @Query("SELECT rowid,* FROM Sticker where isFavorite=1 order by lastUpdateDate desc")
    abstract fun observeFavoriteStickers(): Flow<List<Sticker>>

    /**
     * Hidden lists are left out; the rest come in ascending showOrder.
     */
    @Query("SELECT * FROM PackList where showList=1  order by showOrder ")
    abstract fun observePackLists(): Flow<List<PackList>>

    /**
     * Feed packs only, capped at the 50 newest by createDate.
     */
    @Query("SELECT * FROM StickerPack where   publisherOwner<>'-' order by createDate desc limit 50")
    abstract fun observeLatestPacks(): Flow<List<StickerPack>>

    /**
     * Text order on fileName puts "10.webp" before "2.webp".
     */
    @Query("SELECT rowid,* FROM Sticker where packId=? order by fileName")
    abstract fun observePackStickers(packId: String): Flow<List<Sticker>>

    /**
     * The same SQL as getStickerPacksList, as a Flow; observeCollections forwards here.
     */
    @Query("SELECT rowid,* FROM StickerPack where isFavorite=1 order by lastUpdateDate desc")
    abstract fun observeFavoritePacks(): Flow<List<StickerPack>>

    /**
     * Sets an empty string, not NULL.
     */
    @Query("UPDATE StickerPack SET resourceUrl='' WHERE identifier=?")
    abstract suspend fun updateResourceUrl(identifier: String)

    /**
     * Matches by primary key; a pack with no stored row changes nothing and is not inserted.
     */
    @Update
    abstract suspend fun updatePack(pack: StickerPack)

    /**
     * Blocking, and null when absent; getPack(identifier) and getPackById both forward here.
     */
    @Query("SELECT * FROM StickerPack   where identifier=?")
    abstract fun getPackByIdentifier(identifier: String): StickerPack?

    @Query("SELECT * FROM StickerPack where publisherOwner<>'-' and isNew=1 order by createDate desc limit 100")
    abstract suspend fun getAllPacks(): List<StickerPack>

    /** Full-text search of pack names, lists and tags. */
    @Query("SELECT StickerPack.* FROM StickerPack Join StickerPackFts on StickerPack.identifier = StickerPackFts.identifier where StickerPackFts match ? order by StickerPack.createDate desc")
    abstract suspend fun getPacksByName(query: String): List<StickerPack>

    /**
     * random() order gives a different set on each call once more than 100 rows qualify.
     */
    @Query("SELECT * FROM StickerPack where isNew=0 and publisherOwner<>'-' order by random()  limit 100")
    abstract suspend fun getRandomPacks(): List<StickerPack>

    /**
     * Only collections shown in a tab, in ascending sorder.
     */
    @Query("SELECT * FROM StickersCollection where showInTab=1   order by sorder")
    abstract suspend fun getStickersCollections(): List<StickersCollection>

    /**
     * Null when no collection has this packageID.
     */
    @Query("SELECT * FROM StickersCollection where packageID=?")
    abstract suspend fun getCollectionById(packageID: String): StickersCollection?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun saveEmotions(emotions: List<Emotion>)

    /**
     * ShowOrder > 0 leaves out rows with zero or negative order; observeAllCollections forwards
     * here.
     */
    @Query("SELECT * FROM Emotion where ShowOrder > 0   order by ShowOrder")
    abstract fun observeEmotions(): Flow<List<Emotion>>

    @Query("UPDATE Sticker SET isFavorite=?, lastUpdateDate=? WHERE fileName=? AND packId=?")
    abstract suspend fun updateStickerMeta(isFavorite: Boolean, fileName: String, packId: String, lastAccessed: Date)

    /**
     * Blocking count of every sticker row, favourite or not.
     */
    @Query("SELECT count(rowid) FROM Sticker")
    abstract fun countStickers(): Int

    /**
     * Emits null while no row matches, and emits again when the row appears or changes.
     */
    @Query("SELECT rowid,* FROM Sticker where packId=? and fileName = ? ")
    abstract fun observeSticker(packId: String, fileName: String): Flow<Sticker?>

    /**
     * count() always yields one row, so this emits 0 rather than null when no pack is favourite.
     */
    @Query("SELECT count( rowid) FROM StickerPack where isFavorite=1")
    abstract fun observeFavoritePackCount(): Flow<Int?>

    /**
     * Emits null while the pack is absent.
     */
    @Query("SELECT * FROM StickerPack   where identifier=?")
    abstract fun observePackByIdentifier(identifier: String): Flow<StickerPack?>

    /**
     * Every pack of the list, newest createDate first; observeStickersOfPack forwards here with a
     * list id.
     */
    @Query("SELECT rowid,* FROM StickerPack where listId=? order by createDate desc")
    abstract fun observePacksOfList(listId: String): Flow<List<StickerPack>>

    /**
     * Replaces a row with the same primary key, otherwise adds one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertSticker(sticker: Sticker)

    /**
     * Matches by primary key, and a missing row deletes nothing.
     */
    @Delete
    abstract suspend fun deleteSticker(sticker: Sticker)

    /**
     * Matches the given object's primary key.
     */
    @Delete
    abstract suspend fun deletePack(pack: StickerPack)

    /**
     * The same SQL as getStickersOfPack, as a Flow.
     */
    @Query("SELECT rowid,* FROM Sticker where packId=? order by lastUpdateDate desc")
    abstract fun observeDownloadedPack(packId: String): Flow<List<Sticker>>

    /**
     * Reached through getStickers and fetchPackInfo, and used by getRelated.
     */
    @Query("SELECT rowid,* FROM Sticker where packId=? order by lastUpdateDate desc")
    abstract suspend fun getStickersOfPack(packId: String): List<Sticker>

    /**
     * The most recently updated sticker, or null for an empty pack.
     */
    @Query("SELECT rowid,* FROM Sticker where packId=? order by lastUpdateDate desc limit 1")
    abstract suspend fun getLastStickerOfPack(packId: String): Sticker?

    @Query("SELECT * FROM StickerPack   where identifier=?")
    abstract suspend fun loadPackByIdentifier(identifier: String): StickerPack?

    @Query("SELECT count(rowid) FROM Sticker where isFavorite=1")
    abstract fun observeFavoriteStickerCount(): Flow<Int?>

    /**
     * observeAllPackLists forwards here.
     */
    @Query("SELECT * FROM StickerPack where publisherOwner='-' order by lastUpdateDate desc")
    abstract fun observeOwnPacks(): Flow<List<StickerPack>>

    /**
     * Only favourite rows match, so a non-favourite sticker gives null.
     */
    @Query("SELECT rowid,* FROM Sticker where isFavorite=1 and fileName=? and packId=?")
    abstract suspend fun getStickerByPackAndFile(fileName: String, packId: String): Sticker?

    @Query("SELECT rowid,* FROM Sticker where isFavorite=1 order by lastUpdateDate desc")
    abstract suspend fun getFavoriteStickers(): List<Sticker>

    /** Own packs, newest first (pack choosers with no sticker given). */
    @Query("SELECT * FROM StickerPack where publisherOwner='-' order by lastUpdateDate desc")
    abstract fun all(): List<StickerPack>

    /** Own packs with room for one more sticker that do not hold the sticker with this id yet. */
    @Query("SELECT * FROM StickerPack where publisherOwner='-' and stickersCount<30 and identifier NOT IN (SELECT packId FROM Sticker WHERE id=:stickerId) order by lastUpdateDate desc")
    abstract fun getPackBySticker(stickerId: Int): List<StickerPack>

    /** Stickers whose emojis list holds this word. */
    @Query("SELECT rowid,* FROM Sticker where instr(emojis, '\"' || :word || '\"') > 0 order by lastUpdateDate desc")
    abstract suspend fun getEmojisStickers(word: String): List<Sticker>

    // The names callers use for the queries above
    suspend fun insertAll(lists: List<PackList>) = insertPacks(lists)
    /**
     * Both cachePack and insertPack are the blocking REPLACE of one pack.
     */
    fun cachePack(pack: StickerPack) = cacheStickerPack(pack)
    fun insertPack(pack: StickerPack) = cacheStickerPack(pack)
    /**
     * The array is turned into a list before the batch insert.
     */
    fun add(packs: Array<StickerPack>) = cacheStickerPacks(packs.toList())
    /**
     * With the default limit 30, only packs holding at most 29 stickers are returned
     * (stickersCount<30).
     */
    suspend fun getAnimatedPacks(identifier: String = "", limit: Int = 30) = fetchPacksPage(identifier, limit)
    suspend fun getStaticPacks(identifier: String = "", limit: Int = 30) = fetchPacksPageByCursor(identifier, limit)
    /**
     * Arguments pass through in the same order: flag first, then identifier.
     */
    suspend fun updateFavorite(isFavorite: Boolean, identifier: String) = setPackFavorite(isFavorite, identifier)
    fun getFavoritePacks(listId: String) = getFavoritePacksOfList(listId)
    /**
     * Returns the favourite-stickers Flow.
     */
    fun getCategoryWithStickers() = observeFavoriteStickers()
    /**
     * Returns the favourite-packs Flow.
     */
    fun observeCollections() = observeFavoritePacks()
    /**
     * Takes a list id and returns the packs of that list.
     */
    fun observeStickersOfPack(listId: String) = observePacksOfList(listId)
    /**
     * Returns the own-packs Flow.
     */
    fun observeAllPackLists() = observeOwnPacks()
    /**
     * Returns the Emotion Flow.
     */
    fun observeAllCollections() = observeEmotions()
    suspend fun updatePackUploaded(pack: StickerPack) = updatePack(pack)
    fun getPack(identifier: String) = getPackByIdentifier(identifier)
    /**
     * The same blocking lookup as getPack(identifier).
     */
    fun getPackById(identifier: String) = getPackByIdentifier(identifier)
    suspend fun getStickers(packId: String) = getStickersOfPack(packId)
    /**
     * Same result as getStickers.
     */
    suspend fun fetchPackInfo(packId: String) = getStickersOfPack(packId)
    /**
     * Returns favourite stickers only.
     */
    suspend fun getAllStickers() = getFavoriteStickers()
    /**
     * Forwards to the blocking own-pack query all().
     */
    fun getAllSive() = all()
    /**
     * Shares its name with the suspend PackList insert; the argument's element type picks which
     * one runs.
     */
    fun insertPacks(packs: List<StickerPack>) = cacheStickerPacks(packs)
    /**
     * The newest favourite pack; first() throws NoSuchElementException when no pack is favourite.
     */
    fun getPack(): StickerPack = getStickerPacksList().first()

    /** The other stored stickers of the sticker's pack. */
    suspend fun getRelated(sticker: Sticker): List<Sticker> = getStickersOfPack(sticker.packId).filter { it.fileName != sticker.fileName }

    /** Deletes the own pack with this identifier (its stickers go with it). */
    suspend fun updatePackFavorite(identifier: String) = deletePackByIdentifier(identifier)

    /** Stores a sticker's toggled favourite flag: its row (one per file and pack, whatever id the list gave it) is written, or added. */
    suspend fun updateSticker(sticker: Sticker) = insertSticker(sticker.copy(id = 0, lastUpdateDate = Date()))
    /** Stores a feed sticker with its favourite flag (it replaces the row of the same file and pack, or is added). */
    suspend fun update(sticker: Sticker) = insertSticker(sticker)
    /**
     * Goes through updateSticker, so id is set to 0 and lastUpdateDate to the current time before
     * the REPLACE insert.
     */
    suspend fun updatePackFavorite(sticker: Sticker) = updateSticker(sticker)
}
