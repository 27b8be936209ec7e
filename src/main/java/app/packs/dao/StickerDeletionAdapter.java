/*
 * Room uses this adapter for each Sticker handed to a delete call: it compiles the DELETE once,
 * binds that entity's id at index 1 and runs it.
 */
package app.packs.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import stickers.emojis.data.Sticker;

/** Deletes a Sticker row by its id. */
public final class StickerDeletionAdapter extends EntityDeletionOrUpdateAdapter<Sticker> {

    public StickerDeletionAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `Sticker` WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Sticker entity) {
        // Only the id is read, so no other field of the entity affects which row goes.
        statement.bindLong(1, entity.getId());
    }
}
