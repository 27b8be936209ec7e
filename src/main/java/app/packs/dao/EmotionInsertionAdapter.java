/*
 * Room insertion adapter for Emotion. createQuery supplies the SQL, and bind fills its four
 * placeholders from one entity, in the same order as the column list.
 */
package app.packs.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import stickers.emojis.data.Emotion;

/** Writes Emotion rows; a row with a stored Id is replaced. */
public final class EmotionInsertionAdapter extends EntityInsertionAdapter<Emotion> {

    public EmotionInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `Emotion` (`Id`,`Title`,`Image`,`ShowOrder`) VALUES (?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Emotion entity) {
        statement.bindLong(1, entity.getId());
        // Title and Image are bound with bindString, which rejects null, so both must be set.
        statement.bindString(2, entity.getTitle());
        statement.bindString(3, entity.getImage());
        statement.bindLong(4, entity.getShowOrder());
    }
}
