/*
 * Loads the initial settings, then copies remote config values into local storage: three
 * notification strings through ToastUtils, and the storage bucket, pack root and auto-crop flag
 * through the settings object.
 */
package app.asyncwork

import stickers.emojis.activities.HomeActivity
import stickers.emojis.util2.ToastUtils

class RemoteConfigJob(private val activity: HomeActivity) {
    suspend fun execute() {
        // Called first, before any of the remote values below are written.
        activity.setting.fetchInitialPreferences()
        val remoteConfig = activity.remoteConfig

        // Each value is saved under the same key name it has in remote config.
        ToastUtils.putString(activity,
            "wa_notification_title",
            remoteConfig.getString("wa_notification_title"))
        ToastUtils.putString(activity,
            "wa_notification_text",
            remoteConfig.getString("wa_notification_text"))
        ToastUtils.putString(activity,
            "wa_notification_icon",
            remoteConfig.getString("wa_notification_icon"))

        activity.setting.updateStorageBucket(remoteConfig.getString("storage_bucket"))
        activity.setting.updatePackRoot(remoteConfig.getString("pack_root"))

        activity.setting.updateAutoCropEnabled(remoteConfig.getBoolean("auto_crop_enabled"))
    }
}
