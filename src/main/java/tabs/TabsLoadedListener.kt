/*
 * A Firestore success callback for a tabs query. It converts each returned document with
 * HomeActivity.toPackList, appends the result to the shared packLists, then inserts all non-null
 * lists through the worker's DAO on the worker's coroutine scope.
 */
package tabs

import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.QuerySnapshot
import kotlinx.coroutines.launch
import stickers.emojis.activities.HomeActivity
import stickers.emojis.data.PackList
import stickers.emojis.wrk.DownloadWorker

/** The Tabs_v3 documents arrived: each becomes a PackList as HomeActivity reads it (the fuller twin of the worker's parsePackList), and the lists are stored. */
class TabsLoadedListener(
    private val worker: DownloadWorker,
    private val packLists: MutableList<PackList?>,
    private val firestore: FirebaseFirestore
) : OnSuccessListener<QuerySnapshot> {
    override fun onSuccess(snapshot: QuerySnapshot) {
        for (document in snapshot) {
            // A document that fails to convert is logged and skipped, so the rest are still added.
            try {
                packLists.add(HomeActivity.toPackList(document))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Inserts the whole shared list, including any entries it held before this call; nulls are
        // dropped first.
        worker.scope.launch { worker.database.value.stickerDao().insertPacks(packLists.filterNotNull()) }
    }
}
