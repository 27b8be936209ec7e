/*
 * Tests backup and restore of own packs: the backup button on BackupFragment writes each own
 * pack's folder as pack.zip into the stubbed storage tree under StubData. The restore screen,
 * downloadMyPackFragment, brings the files and sticker rows back or, with no backup, returns
 * without changes. Both tests build an own pack with ownPack, then remove its local files and mark
 * it not downloaded, as on another device, before navigating to restore. Results are read from the
 * DAO and the pack directory.
 */
package stickers.emojis.frg

import android.content.Context
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stickers.emojis.AppStart
import stickers.emojis.R
import stickers.emojis.db.StickersAppDatabase
import stickers.emojis.frg.MyPacksTest.Companion.ownPack
import stickers.emojis.frg.MyPacksTest.Companion.startClean
import stickers.emojis.frg.MyPacksTest.Companion.waitFor
import stickers.emojis.util.StickerPackLoader
import stubs.StubData
import java.io.File
import java.util.zip.ZipFile

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BackupTest {
    private val context get() = ApplicationProvider.getApplicationContext<Context>()
    private val dao get() = StickersAppDatabase.getInstance(context).stickerDao()
    private fun <T> io(block: suspend () -> T) = runBlocking(Dispatchers.IO) { block() }

    /** The backup button uploads each own pack's folder to Storage; the restore screen brings a pack's files and sticker rows back. */
    @Test
    fun ownPackIsBackedUpAndRestored() {
        val home = startClean()
        val pack = ownPack(context, "Cats", 2)
        // File names in the pack directory before backup; the zip and the restored directory must
        // both match this set.
        val files = StickerPackLoader.packDirectory(context, pack.identifier).list()!!.toSet()
        // myPacksButton leads to BackupFragment.
        home.findViewById<View>(R.id.myPacksButton).performClick()
        val backup = waitFor<BackupFragment>(home)
        backup.binding.backupButton.performClick()
        // A lambda, recomputed on each call because the zip appears asynchronously; only a
        // pack.zip under this pack's folder counts.
        val zips = { StubData.file("storage").walk().filter { it.name == "pack.zip" && it.path.contains("/packs/${pack.identifier}/") }.toList() }
        // Both must hold: the zip exists and the button is enabled again, which marks the backup
        // as finished.
        AppStart.idle { zips().isNotEmpty() && backup.binding.backupButton.isEnabled }
        val zip = zips().single()
        // The stored path is packs/<identifier>/<imageDataVersion>/pack.zip.
        assertTrue(zip.path.endsWith("/packs/${pack.identifier}/${pack.imageDataVersion}/pack.zip"))
        // Entry names are compared as a set with the folder listing, so a nested path or an extra
        // or missing file fails.
        assertEquals(files, ZipFile(zip).use { z -> z.entries().toList().map { it.name }.toSet() })

        // the pack is on the list but its files and stickers are gone (another device)
        StickerPackLoader.packDirectory(context, pack.identifier).deleteRecursively()
        // The pack row stays, but without sticker rows and with isDownloaded false, so the restore
        // has to recreate both.
        io { dao.getStickersOfPack(pack.identifier).forEach { dao.deleteSticker(it) } }
        io { dao.updatePack(dao.getPackByIdentifier(pack.identifier)!!.apply { isDownloaded = false }) }
        home.findNavController(R.id.nav_host_fragment).navigate(R.id.downloadMyPackFragment, bundleOf("pack" to pack))
        // When done, the restore returns to backupFragment.
        AppStart.idle { home.findNavController(R.id.nav_host_fragment).currentDestination?.id == R.id.backupFragment }
        assertEquals(R.id.backupFragment, home.findNavController(R.id.nav_host_fragment).currentDestination?.id)
        val restored = io { dao.getPackByIdentifier(pack.identifier)!! }
        assertTrue(restored.isDownloaded)
        // stickersCount must be rewritten from the restored rows.
        assertEquals(2L, restored.stickersCount)
        assertEquals(2, io { dao.getStickersOfPack(pack.identifier) }.size)
        assertEquals(files, StickerPackLoader.packDirectory(context, pack.identifier).list()!!.toSet())
    }

    /** Restoring a pack that was never backed up closes the dialog and leaves the pack as it was. */
    @Test
    fun restoreWithoutBackupChangesNothing() {
        val home = startClean()
        val pack = ownPack(context, "Dogs", 1)
        // Dogs is made undownloaded although nothing was backed up in this test.
        StickerPackLoader.packDirectory(context, pack.identifier).deleteRecursively()
        io { dao.updatePack(pack.apply { isDownloaded = false }) }
        val nav = home.findNavController(R.id.nav_host_fragment)
        nav.navigate(R.id.downloadMyPackFragment, bundleOf("pack" to pack))
        // With nothing to restore, the dialog closes to catsFragment.
        AppStart.idle { nav.currentDestination?.id == R.id.catsFragment }
        assertEquals(R.id.catsFragment, nav.currentDestination?.id)
        assertEquals(false, io { dao.getPackByIdentifier(pack.identifier)!!.isDownloaded })
        // No directory is created for the missing backup.
        assertEquals(false, StickerPackLoader.packDirectory(context, pack.identifier).exists())
    }
}
