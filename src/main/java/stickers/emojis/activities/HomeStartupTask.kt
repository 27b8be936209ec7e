/*
 * Runs HomeActivity's startup steps in order, as a suspend function that takes the scope.
 */
package stickers.emojis.activities

import app.asyncwork.RemoteConfigJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import stickers.emojis.wrk.DownloadWorker

/** HomeActivity's start: remote settings, the category tabs, the daily sync's next run, then the legacy pack migration. */
class HomeStartupTask(private val activity: HomeActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A failed remote config fetch is only logged and RemoteConfigJob is skipped, but the tab
        // read, sync scheduling and migration still run.
        try {
            activity.remoteConfig.fetchAndActivate().await()
            RemoteConfigJob(activity).execute()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        activity.updateTabs()
        DownloadWorker.enqueueSync(activity)
        // The migration runs on IO, after the other steps have been started.
        withContext(Dispatchers.IO) { HomeActivity.migrateLegacyPacks(activity) }
    }
}
