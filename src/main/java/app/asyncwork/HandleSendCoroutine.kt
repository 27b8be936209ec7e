/*
 * Handles an incoming share on the IO dispatcher. It reads the bytes behind the EXTRA_STREAM Uri,
 * has the activity write them to a temp file, and opens HomeActivity with that file's Uri as data
 * and the action "action.SEND". Without a stream extra nothing happens. Any exception inside the
 * try is printed and the activity stays open.
 */
package app.asyncwork

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import stickers.emojis.R
import stickers.emojis.activities.HomeActivity
import stickers.emojis.activities.ShareActivity
import java.io.File

class HandleSendCoroutine (private val activity: ShareActivity) {
    suspend fun run() {

        withContext(Dispatchers.IO) {

            val imageUri = activity.intent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)

            if (imageUri != null) {

                try {

                    val contentResolver = activity.contentResolver

                    val bytes: ByteArray? = ShareActivity.readUriBytes(contentResolver, imageUri)

                    // When no bytes were read, tempFile is null.
                    val tempFile: File? = bytes?.let { activity.writeTempFile(it) }

                    val tempUri = Uri.fromFile(tempFile)
                    tempUri.toString()

                    val intent = Intent(activity, HomeActivity::class.java).apply {
                        setData(tempUri)
                        action = "action.SEND"
                    }

                    // startActivity is posted to the main dispatcher. finish and the transition
                    // override run right away on the IO thread, without waiting for that launch.
                    activity.lifecycleScope.launch(Dispatchers.Main) {
                        activity.startActivity(intent)
                    }
                    activity.finish()
                    activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
