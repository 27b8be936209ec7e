/*
 * Static access, usable from Java as well, to the app's DataStore, a boolean preference and the
 * time of the last backup.
 */
package settings

import android.content.Context
import stickers.emojis.util2.AppPrefs
import stickers.emojis.util2.ToastUtils
import stickers.emojis.util2.dataStore
import java.text.DateFormat
import java.util.Date

/** The backup screen's settings: the DataStore, the AUTO_BACKUP flag and the time of the last backup. */
object AppSettings {
    const val LAST_BACKUP = "last_backup"

    @JvmStatic
    fun getDataStore(context: Context) = context.dataStore

    @JvmStatic
    fun getBoolean(context: Context, key: String, default: Boolean) = ToastUtils.getBoolean(context, key, default)

    /** The date and time of the last backup, or "-" before the first one. */
    @JvmStatic
    fun getLastBackup(context: Context): String {
        // The time is stored as epoch milliseconds; 0, the default when the key is absent, gives
        // the dash.
        val time = AppPrefs.getPreferences(context).getLong(LAST_BACKUP, 0L)
        // The date is formatted in the default locale's date and time style.
        return if (time == 0L) "-" else DateFormat.getDateTimeInstance().format(Date(time))
    }
}
