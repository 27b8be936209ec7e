/*
 * Maps the positions of the language chooser to locales. Each localeChoiceN builds its Locale on
 * first access and keeps that instance afterwards. The numbering skips 11, matching the null at
 * index 11 of languages, so localeChoiceN always pairs with languages[N]; for example
 * localeChoice12 and languages[12] are both nl.
 */
package stickers.emojis.util2

import java.util.Locale

/** The locales of the language chooser, in the order of R.array.langs (0 and 11: the current locale). */
object SupportedLocales {
    @JvmField val localeChoice1 = lazy { Locale("ar") }
    @JvmField val localeChoice2 = lazy { Locale("de") }
    @JvmField val localeChoice3 = lazy { Locale("es") }
    @JvmField val localeChoice4 = lazy { Locale("fr") }
    @JvmField val localeChoice5 = lazy { Locale("hi") }
    @JvmField val localeChoice6 = lazy { Locale("in") }
    @JvmField val localeChoice7 = lazy { Locale("it") }
    @JvmField val localeChoice8 = lazy { Locale("ja") }
    @JvmField val localeChoice9 = lazy { Locale("ko") }
    @JvmField val localeChoice10 = lazy { Locale("ms") }
    @JvmField val localeChoice12 = lazy { Locale("nl") }
    @JvmField val localeChoice13 = lazy { Locale("fa") }
    @JvmField val localeChoice14 = lazy { Locale("pl") }
    @JvmField val localeChoice15 = lazy { Locale("pt") }
    @JvmField val localeChoice16 = lazy { Locale("ru") }
    @JvmField val localeChoice17 = lazy { Locale("th") }
    @JvmField val localeChoice18 = lazy { Locale("tr") }
    @JvmField val localeChoice19 = lazy { Locale("uk") }
    @JvmField val localeChoice20 = lazy { Locale("ur") }
    @JvmField val localeChoice21 = lazy { Locale("vi") }

    /** Languages by chooser index; null where the chooser keeps the current locale. */
    val languages = listOf(null, "ar", "de", "es", "fr", "hi", "in", "it", "ja", "ko", "ms", null,
        "nl", "fa", "pl", "pt", "ru", "th", "tr", "uk", "ur", "vi")
}
