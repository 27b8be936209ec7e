/*
 * A suspend function value: invoking it with a scope runs TabsUpdateJob's execute for the activity
 * and tabs, and finishes when that call returns.
 */
package app.asyncwork

import kotlinx.coroutines.CoroutineScope
import stickers.emojis.activities.HomeActivity
import stickers.emojis.data.PackList

/** Stores the category tabs read from Firestore (PackListsSuccessListener). */
class SavePackListsTask(
    private val activity: HomeActivity,
    private val packs: List<PackList>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        TabsUpdateJob(activity, packs).execute()
    }
}
