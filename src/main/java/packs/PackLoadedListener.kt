/*
 * Turns a fetched pack document into a StickerPack through worker.parsePack and copies the old
 * pack's favourite and downloaded flags onto it. It then adds the pack to list and saves it
 * through the worker's database in the worker's scope.
 */
package packs

import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.launch
import stickers.emojis.data.StickerPack
import stickers.emojis.wrk.DownloadWorker

/** A stored pack's Packs_v3 document arrived: the pack's data is read from it, kept in list and stored. */
class PackLoadedListener(
    private val firestore: FirebaseFirestore,
    private val pack: StickerPack,
    private val worker: DownloadWorker,
    private val list: MutableList<StickerPack>
) : OnSuccessListener<DocumentSnapshot> {
    override fun onSuccess(document: DocumentSnapshot) {
        // When parsePack returns null, list and the database are left untouched.
        val loaded = worker.parsePack(document) ?: return
        loaded.isFavorite = pack.isFavorite
        loaded.isDownloaded = pack.isDownloaded
        list.add(loaded)
        worker.scope.launch { worker.database.value.stickerDao().cacheStickerPack(loaded) }
    }
}
