/*
 * Room uses this adapter for each StickerPack handed to a delete call. It binds the pack's
 * identifier string at index 1 of the compiled DELETE and runs it, so packs are matched by that
 * text key rather than a numeric id.
 */
package app.packs.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import stickers.emojis.data.StickerPack;

/** Deletes a StickerPack row by its identifier (deletePackTrg then deletes its stickers). */
public final class StickerPackDeletionAdapter extends EntityDeletionOrUpdateAdapter<StickerPack> {

    public StickerPackDeletionAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `StickerPack` WHERE `identifier` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, StickerPack entity) {
        statement.bindString(1, entity.getIdentifier());
    }
}
