/*
 * After a fixed delay, moves from the start screen to the home screen. It installs a preferences
 * repository on the activity and runs the settings initialization job on the IO dispatcher in the
 * activity's lifecycle scope. It then starts HomeActivity with the original launch action and
 * finishes the start activity. Exceptions after the delay are swallowed.
 */
package app.asyncwork

import android.content.Context
import android.content.Intent
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import stickers.emojis.util2.ToastUtils.getDataStore as preferencesStore
import stickers.emojis.R
import stickers.emojis.activities.HomeActivity
import stickers.emojis.activities.StartActivity
import stickers.emojis.data.StickersPreferencesRepository

class DelayedHideCoroutine(private val mHideDelayMillis: Long, private val activity: StartActivity) {

    suspend fun run() {
        // The delay sits outside the try, so cancellation during the wait propagates and none of
        // the navigation runs.
        delay(mHideDelayMillis)
        try {

            val context: Context? = activity.applicationContext

            context?.let {
                // The repository is assigned before the job is launched, so it is already set when
                // the job starts.
                activity.stickersPreferencesRepository = StickersPreferencesRepository(preferencesStore(activity))
                activity.lifecycleScope.launch(Dispatchers.IO) {
                    StartInitSettingsJob(activity, context).execute()
                }
            }

            val intent = Intent(activity, HomeActivity::class.java)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // Copying the action lets HomeActivity see how the app was launched.
            intent.action = activity.intent.action
            activity.startActivity(intent)

            activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            // Finishing after startActivity removes the start screen from the back stack.
            activity.finish()

        } catch (e: Exception) {

        }
    }
}
