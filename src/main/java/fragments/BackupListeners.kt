/*
 * Runs the backup screen: the switch stores the auto-backup choice, and the button zips each own
 * pack's folder and uploads it to Firebase Storage. Sign-in, the pack query, zipping and every
 * upload happen in one IO block, each Firebase task awaited in turn. Any exception ends the whole
 * run as a failure; packs uploaded before it stay uploaded and the stored time is left as it was.
 * The main thread then re-enables the button and shows either the new time or a toast.
 */
package fragments

import android.net.Uri
import android.view.View
import android.widget.CompoundButton
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.storage.FirebaseStorage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import settings.AppSettings
import stickers.emojis.R
import stickers.emojis.db.StickersAppDatabase
import stickers.emojis.frg.BackupFragment
import stickers.emojis.util.StickerPackLoader
import stickers.emojis.util2.AppPrefs
import stickers.emojis.util2.ToastUtils
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/** The backup screen's auto-backup switch: stores the AUTO_BACKUP flag. */
class AutoBackupSwitchListener(private val fragment: BackupFragment) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        ToastUtils.putBoolean(fragment.requireContext(), "AUTO_BACKUP", isChecked)
    }
}

/**
 * The backup screen's backup button: every own pack's folder is zipped and uploaded to
 * backups/stickers.emojis/<uid>/packs/<identifier>/<imageDataVersion>/pack.zip (where
 * DownloadMyPackFragment restores it from); then the time of the backup is stored and shown.
 */
class BackupClickListener(private val fragment: BackupFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        // Taken once before the coroutine, so the IO work and the toast need no live fragment.
        val context = fragment.requireContext().applicationContext
        // Stops a second tap from starting a parallel run; the button is enabled again after the
        // IO block, whatever its outcome.
        view.isEnabled = false
        fragment.lifecycleScope.launch {
            val done = withContext(Dispatchers.IO) {
                try {
                    val auth = FirebaseAuth.getInstance()
                    // Signs in anonymously only when nobody is signed in; Tasks.await blocks this
                    // IO thread and rethrows a failed task into the catch.
                    val user = auth.currentUser ?: Tasks.await(auth.signInAnonymously()).user
                    val root = FirebaseStorage.getInstance(FirebaseApp.getInstance()).reference
                    val packs = StickersAppDatabase.getInstance(context).stickerDao().observeOwnPacks().first()
                    for (pack in packs) {
                        val dir = StickerPackLoader.packDirectory(context, pack.identifier)
                        if (!dir.isDirectory) continue
                        val zip = File.createTempFile("pack", ".zip", context.cacheDir)
                        // Only top-level files are zipped, under their bare names, so the archive
                        // is flat and subfolders are left out.
                        ZipOutputStream(zip.outputStream()).use { out ->
                            dir.listFiles()!!.filter { it.isFile }.forEach { file ->
                                out.putNextEntry(ZipEntry(file.name))
                                file.inputStream().use { it.copyTo(out) }
                                out.closeEntry()
                            }
                        }
                        // Each image data version gets its own object: uid u1, pack p and version
                        // 3 give backups/stickers.emojis/u1/packs/p/3/pack.zip.
                        val path = "backups/stickers.emojis/${user?.uid}/packs/${pack.identifier}/${pack.imageDataVersion}/pack.zip"
                        Tasks.await(root.child(path).putFile(Uri.fromFile(zip)))
                        zip.delete()
                    }
                    // Reached only after every pack has uploaded.
                    AppPrefs.getPreferences(context).edit().putLong(AppSettings.LAST_BACKUP, System.currentTimeMillis()).apply()
                    true
                } catch (e: Exception) {
                    e.printStackTrace()
                    false
                }
            }
            view.isEnabled = true
            // The view may be gone by now; the button was still re-enabled, but nothing else is
            // shown.
            val binding = fragment.binding ?: return@launch
            if (done) {
                binding.lastBackupText.text = fragment.getString(R.string.title_last_backup, AppSettings.getLastBackup(context))
            } else {
                ToastUtils.showToast(context, R.string.toast_failed)
            }
        }
    }
}

/** The shared selection, observed while the backup screen is shown (nothing of it is shown there). */
object SelectedItemObserver : Observer<Any?> {
    /**
     * One shared object: LiveData refuses the same observer under two different lifecycle owners.
     */
    override fun onChanged(value: Any?) {}
}
