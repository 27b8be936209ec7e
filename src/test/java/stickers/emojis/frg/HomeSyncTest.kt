/*
 * Robolectric tests of what the app start and the DownloadWorker leave behind: tab rows and
 * decoration collections in the Room database, the decVer preference, pack files moved by the
 * migration, and the unique work named DownloadWorker. Before each test, clearDatabase empties the
 * tables. Results are read through io, which blocks the test thread on Dispatchers.IO so that DAO
 * calls do not run on the main looper. Preferences and files are not cleared here, so each test
 * writes the ones it depends on before starting the app.
 */
package stickers.emojis.frg

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.NetworkType
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.TestListenableWorkerBuilder
import androidx.work.testing.WorkManagerTestInitHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stickers.emojis.AppStart
import stickers.emojis.data.StickersPreferencesRepository
import stickers.emojis.db.StickersAppDatabase
import stickers.emojis.util2.ToastUtils
import stickers.emojis.util2.dataStore
import stickers.emojis.wrk.DownloadWorker
import stubs.StubData
import java.io.File
import java.util.concurrent.TimeUnit

/** What HomeActivity's start and the daily sync worker store. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class HomeSyncTest {
    /**
     * The application context shared by every helper here; both the database and the preferences
     * store are reached through it.
     */
    private val ctx: Context = ApplicationProvider.getApplicationContext()
    /**
     * Lazy, so the DAO is looked up on first use inside a test rather than when the test instance
     * is built.
     */
    private val dao by lazy { StickersAppDatabase.getInstance(ctx).stickerDao() }
    private val settings by lazy { StickersPreferencesRepository(ctx.dataStore) }

    /**
     * Runs before each test, so tab and collection rows stored by an earlier test cannot satisfy
     * this test's assertions.
     */
    @Before
    fun clearDatabase() = io { StickersAppDatabase.getInstance(ctx).clearAllTables() }

    /**
     * Runs the suspending block to completion on Dispatchers.IO and returns its value, while the
     * test thread waits.
     */
    private fun <T> io(block: suspend () -> T) = runBlocking(Dispatchers.IO) { block() }
    /**
     * Takes only the first emission of the pack-list flow, which is the rows stored at the time of
     * the call, as (Id, titles) pairs, for example animals to [Animals, Tiere].
     */
    private fun tabs() = io { dao.observePackLists().first() }.map { it.Id to it.titles }
    /**
     * Keeps only each stored collection's packageID, so the assertions compare plain id lists.
     */
    private fun collections() = io { dao.getStickersCollections() }.map { it.packageID }

    /**
     * single() fails the test unless exactly one work request exists under the unique name
     * DownloadWorker.
     */
    private fun dailySync() = WorkManager.getInstance(ctx).getWorkInfosForUniqueWork("DownloadWorker").get().single()

    /** The start stores the Firestore tabs, and for Remote Config's new decVer the decoration collections and that
     * version; it enqueues the daily sync. */
    @Test
    fun startStoresTabsAndCollections() {
        // The test WorkManager is set up before startApp, so the daily sync that the start
        // enqueues lands where dailySync reads it.
        WorkManagerTestInitHelper.initializeTestWorkManager(ctx)
        AppStart.startApp()
        // decVer reaching 1 marks the end of the collection fetch; tabs and collections are
        // asserted only after that.
        AppStart.idle { ToastUtils.getPrefInt(ctx, "decVer", 0) == 1 }
        assertEquals(listOf("animals" to listOf("Animals", "Tiere"), "faces" to listOf("Faces", "Gesichter")), tabs())
        assertEquals(listOf("d1"), collections())
        assertEquals(1, ToastUtils.getPrefInt(ctx, "decVer", 0))
        assertEquals(WorkInfo.State.ENQUEUED, dailySync().state)
    }

    /** On a later start, with the stored decVer equal to Remote Config's, the collections are not read again. */
    @Test
    fun collectionsAreNotReadAgainForTheStoredVersion() {
        // VERSION_CODE 21 and decVer 1 make this look like a later start, whose stored version
        // equals the 1 that Remote Config gives in the first test.
        ToastUtils.putInt(ctx, "VERSION_CODE", 21)
        ToastUtils.putInt(ctx, "decVer", 1)
        AppStart.startApp()
        // No event marks that nothing was read, so the main looper is drained ten times with 100
        // ms pauses, about a second, before the absence is asserted.
        repeat(10) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(100) }
        assertEquals(2, tabs().size)
        // An empty list shows the fetch was skipped, because clearDatabase emptied the collections
        // before this start.
        assertEquals(emptyList<String>(), collections())
    }

    /** A legacy own pack (files/packs/<id> with its contents.json) is moved to files/stickerpacks/<id> and stored as an own pack, once. */
    @Test
    fun legacyPackIsMigratedAsOwnPack() {
        // Builds the legacy layout under files/packs/own1 by hand: three stickers, a tray and a
        // contents.json that names them.
        val legacy = File(ctx.filesDir, "packs/own1").apply { mkdirs() }
        for (f in listOf("1.webp", "2.webp", "3.webp", "tray.webp")) File(legacy, f).writeBytes(ByteArray(20) { 1 })
        File(legacy, "contents.json").writeText("""{"sticker_packs":[{"identifier":"own1","name":"My pack","publisher":"Me",
            "tray_image_file":"tray.webp","stickers":[{"image_file":"1.webp","emojis":["😀"]},{"image_file":"2.webp","emojis":["😂"]},
            {"image_file":"3.webp","emojis":["😍"]}]}]}""")
        AppStart.startApp()
        // The migrated flag in the preferences is the signal that the migration finished.
        AppStart.idle { io { settings.fetchInitialPreferences().migrated } }
        assertTrue(io { settings.fetchInitialPreferences().migrated })
        val own = io { dao.observeOwnPacks().first() }.single()
        assertEquals(listOf("own1", "My pack", "Me"), listOf(own.identifier, own.name, own.publisher))
        assertEquals(listOf("1.webp", "2.webp", "3.webp"), io { dao.getStickersOfPack("own1") }.map { it.fileName }.sorted())
        // The new folder holds the same five files, contents.json included.
        assertEquals(listOf("1.webp", "2.webp", "3.webp", "contents.json", "tray.webp"), File(ctx.filesDir, "stickerpacks/own1").list()!!.sorted())
        // The source file is gone, which shows the files were moved rather than copied.
        assertFalse(File(legacy, "1.webp").exists())
    }

    /** The daily sync stores the tabs (read as the start reads them) and enqueues its next run a day later, on charging and an unmetered network. */
    @Test
    fun dailySyncStoresTabsAndEnqueuesNextRun() {
        StubData.useCopy()
        WorkManagerTestInitHelper.initializeTestWorkManager(ctx)
        // startWork runs the worker directly, outside WorkManager's scheduling; the 20-second
        // bound makes a hung worker fail the test instead of blocking it.
        assertTrue(TestListenableWorkerBuilder<DownloadWorker>(ctx).build().startWork().get(20, TimeUnit.SECONDS) is androidx.work.ListenableWorker.Result.Success)
        AppStart.idle { tabs().size == 2 }
        assertEquals(listOf("animals" to listOf("Animals", "Tiere"), "faces" to listOf("Faces", "Gesichter")), tabs())
        // Each tab also stores its background colour and pack count, for example #FFE0B2 with 3
        // packs for the first tab.
        assertEquals(listOf("#FFE0B2" to 3, "#C8E6C9" to 1), io { dao.observePackLists().first() }.map { it.bg to it.packsCount })
        val next = dailySync()
        assertEquals(WorkInfo.State.ENQUEUED, next.state)
        // 24 hours is 86,400,000 ms, so the next run is scheduled for a day later rather than run
        // now.
        assertEquals(TimeUnit.HOURS.toMillis(24), next.initialDelayMillis)
        assertTrue(next.constraints.requiresCharging())
        assertEquals(NetworkType.UNMETERED, next.constraints.requiredNetworkType)
    }
}
