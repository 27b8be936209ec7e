/*
 * Sets up process-wide state at startup: it restores the saved night-mode setting and initializes
 * Fresco with its default configuration.
 */
package stickers.emojis

import android.app.Application
import androidx.appcompat.app.AppCompatDelegate
import androidx.preference.PreferenceManager
import com.facebook.drawee.backends.pipeline.Fresco
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

class StickersApplication : Application() {
    /**
     * This scope lives as long as the process, and its SupervisorJob keeps one failing child from
     * cancelling the others.
     */
    val scope = CoroutineScope(SupervisorJob())

    override fun onCreate() {
        super.onCreate()

        AppCompatDelegate.setDefaultNightMode(
            PreferenceManager.getDefaultSharedPreferences(this).getInt("NIGHT_MODE", 1)
        )
        Fresco.initialize(this@StickersApplication)
    }
}
