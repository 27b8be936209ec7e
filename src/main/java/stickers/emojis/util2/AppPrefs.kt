/*
 * Wraps the default SharedPreferences for the add-to-WhatsApp click counter, the interstitial
 * switch and the reminder time. recordAddClick reads the counter and writes it back plus one.
 * resetAddClickCount sets it to zero, so callers record clicks and reset the counter once an
 * interstitial has run.
 */
package stickers.emojis.util2

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import helpers.updateNotificationTime

/** The app's default SharedPreferences and the counters kept in them. */
object AppPrefs {
    /**
     * The preference key of the counter; renaming it would start every user's count again from 0.
     */
    private const val ADD_CLICKS = "vAddClickCount"

    @JvmStatic
    fun getPreferences(context: Context): SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    /** Counts a click that adds a pack to WhatsApp (an interstitial is due every fifth). */
    @JvmStatic
    fun recordAddClick(context: Context) =
        getPreferences(context).edit().putInt(ADD_CLICKS, getAddClickCount(context) + 1).apply()

    /**
     * Reads 0 until the first click is recorded.
     */
    @JvmStatic
    fun getAddClickCount(context: Context) = getPreferences(context).getInt(ADD_CLICKS, 0)

    @JvmStatic
    fun resetAddClickCount(context: Context) = getPreferences(context).edit().putInt(ADD_CLICKS, 0).apply()

    /**
     * Defaults to true, so interstitials stay enabled until the key is set to false.
     */
    @JvmStatic
    fun isInterstitialEnabled(context: Context) = getPreferences(context).getBoolean("interstitial_enabled", true)

    /** WhatsApp answered an add request: the next reminder is due three days later. */
    @JvmStatic
    fun recordWhatsAppResult(context: Context) = context.updateNotificationTime()
}
