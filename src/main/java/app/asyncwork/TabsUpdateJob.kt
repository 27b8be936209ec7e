/*
 * Inserts the given pack lists into the database, then compares the locally stored decVer with the
 * remote config value and starts a sticker collection sync when they differ.
 */
package app.asyncwork

import stickers.emojis.activities.HomeActivity
import stickers.emojis.data.PackList
import stickers.emojis.util2.ToastUtils

class TabsUpdateJob(
    private val activity: HomeActivity,
    private val packs: List<PackList>
) {

    suspend fun execute() {
        // fill database
        activity.getPackDao().insertAll(packs)

        // actualDecVer holds version saved in local storage
        val actualDecVer = ToastUtils.getInt(activity, "decVer", 0)
        try {
            // The remote long is narrowed to Int before the comparison; for example, a stored 0
            // and a remote 3 start a sync with 3.
            val newDecVer = activity.remoteConfig.getLong("decVer").toInt()

            if (actualDecVer == null || actualDecVer != newDecVer) {
                HomeActivity.syncStickersCollections(activity, newDecVer)
            }
        } catch (e: Exception) {

        }
    }
}
