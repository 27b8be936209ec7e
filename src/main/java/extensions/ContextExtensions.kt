package extensions

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import kotlinx.coroutines.flow.first
import stickers.emojis.db.StickersAppDatabase

/** The default shared preferences, where the first-run flags are kept. */
val Context.prefs: SharedPreferences
    get() = PreferenceManager.getDefaultSharedPreferences(this)

/** How many own packs the user has. */
suspend fun Context.countPacks(): Int = StickersAppDatabase.getInstance(this).stickerDao().observeOwnPacks().first().size

/** Records whether the notification request was shown. */
fun Context.showNotificationsRequest(shown: Boolean) =
    prefs.edit().putBoolean("vIsShowNotificationsRequestShown", shown).apply()
