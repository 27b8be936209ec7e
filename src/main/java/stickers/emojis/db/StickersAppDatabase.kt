/*
 * Defines the Room database over the pack, sticker, full-text, collection and emotion tables, and
 * every DAO accessor returns the same StickerDao. One instance is built lazily under
 * double-checked locking, with the DataConvertor type converter and a creation callback. That
 * callback installs SQLite triggers. Inserting or deleting a sticker bumps its pack's version,
 * date and count, renaming a pack bumps its version, and deleting a pack deletes its stickers. A
 * schema version change rebuilds the database instead of migrating it.
 */
package stickers.emojis.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.sqlite.db.SupportSQLiteDatabase
import app.packs.dao.StickerDao
import stickers.emojis.R
import stickers.emojis.data.DataConvertor
import stickers.emojis.data.Emotion
import stickers.emojis.data.PackList
import stickers.emojis.data.Sticker
import stickers.emojis.data.StickerFts
import stickers.emojis.data.StickerPack
import stickers.emojis.data.StickerPackFts
import stickers.emojis.maker.models.StickersCollection

@Database(entities = [PackList::class, StickerPack::class, StickerPackFts::class, Sticker::class, StickerFts::class, StickersCollection::class, Emotion::class], version = 1)
@TypeConverters(DataConvertor::class)
abstract class StickersAppDatabase : RoomDatabase() {

    abstract fun stickerDao(): StickerDao

    // The other names callers give the DAO
    fun packDao() = stickerDao()
    fun stickerPackDao() = stickerDao()
    fun stickersDao() = stickerDao()
    fun getStickerDao() = stickerDao()
    fun getPackQueries() = stickerDao()

    /** Empties every table in one transaction (the generated code leaves this to the class). */
    override fun clearAllTables() {
        val db = openHelper.writableDatabase
        runInTransaction {
            // Deleting StickerPack rows fires deletePackTrg, which removes those packs' stickers.
            // The later DELETE on Sticker then empties whatever is left.
            for (table in listOf("PackList", "StickerPack", "StickerPackFts", "Sticker", "StickerFts", "StickersCollection", "Emotion")) db.execSQL("DELETE FROM `$table`")
        }
    }

    class DatabaseProvider {
        fun get(context: Context) = getInstance(context)

        /**
         * The volatile field is checked once without the lock and again inside it, so two threads
         * cannot both build a database.
         */
        fun getInstance(context: Context) = instance ?: synchronized(this) {
            instance ?: Room.databaseBuilder(
                context,
                StickersAppDatabase::class.java, context.getString(R.string.db_name)
            )
                .addCallback(triggerCallback)
                .addTypeConverter(DataConvertor())
                .fallbackToDestructiveMigration()
                .build().also { instance = it }
        }
    }

    companion object {
        @Volatile
        private var instance: StickersAppDatabase? = null
        val provider = DatabaseProvider()

        /**
         * These static accessors are for Java callers. All three go through the same provider, so
         * they share one instance.
         */
        @JvmStatic
        fun getInstance(context: Context): StickersAppDatabase = provider.getInstance(context)

        @JvmStatic
        fun getDatabase(context: Context) = getInstance(context)

        @JvmStatic
        fun getRoomDB(context: Context) = getInstance(context)

        // Triggers that keep StickerPack versions and sticker counts in sync with the Sticker table
        private val triggerCallback: Callback = object : Callback() {
            // Runs only when the database file is first created, so the triggers are added once,
            // and again after a destructive rebuild.
            override fun onCreate(db: SupportSQLiteDatabase) {
                try {
                    // Only packs whose publisherOwner is '-' are touched. For such a pack,
                    // inserting a sticker raises imageDataVersion by one, for example from 4 to 5,
                    // and recounts stickersCount from the Sticker rows with that packId.
                    db.execSQL(
                        "CREATE TRIGGER addStickerTrg" +
                                "    AFTER  INSERT" +
                                "    ON Sticker " +
                                "BEGIN" +
                                "  UPDATE StickerPack SET imageDataVersion= imageDataVersion+1," +
                                "lastUpdateDate=Datetime(),stickersCount = (SELECT COUNT(Sticker.id) FROM Sticker WHERE Sticker.packId = StickerPack.identifier )" +
                                " where identifier=NEW.packid and publisherOwner='-';" +
                                "END"
                    )
                    db.execSQL(
                        "CREATE TRIGGER deleteStickerTrg \n   AFTER  DELETE \n" +
                                "   ON Sticker\nBEGIN\n UPDATE StickerPack SET imageDataVersion= imageDataVersion+1,lastUpdateDate=datetime()," +
                                "stickersCount = (SELECT COUNT(Sticker.id) FROM Sticker WHERE Sticker.packId = StickerPack.identifier )" +
                                " where identifier=OLD.packid and publisherOwner='-';\nEND"
                    )


                    // Fires only when name or publisher changes. Its own UPDATE leaves both fields
                    // unchanged, so the WHEN clause keeps it from firing again on its own update.
                    db.execSQL(
                        "CREATE TRIGGER updatePackTrg \n   AFTER  UPDATE \n   ON StickerPack\n" +
                                "   WHEN   (NEW.name <> OLD.name or NEW.publisher <> OLD.publisher  )" +
                                "\nBEGIN\n" +
                                " update StickerPack set imageDataVersion= imageDataVersion+1,lastUpdateDate=datetime()" +
                                " where identifier=NEW.identifier;\nEND"
                    )

                    // Each sticker this deletes fires deleteStickerTrg. That trigger's update
                    // matches no row, because the pack has already been deleted.
                    db.execSQL(
                        "CREATE TRIGGER deletePackTrg \n   AFTER  DELETE \n   ON StickerPack\n" +
                                "BEGIN\n DELETE from Sticker where packid= OLD.identifier;\nEND"
                    )
                } catch (e: Exception) {
                }
            }
        }
    }
}
