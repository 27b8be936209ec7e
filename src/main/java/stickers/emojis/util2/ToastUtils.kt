/*
 * Collects helpers for toasts, the default SharedPreferences and the "settings" DataStore. Every
 * preference helper reads and writes the file AppPrefs returns. The click and ad helpers forward
 * to AppPrefs, so both objects share one click counter and one interstitial switch.
 */
package stickers.emojis.util2

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.widget.Toast
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import kotlin.reflect.KProperty

/** Toasts and the default shared preferences the app keeps its small settings and counters in. */
val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "settings")

/** Shows a short toast of a string resource. */
fun Context.showToast(resId: Int) = Toast.makeText(this, resId, Toast.LENGTH_SHORT).show()

object ToastUtils {
    /** Kept for callers that read it beside the preferences; the settings delegate is [dataStore]. */
    @JvmField
    val delegatedProperties: Array<KProperty<*>> = emptyArray()

    // The key getUsageCount reads and addUsage raises by one.
    private const val USAGE_COUNT = "usage_count"

    // All the preference helpers below go through this, so they share AppPrefs's default
    // preferences file.
    private fun prefs(context: Context): SharedPreferences = AppPrefs.getPreferences(context)

    // The preferencesDataStore delegate keeps one DataStore per file name in the process, so every
    // call returns the same instance.
    @JvmStatic fun getDataStore(context: Context): DataStore<Preferences> = context.dataStore

    @JvmStatic fun showToast(context: Context, resId: Int) = context.showToast(resId)
    @JvmStatic fun showActivityToast(activity: Activity, resId: Int) = activity.showToast(resId)
    // Same as showToast but with Toast.LENGTH_LONG.
    @JvmStatic fun showLongToast(context: Context, resId: Int) = Toast.makeText(context, resId, Toast.LENGTH_LONG).show()

    // Typed as nullable, but SharedPreferences.getInt returns the stored value or def and never
    // null; getPrefInt is the same read typed as non-null.
    @JvmStatic fun getInt(context: Context, key: String, def: Int): Int? = prefs(context).getInt(key, def)
    @JvmStatic fun getPrefInt(context: Context, key: String, def: Int): Int = prefs(context).getInt(key, def)
    // apply updates the in-memory values at once and writes them to disk in the background, so a
    // following read already sees the new value.
    @JvmStatic fun putInt(context: Context, key: String, value: Int) = prefs(context).edit().putInt(key, value).apply()
    @JvmStatic fun putString(context: Context, key: String, value: String) = prefs(context).edit().putString(key, value).apply()
    @JvmStatic fun getBoolean(context: Context, key: String, def: Boolean) = prefs(context).getBoolean(key, def)
    @JvmStatic fun putBoolean(context: Context, key: String, value: Boolean) = prefs(context).edit().putBoolean(key, value).apply()
    @JvmStatic fun saveBoolean(context: Context, key: String, value: Boolean) = putBoolean(context, key, value)

    /** Drops the settings of the versions before 21. */
    @JvmStatic fun clearLegacyData(context: Context) =
        prefs(context).edit().remove("packs").remove("stickers").remove("isMigrated").apply()

    // Stores the flag under notifications_allowed.
    @JvmStatic fun setNotificationsAllowed(context: Context, allowed: Boolean) = putBoolean(context, "notifications_allowed", allowed)
    /** The icon resource of the WhatsApp reminder, 0 while none is set. */
    @JvmStatic fun notifyIcon(context: Context): Int = prefs(context).getInt("notify_icon", 0)

    /** Times a pack was handed to WhatsApp since the last interstitial (AppPrefs). */
    @JvmStatic fun getActionCount(context: Context): Int = AppPrefs.getAddClickCount(context)
    // getCount through getWhatsAppVersion all return AppPrefs's add-click counter, whatever their
    // names suggest.
    @JvmStatic fun getCount(context: Context) = getActionCount(context)
    @JvmStatic fun getAdShowCount(context: Context) = getActionCount(context)
    @JvmStatic fun getLifecycleState(context: Context) = getActionCount(context)
    @JvmStatic fun getWhatsAppVersion(context: Context) = getActionCount(context)
    // prepare, show and beforeAddToWhatsApp each add one to that click counter.
    @JvmStatic fun prepare(context: Context) = AppPrefs.recordAddClick(context)
    @JvmStatic fun show(context: Context) = prepare(context)
    @JvmStatic fun beforeAddToWhatsApp(context: Context) = prepare(context)

    // canShowAd reads the interstitial switch, which is true by default; the five names after it
    // return the same value.
    @JvmStatic fun canShowAd(context: Context) = AppPrefs.isInterstitialEnabled(context)
    @JvmStatic fun canShowAds(context: Context) = canShowAd(context)
    @JvmStatic fun isAdAllowed(context: Context) = canShowAd(context)
    @JvmStatic fun shouldShowAd(context: Context) = canShowAd(context)
    @JvmStatic fun isVisible(context: Context) = canShowAd(context)
    @JvmStatic fun isWhatsAppInstalled(context: Context) = canShowAd(context)
    // markAdShown sets the click counter back to 0, and the four names after it do the same.
    @JvmStatic fun markAdShown(context: Context) = AppPrefs.resetAddClickCount(context)
    @JvmStatic fun recordAdShown(context: Context) = markAdShown(context)
    @JvmStatic fun onAdShowing(context: Context) = markAdShown(context)
    @JvmStatic fun prepareAd(context: Context) = markAdShown(context)
    @JvmStatic fun showLoadingDialog(context: Context) = markAdShown(context)

    // getPackageInfo throws NameNotFoundException for a package that is not installed, and that
    // becomes false.
    @JvmStatic fun isPackageInstalled(context: Context, packageName: String, pm: PackageManager) = try {
        pm.getPackageInfo(packageName, 0); true
    } catch (e: PackageManager.NameNotFoundException) { false }
    @JvmStatic fun isAppInstalled(context: Context, packageName: String, pm: PackageManager) = isPackageInstalled(context, packageName, pm)

    /** Packs the user handed to WhatsApp (HomeActivity.markPackUsed) and whether the rate-us dialog was shown. */
    @JvmStatic fun getUsageCount(context: Context) = prefs(context).getInt(USAGE_COUNT, 0)
    // Adds one to the stored count, starting from 0 when the key is absent.
    @JvmStatic fun addUsage(context: Context) = putInt(context, USAGE_COUNT, getUsageCount(context) + 1)
    // Reads the vIsRateUsShown flag, which is false until something sets it.
    @JvmStatic fun hasRated(context: Context) = prefs(context).getBoolean("vIsRateUsShown", false)
}
