/*
 * Applies the language picked in a single-choice dialog. The index that another listener left in
 * the shared selectionHolder picks a Locale. That Locale becomes the JVM default and the
 * activity's resource configuration, and it is handed to SetLocaleCoroutine on the activity's
 * scope. The activity is then recreated so its views reload with the new resources.
 */
package app.asyncwork;

import android.content.DialogInterface;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

import stickers.emojis.activities.HomeActivity;
import stickers.emojis.util2.SupportedLocales;

public final class LocaleChangeListener implements DialogInterface.OnClickListener {
    /**
     * A shared mutable cell rather than a plain int, so the row index written while the dialog was
     * open is read at click time.
     */
    public final kotlin.jvm.internal.Ref.IntRef selectionHolder;
    public final HomeActivity activity;

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface it, int which) {
        Locale locale;
        // Indices 1–10 and 12–21 map to the matching SupportedLocales entry. Index 11 and any
        // other value, including 0 and negatives, keep the activity's current locale. Example:
        // element 5 yields localeChoice5, and element 0 yields activity.locale.
        switch (this.selectionHolder.element) {
            case 1:
                locale = SupportedLocales.localeChoice1.getValue();
                break;
            case 2:
                locale = SupportedLocales.localeChoice2.getValue();
                break;
            case 3:
                locale = SupportedLocales.localeChoice3.getValue();
                break;
            case 4:
                locale = SupportedLocales.localeChoice4.getValue();
                break;
            case 5:
                locale = SupportedLocales.localeChoice5.getValue();
                break;
            case 6:
                locale = SupportedLocales.localeChoice6.getValue();
                break;
            case 7:
                locale = SupportedLocales.localeChoice7.getValue();
                break;
            case 8:
                locale = SupportedLocales.localeChoice8.getValue();
                break;
            case 9:
                locale = SupportedLocales.localeChoice9.getValue();
                break;
            case 10:
                locale = SupportedLocales.localeChoice10.getValue();
                break;
            case 11:
            default:
                locale = this.activity.locale;
                break;
            case 12:
                locale = SupportedLocales.localeChoice12.getValue();
                break;
            case 13:
                locale = SupportedLocales.localeChoice13.getValue();
                break;
            case 14:
                locale = SupportedLocales.localeChoice14.getValue();
                break;
            case 15:
                locale = SupportedLocales.localeChoice15.getValue();
                break;
            case 16:
                locale = SupportedLocales.localeChoice16.getValue();
                break;
            case 17:
                locale = SupportedLocales.localeChoice17.getValue();
                break;
            case 18:
                locale = SupportedLocales.localeChoice18.getValue();
                break;
            case 19:
                locale = SupportedLocales.localeChoice19.getValue();
                break;
            case 20:
                locale = SupportedLocales.localeChoice20.getValue();
                break;
            case 21:
                locale = SupportedLocales.localeChoice21.getValue();
                break;
        }
        locale.getDisplayName();
        this.activity.locale.getLanguage();
        // Only the language is carried over, so a locale with language fr and country CA becomes a
        // plain fr locale for the default and the configuration.
        String language = locale.getLanguage();
        Locale locale2 = null;
        if (language != null) {
            locale2 = new Locale(language);
        }
        if (locale2 != null) {
            Locale.setDefault(locale2);
        }
        HomeActivity homeActivity = this.activity;
        Resources resources = homeActivity.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale2);
        // Changes the activity's Resources in place, so strings read before recreate already use
        // the new language.
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        homeActivity.getApplicationContext().createConfigurationContext(configuration);
        // The full chosen Locale, not the language-only copy, goes to SetLocaleCoroutine, which
        // starts on activity.scope with default start.
        kotlinx.coroutines.BuildersKt.launch(this.activity.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SetLocaleCoroutine(locale, this.activity));
        // recreate comes last so that the new instance is built with the default locale and
        // configuration set above.
        this.activity.recreate();
    }

    public LocaleChangeListener(kotlin.jvm.internal.Ref.IntRef selectionHolder, HomeActivity homeActivity) {
        this.selectionHolder = selectionHolder;
        this.activity = homeActivity;
    }
}
