package app.listeners

import androidx.appcompat.app.AppCompatDelegate
import stickers.emojis.util2.AppPrefs
import stickers.emojis.util2.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import stickers.emojis.R
import stickers.emojis.activities.HomeActivity
import stickers.emojis.frg.SettingFragment

/**
 * Fills the settings screen's language, last-update and night-mode labels. It reads the language
 * index from the host activity on the caller's dispatcher, then switches to Main to write the
 * views. It throws if the binding is null.
 */
suspend fun ThemeModeLoadJob(frag: SettingFragment) {
    val act= frag.activity as HomeActivity
    val langIndex = act.getDefaultLangIndex()

    withContext(Dispatchers.Main) {
        // Index 0 shows the system-default text; any other index shows the display name of the
        // current default locale.
        if (langIndex == 0) {
            frag.binding!!.tvLanguage.setText(R.string.sys_default)
        } else {
            frag.binding!!.tvLanguage.text = Locale.getDefault().displayName
        }

        // Without a context nothing else is shown
        val context = frag.context ?: return@withContext

        val nightMode = ToastUtils.getPrefInt(context,
            "NIGHT_MODE", AppCompatDelegate.MODE_NIGHT_NO)

        // If no timestamp is stored, the current time is used, so today's date is shown in
        // day/month/year form.
        val lastUpdate = frag.getString(R.string.last_update, frag.context?.let {
            SimpleDateFormat("dd/MM/yyyy", Locale.US).format(
                AppPrefs.getPreferences(it).getLong(
                    "stickers_last_update", Calendar.getInstance().timeInMillis))
        })
        frag.binding!!.tvLastUpdate.text = lastUpdate



        // Any value other than MODE_NIGHT_NO or MODE_NIGHT_YES shows the system-default label.
        frag.binding!!.tvNightMode.text = when (nightMode) {
            AppCompatDelegate.MODE_NIGHT_NO -> frag.getString(R.string.off)
            AppCompatDelegate.MODE_NIGHT_YES -> frag.getString(R.string.on)
            AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM -> frag.getString(R.string.sys_default)
            null -> frag.getString(R.string.sys_default)
            else -> frag.getString(R.string.sys_default)
        }
    }
}
