/*
 * Runs startup setup. It records total device memory in megabytes and loads initial preferences.
 * When the stored VERSION_CODE is not 21, it runs a one-time migration: it resets flags, clears
 * legacy data, sets up invite stats and a notification channel, marks the version and recreates a
 * pack-deletion trigger.
 */
package app.asyncwork

import android.app.ActivityManager
import android.content.Context
import stickers.emojis.util2.AppPrefs
import stickers.emojis.activities.StartActivity
import stickers.emojis.util2.ToastUtils

class StartInitSettingsJob(
    private val activity: StartActivity, private val context: Context
) {

    suspend fun execute() {
        // save memory size in mb
        val memInfo = ActivityManager.MemoryInfo()
        (activity.applicationContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).also {
            // getMemoryInfo fills memInfo in place. totalMem is in bytes, so dividing by 1024*1024
            // gives megabytes; for example, 4294967296 becomes 4096.
            it.getMemoryInfo(memInfo)
            AppPrefs.getPreferences(activity)
                .edit()
                .putLong("mem", memInfo.totalMem / (1024 * 1024))
                .apply()
        }

        // load initial preferences
        activity.stickersPreferencesRepository.fetchInitialPreferences()

        // decide if migration needed
        if (ToastUtils.getInt(context, "VERSION_CODE", 0) != 21) {
            // A throw at any step skips all later ones. If it happens before VERSION_CODE is set
            // to 21, the check above still differs on the next start and the migration runs again.
            try {
                activity.stickersPreferencesRepository.updateMigrated(false)
                ToastUtils.putInt(activity, "decVer", 0)
                ToastUtils.clearLegacyData(activity)

                // init stats
                if (activity.stickersPreferencesRepository.daysUsed() == 0) activity.stickersPreferencesRepository.setDaysUsed(
                    0
                )
                // The invite is enabled only when more than one day of use is recorded; a value of
                // 0 or 1 disables it.
                activity.stickersPreferencesRepository.updateShowInvite(
                    activity.stickersPreferencesRepository.daysUsed() > 1
                )

                val appCtx = activity.applicationContext
                StartActivity.createNotificationChannel2(activity, appCtx)
                // migration completed
                ToastUtils.putInt(context, "VERSION_CODE", 21)

                // recreate the pack deletion trigger; execSQL runs one statement per call
                val db = activity.database.value.openHelper.writableDatabase
                db.execSQL("DROP TRIGGER deletePackTrg")
                // The trigger deletes stickers whose packid matches the deleted pack's identifier
                // and whose isFavorite is 0, so favorite stickers are kept after their pack is
                // removed.
                db.execSQL(
                    "CREATE TRIGGER deletePackTrg AFTER DELETE ON StickerPack BEGIN DELETE from Sticker where packid= OLD.identifier and isFavorite=0; END"
                )

            } catch (e: Exception) {

            }
        }
    }
}
