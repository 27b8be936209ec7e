/*
 * Robolectric tests of the settings screen: the language chooser, night mode, the rating dialog
 * and the policy and invite links. openSettings starts HomeActivity and opens SettingFragment from
 * the menu. Dialogs are found through ShadowDialog and driven by clicking their views; started
 * activities are read from the activity's shadow. Choosing a language recreates HomeActivity, so
 * chooseLanguage catches the new instance with a lifecycle callback. The locale and night mode are
 * process-wide, so restore puts both back after each test. The chosen language is read back from
 * the app's DataStore under the key local.
 */
package stickers.emojis.frg

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.navigation.fragment.NavHostFragment
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.textfield.TextInputEditText
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stickers.emojis.AppStart
import stickers.emojis.R
import stickers.emojis.StickersApplication
import stickers.emojis.activities.HomeActivity
import stickers.emojis.util2.dataStore
import androidx.datastore.preferences.core.stringPreferencesKey
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class SettingsTest {
    /**
     * The JVM default locale as the test began; the language tests compare against it, and restore
     * puts it back.
     */
    private val locale = Locale.getDefault()

    @After
    fun restore() {
        // A language choice changes the default locale for the whole JVM, which would otherwise
        // carry into later tests.
        Locale.setDefault(locale)
        // Night mode is held statically by AppCompatDelegate and is changed by the night-mode
        // test.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
    }

    /** Starts the app and opens the settings screen from the home screen's menu. */
    private fun openSettings(): Pair<HomeActivity, SettingFragment> {
        val home = AppStart.startApp()
        // Robolectric's shadow clicks the settings menu item as if chosen from the options menu.
        shadowOf(home).clickMenuItem(R.id.settingsItem)
        AppStart.idle { settings(home) != null }
        return home to settings(home)!!
    }

    /**
     * The settings screen is the nav host's primary child fragment; as? gives null while another
     * screen is shown, which openSettings waits on.
     */
    private fun settings(home: HomeActivity) = (home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
        .childFragmentManager.primaryNavigationFragment as? SettingFragment

    private fun dialog(): AlertDialog {
        // Waits until the latest dialog is showing; the cast assumes it is an AlertDialog.
        AppStart.idle { ShadowDialog.getLatestDialog()?.isShowing == true }
        return ShadowDialog.getLatestDialog() as AlertDialog
    }

    /**
     * Clicks row index of the dialog's list. The row view is built from the adapter because
     * performItemClick needs one, and both position and id are the index.
     */
    private fun choose(dialog: AlertDialog, index: Int) =
        dialog.listView.performItemClick(dialog.listView.adapter.getView(index, null, dialog.listView), index, index.toLong())

    /** Chooses language [index] on [settings]' chooser and returns the HomeActivity that the choice recreates. */
    private fun chooseLanguage(settings: SettingFragment, index: Int): HomeActivity {
        // Set by the callback to the HomeActivity that resumes after the choice.
        var recreated: HomeActivity? = null
        ApplicationProvider.getApplicationContext<Application>().registerActivityLifecycleCallbacks(object : EmptyCallbacks() {
            // The old activity is excluded by identity, so only the recreated one is caught.
            override fun onActivityResumed(a: Activity) { if (a is HomeActivity && a !== settings.activity) recreated = a }
        })
        // The general panel opens the language chooser.
        settings.binding.generalPanel.performClick()
        val dialog = dialog()
        choose(dialog, index)
        // The positive button confirms the choice and triggers the recreation.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Waits until the recreated activity shows the settings screen again.
        AppStart.idle { recreated?.let { settings(it) } != null }
        return recreated!!
    }

    /**
     * Reads the first emitted preferences of the app's DataStore under local; null until a
     * language has been chosen.
     */
    private fun kept() = runBlocking { ApplicationProvider.getApplicationContext<Application>().dataStore.data.first()[stringPreferencesKey("local")] }

    /** The language chooser of the settings screen applies the chosen locale and keeps it; "System default" goes back to the device's. */
    @Test
    fun chosenLanguageIsAppliedAndKept() {
        // Index 2 of the chooser is German, as the checks below expect.
        val home = chooseLanguage(openSettings().second, 2)
        AppStart.idle { kept() != null }
        // The choice must reach the default locale, the new activity's configuration and the
        // stored value alike.
        assertEquals(listOf("de", "de", "de"), listOf(Locale.getDefault().language, home.resources.configuration.locales[0].language, kept()))
        // Index 0 is System default; the recreated activity's settings screen is used because the
        // first one is gone.
        chooseLanguage(settings(home)!!, 0)
        AppStart.idle { kept() != "de" }
        // After System default, the kept value is the device's language, that of the locale saved
        // when the test began.
        assertEquals(listOf(locale.language, locale.language), listOf(Locale.getDefault().language, kept()))
    }

    /** A language chosen in the settings is the app's language again at the next start (StartActivity, then HomeActivity). */
    @Test
    fun chosenLanguageHoldsAfterRestart() {
        // Index 4 is French, as the wait below expects.
        chooseLanguage(openSettings().second, 4)
        AppStart.idle { kept() == "fr" }
        Locale.setDefault(locale) // a new process starts in the system language
        val home = AppStart.startApp()
        // The new start applies the kept language to the default locale and to the activity's
        // resources alike.
        assertEquals(listOf("fr", "fr"), listOf(Locale.getDefault().language, home.resources.configuration.locales[0].language))
    }

    /**
     * Lifecycle callbacks that do nothing, so chooseLanguage only has to override
     * onActivityResumed.
     */
    open class EmptyCallbacks : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(a: Activity, b: Bundle?) {}
        override fun onActivityStarted(a: Activity) {}
        override fun onActivityResumed(a: Activity) {}
        override fun onActivityPaused(a: Activity) {}
        override fun onActivityStopped(a: Activity) {}
        override fun onActivitySaveInstanceState(a: Activity, b: Bundle) {}
        override fun onActivityDestroyed(a: Activity) {}
    }

    /** Night mode chosen in the settings is shown, kept and applied again when the app starts. */
    @Test
    fun nightModeIsKeptAndAppliedAtStart() {
        val (home, settings) = openSettings()
        // The theme panel opens the night mode chooser; index 0 is On.
        settings.binding.themePanel.performClick()
        choose(dialog(), 0)
        AppStart.idle { settings.binding.currentThemeName.text == home.getString(R.string.on) }
        assertEquals(home.getString(R.string.on), settings.binding.currentThemeName.text)
        // On is kept as 2 under NIGHT_MODE in the default shared preferences; the fallback 1 makes
        // a missing value fail the check.
        assertEquals(2, PreferenceManager.getDefaultSharedPreferences(home).getInt("NIGHT_MODE", 1))
        // Resets the mode, so only the following onCreate can set it back to yes.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        // Runs the application's onCreate again, as at a new start, which must read the kept
        // value.
        ApplicationProvider.getApplicationContext<StickersApplication>().onCreate()
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
    }

    /** Rating with five stars opens the store page; fewer open the feedback form, which sends a mail. */
    @Test
    fun fiveStarsOpenStoreFewerOpenFeedbackMail() {
        val (home, settings) = openSettings()
        // The store page intent; it is registered with the shadow package manager so that it
        // resolves to an activity.
        val store = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=stickers.emojis"))
        shadowOf(home.packageManager).addResolveInfoForIntent(store, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "store"; name = "Store" } })
        settings.binding.ratePanel.performClick()
        var rate = dialog()
        // Five stars lead to the store page.
        rate.findViewById<android.view.View>(R.id.star5)!!.performClick()
        rate.findViewById<android.view.View>(R.id.rate_button)!!.performClick()
        // Compares only the URI, the part that names the store page.
        assertEquals(store.data, shadowOf(home).nextStartedActivity.data)

        settings.binding.ratePanel.performClick()
        rate = dialog()
        // Three stars, fewer than five, lead to the feedback dialog instead.
        rate.findViewById<android.view.View>(R.id.star3)!!.performClick()
        rate.findViewById<android.view.View>(R.id.rate_button)!!.performClick()
        val feedback = dialog()
        feedback.findViewById<TextInputEditText>(R.id.feedback_text)!!.setText("More cats")
        feedback.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppStart.idle { shadowOf(home).peekNextStartedActivity() != null }
        // The started intent is a chooser that wraps the mail intent in EXTRA_INTENT.
        val mail = shadowOf(home).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The mail is a SENDTO with a mailto URI, carrying the typed text as its body.
        assertEquals(listOf(Intent.ACTION_SENDTO, "mailto", "More cats"), listOf(mail.action, mail.data!!.scheme, mail.getStringExtra(Intent.EXTRA_TEXT)))
        assertEquals(listOf("feedback@stickers.example"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
    }

    /** The privacy policy opens its link; invite shares the app's link. */
    @Test
    fun privacyPolicyAndInviteStartTheirIntents() {
        val (home, settings) = openSettings()
        settings.binding.policyPanel.performClick()
        val policy = shadowOf(home).nextStartedActivity
        // The policy opens as a plain VIEW of the link string resource.
        assertEquals(listOf(Intent.ACTION_VIEW, home.getString(R.string.privacy_policy_link)), listOf(policy.action, policy.dataString))
        settings.binding.invitePanel.performClick()
        // Invite is also wrapped in a chooser; its text must contain the share link resource.
        val invite = shadowOf(home).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, invite.action)
        assertEquals(true, invite.getStringExtra(Intent.EXTRA_TEXT)!!.contains(home.getString(R.string.share_app_link)))
    }
}
