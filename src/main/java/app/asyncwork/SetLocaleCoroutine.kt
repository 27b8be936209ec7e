package app.asyncwork

import stickers.emojis.activities.HomeActivity
import java.util.Locale

class SetLocaleCoroutine(private val locale: Locale?, private val activity: HomeActivity) {
    suspend fun run() {
        // A null locale leaves the setting untouched; only the language code is stored, without
        // the country.
        locale?.let {
            locale.language
            val localeCode = locale.language
            activity.setting.setLocal(localeCode)
        }
    }
}
