package stickers.emojis

import android.app.Application
import androidx.appcompat.app.AppCompatDelegate
import androidx.preference.PreferenceManager
import com.facebook.drawee.backends.pipeline.Fresco
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class StickersApplication : Application() {
    val scope = CoroutineScope(SupervisorJob())

    override fun onCreate() {
        super.onCreate()

        AppCompatDelegate.setDefaultNightMode(
            PreferenceManager.getDefaultSharedPreferences(this).getInt("NIGHT_MODE", 1)
        )
        scope.launch(Dispatchers.IO) {
            Fresco.initialize(this@StickersApplication)
        }
    }
}
