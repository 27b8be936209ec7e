/*
 * Runs a background sync against Firestore, reading tab documents from Tabs_v3 and pack documents
 * from Packs_v3 and turning raw snapshots into PackList and StickerPack objects. doWork only
 * starts the tabs query and passes this worker, an empty list and the Firestore instance to
 * TabsLoadedListener, which handles the result later. syncPack works the same way for one stored
 * pack, handing its remote snapshot to PackLoadedListener. Each run reschedules itself through
 * enqueueSync, so another run follows after a 24-hour delay once the device is charging on an
 * unmetered network.
 */
package stickers.emojis.wrk

import android.app.NotificationManager
import android.content.Context
import android.net.Uri
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.QueryDocumentSnapshot
import errors.TabsFailureListener
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import packs.PackFailureListener
import packs.PackLoadedListener
import stickers.emojis.data.PackList
import stickers.emojis.data.StickerPack
import storage.PackRepository
import tabs.TabsLoadedListener
import worker.TabsCompleteListener

class DownloadWorker(context: Context, workerParams: WorkerParameters) :
    CoroutineWorker(context, workerParams) {
    init {
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    /**
     * Built on its own Job, so coroutines started in this scope are not children of the worker's
     * coroutine and are not cancelled when the worker stops.
     */
    val scope = CoroutineScope(Job())
    /**
     * Passing DatabaseProvider works because it is a () -> StickersAppDatabase; the database is
     * only fetched on the first read of database.value.
     */
    val database = lazy(DatabaseProvider(context))
    /**
     * Created on first use from the DAO of the lazily fetched database; the !! throws if packDao()
     * returns null.
     */
    val repository = kotlin.lazy {
        PackRepository(database.value.packDao()!!)
    }

    /**
     * Reads the stored pack, looks up the Packs_v3 document with the same identifier and gives
     * PackLoadedListener the snapshot, the pack, this worker and the caller's list; the fetch is
     * asynchronous, so anything the listener does with list happens after this returns.
     */
    suspend fun syncPack(list: MutableList<StickerPack>, firestore: FirebaseFirestore) {
        // Load a stored pack from the database
        val pack = database.value.packDao()!!.getPack()

        try {
            pack.identifier
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Reference to the packs collection
        val packsCollection = firestore.collection("Packs_v3")

        // Reference to the document of the stored pack
        val packDocument = packsCollection.document(pack.identifier)

        // Fetch the pack document snapshot asynchronously
        packDocument.get().addOnSuccessListener(PackLoadedListener(firestore, pack, this, list))
            .addOnFailureListener(PackFailureListener.INSTANCE)
    }

    /**
     * The tabs query is only started here; the method returns success without waiting for any of
     * the three listeners to fire.
     */
    override suspend fun doWork(): Result {
        val firestore = FirebaseFirestore.getInstance()

        // Query the tabs collection
        try {
            val tabsCollection = firestore.collection("Tabs_v3")

            // Local to doWork, so once the method returns only TabsLoadedListener still holds it.
            val packLists = mutableListOf<PackList?>()
            tabsCollection.get().addOnCompleteListener(TabsCompleteListener.INSTANCE)
                .addOnFailureListener(TabsFailureListener.INSTANCE)
                .addOnSuccessListener(TabsLoadedListener(this, packLists, firestore))
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Called whether or not the query setup threw, and before the asynchronous result arrives,
        // so rescheduling never depends on the sync's outcome.
        enqueueSync(applicationContext)
        // Return the result of the worker
        return Result.Success()
    }

    /**
     * Required fields (document, icon, order) are read outside the inner try, so a null document
     * or a missing or mistyped field throws to the caller; failures in the optional show and title
     * fields are only logged, and the partly filled PackList is still returned.
     */
    fun parsePackList(document: QueryDocumentSnapshot?): PackList {
        val data = document!!.data
        val key = document.id
        val pack = data.get("icon") as String
        // Firestore returns whole numbers as Long, which is narrowed to Int here; an order of 3
        // becomes 3.
        val i = (data.get("order") as Long).toInt()

        val packList = (PackList(
            key,
            pack,
            "",
            true,
            i,
            0,
            0,
            false,
            arrayListOf<String>(),
            arrayListOf<String>()
        ))
        try {
            if (data.containsKey("show"))
                packList.showList = data.get("show") as Boolean

            if (data.containsKey("title")) {
                val titles = arrayListOf<String>()
                val subTitles = arrayListOf<String>()
                val titlesMap = data.get("title") as Map<*, *>

                // Each map key goes to subTitles and its value to titles, in the map's iteration
                // order; {"en": "Funny", "es": "Divertido"} gives subTitles ["en", "es"] and
                // titles ["Funny", "Divertido"].
                titlesMap.keys.forEach {
                    subTitles.add(it.toString())
                    titles.add(titlesMap[it].toString())
                }

                packList.subTitles = subTitles
                packList.titles = titles
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return packList
    }

    /**
     * Starts from a StickerPack full of defaults and overwrites them from the document; any
     * missing or mistyped required field is caught by the outer try and makes the whole method
     * return null, while the few fields with their own try only keep their default on failure.
     */
    fun parsePack(document: DocumentSnapshot): StickerPack? {
        try {
            val data = document.data
            val key = data.get("identifier") as String
            val name =
                data.get("name") as String
            val publisherMail =
                data.get("publisher_name") as String

            val pack = StickerPack(
                key,
                name,
                publisherMail,
                "",
                "https://app.example",
                "https://app.example/PrivacyPolicy",
                "https://app.example/PrivacyPolicy",
                "1",
                false,
                data.get("publisher_name") as String,
                "tray.webp",
                "https://play.google.com/store/apps/details?id=stickers.emojis",
                "",
                true,
                false,
                false,
                "",
                0,
                0,
                0,
                Date(),
                Date(),
                arrayListOf(),
                arrayListOf(),
                "",
                "",
                "0",
                false,
                false,
                "",
                ""
            )

            // replace rewrites every "http:" occurrence, so an http URL becomes the same URL with
            // https.
            pack.packUrl =
                (data.get("pack_url") as String).replace("http:", "https:")
            pack.shareUrl = data.get("share_url") as String
            pack.listId = data.get("list_id") as String
            pack.downloadSize = data.get("download_size") as Long

            try {
                // When create_date is missing or not a date, createDate keeps the Date() set at
                // construction, which is the parse time.
                pack.createDate = document.getDate("create_date")!!
            } catch (e: Exception) {
                e.printStackTrace()
            }
            pack.downloads = data.get("downloads") as Long

            // Must come after the share_url assignment, because a present dynamic_link overrides
            // it.
            if (data.containsKey("dynamic_link"))
                pack.shareUrl = (data.get("dynamic_link") as String)

            if (data.containsKey("telegram_scheme"))
                pack.telegramScheme = (data.get("telegram_scheme") as String)

            if (data.containsKey("image_data_version"))
                // A null stored value turns into the string "null", since toString on a nullable
                // Long does not throw.
                pack.imageDataVersion = (data.get("image_data_version") as Long?).toString()

            try {
                if (data.containsKey("stickers_count"))
                    pack.stickersCount = (data.get("stickers_count") as Long)
            } catch (e: Exception) {
                document.id
                e.printStackTrace()
            }

            try {
                if (data.containsKey("animated_sticker_pack"))
                    pack.isAnimated = (data.get("animated_sticker_pack") as Boolean)
            } catch (e: Exception) {
                document.id
                e.printStackTrace()
            }
            // A missing preview map gives null here, but the !! reads below then throw, so the
            // pack parses to null.
            val previewsMap = data.get("preview_images") as Map<String, String>?

            if (data.containsKey("tray_image_file")) {
                pack.trayImageUrl = (data.get("tray_image_file") as String)
                // The file name is the URL's last path segment, so a URL ending in /tray/abc.webp
                // gives abc.webp; this URL is stored without the http rewrite.
                pack.trayImageFile = (Uri.parse(pack.trayImageUrl).lastPathSegment.toString())
            } else {
                // Without an explicit tray image, preview "0" doubles as the tray image under the
                // fixed name tray.webp.
                pack.trayImageUrl =
                    previewsMap!!.get("0")!!.replace("http:", "https:")
                pack.trayImageFile = "tray.webp"
            }


            // Previews are keyed by string indices; keys "0", "1" and "2" add three URLs in order,
            // while keys "0" and "2" make the lookup of "1" throw, so the pack parses to null.
            for (p in 0 until previewsMap!!.size) {
                (pack.previewImages as ArrayList<String>).add(
                    previewsMap[p.toString()]!!.replace("http:", "https:")
                )
            }

            try {
                if (data.containsKey("tags")) {
                    pack.tags = data.get("tags") as List<String>
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return pack
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    companion object {
        // Schedules this worker to run again after 24 hours, replacing any pending run
        fun enqueueSync(context: Context): OneTimeWorkRequest {
            val workManager = WorkManager.getInstance(context)
            // The run waits past the 24-hour delay until the device is both charging and on an
            // unmetered network.
            val myWorkRequest = OneTimeWorkRequest.Builder(
                DownloadWorker::class.java
            )
                .setInitialDelay(24, TimeUnit.HOURS)
                .setConstraints(
                    Constraints.Builder()
                        .setRequiresCharging(true)
                        .setRequiredNetworkType(NetworkType.UNMETERED)
                        .build()
                ).addTag("DownloadWorker")
                .build()
            // Because the name is unique and the policy is REPLACE, repeated calls leave one
            // scheduled request, and each call restarts the 24-hour delay.
            workManager.enqueueUniqueWork("DownloadWorker", ExistingWorkPolicy.REPLACE, myWorkRequest)

            return myWorkRequest
        }
    }
}
