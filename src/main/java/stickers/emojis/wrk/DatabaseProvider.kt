/*
 * Adapts StickersAppDatabase.getInstance into a no-argument function, so a lazy delegate can
 * create the database on demand.
 */
package stickers.emojis.wrk

import android.content.Context
import stickers.emojis.db.StickersAppDatabase

class DatabaseProvider(private val applicationContext: Context) :
    () -> StickersAppDatabase {
    override fun invoke(): StickersAppDatabase {
        return StickersAppDatabase.getInstance(applicationContext)
    }
}
