/*
 * A suspend function type that passes a locale's language code to the activity's setting; a null
 * locale does nothing.
 */
package app.asyncwork

import stickers.emojis.activities.HomeActivity
import java.util.Locale
import kotlinx.coroutines.CoroutineScope

class SetLocaleCoroutine(private val locale: Locale?, private val activity: HomeActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        locale?.let {
            locale.language
            val localeCode = locale.language
            // Only the language part reaches setLocal, so a locale such as en-GB is stored as
            // "en".
            activity.setting.setLocal(localeCode)
        }
    }
}
