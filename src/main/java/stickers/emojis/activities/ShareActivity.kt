/*
 * Receives content shared or opened from other apps and routes it. onCreate makes sure Fresco is
 * ready, hides the toolbar, then looks at the intent's action and MIME type. Images sent with
 * ACTION_SEND go to HandleSendCoroutine on the lifecycle scope. Archive-like content goes to
 * startPackImport, which queues ShareZipPackWorker and watches it through ShareWorkObserver.
 * Unroutable intents and routing exceptions fall back to StartActivity.
 */
package stickers.emojis.activities

import android.content.ContentResolver
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.asyncwork.HandleSendCoroutine
import app.asyncwork.ShareWorkObserver
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Collections
import kotlinx.coroutines.launch
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.core.ImagePipelineConfig
import com.facebook.imagepipeline.core.ImagePipelineExperiments
import stickers.emojis.R
import stickers.emojis.wrk.ShareZipPackWorker

class ShareActivity : AppCompatActivity()  {

    override fun onCreate(b: Bundle?) {
        super.onCreate(b)
        setContentView(R.layout.activity_share)

            try {
                // Fresco is configured here only if nothing has initialized it yet; a failure is
                // printed and the activity carries on.
                if (!Fresco.hasBeenInitialized()) {
                    val builder = ImagePipelineConfig.newBuilder(applicationContext)
                    builder.setMemoryChunkType(1)
                    builder.setImageTranscoderType(1)
                    val experiments: ImagePipelineExperiments.Builder = builder.experiment()
                    experiments.setNativeCodeDisabled(true)
                    val configBuilder: ImagePipelineConfig.Builder = builder
                    configBuilder.setDownsampleEnabled(true)
                    Fresco.initialize(this, configBuilder.build())
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        val toolbar = findViewById<View>(R.id.tool_bar) as Toolbar
        setSupportActionBar(toolbar)
        // The toolbar is made the action bar and then hidden right away.
        if (supportActionBar != null) {
            val actionBar = supportActionBar!!
            actionBar.hide()
        }

        val action = intent.action
        val type = intent.type
        try {
            // A send or view intent whose type is present but not recognised is ignored, and this
            // activity stays open; a missing type falls through to StartActivity.
            if (Intent.ACTION_SEND == action && type != null) {
                if (type.startsWith("image/")) {
                    lifecycleScope.launch { HandleSendCoroutine(this@ShareActivity).run() }
                } else if ("application/vnd.com.example.wa-stickers-archive" == type) {
                    startPackImport(intent)
                }
            } else if (Intent.ACTION_VIEW == action && type != null) {
                val validContentType = when (type) {
                    "application/zip",
                    "application/vnd.com.example.wa-stickers-archive",
                    "application/octet-stream" -> true
                    else -> false
                }
                if (validContentType) {
                    startPackImport(intent)
                }
            } else {
                val intentForMain = Intent(this, StartActivity::class.java)
                startActivity(intentForMain)
                finish()
            }
        } catch (e: Exception) {
            // Any exception while routing, including one from startPackImport, opens StartActivity
            // and closes this activity.
            e.printStackTrace()

            val intentForMain = Intent(this@ShareActivity, StartActivity::class.java)
            startActivity(intentForMain)
            finish()
        }
    }


    /**
     * Queues a one-time ShareZipPackWorker tagged ShareZipPackTAG, with the pack location under
     * PACK_URL, then observes that request's WorkInfo while this activity's lifecycle allows.
     */
    fun startPackImport(intent: Intent) {
        val workManager = WorkManager.getInstance(applicationContext)
        // Uses the intent's data URI, as ACTION_VIEW supplies it, and otherwise the EXTRA_STREAM
        // extra, as ACTION_SEND supplies it.
        val packUrl = (intent.data ?: intent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)).toString()
        val appWorkManager = WorkManager.getInstance(applicationContext)
        val inputData = Data.Builder().putString("PACK_URL", packUrl).build()
        val zipPackRequest = OneTimeWorkRequest.Builder(ShareZipPackWorker::class.java)
            .setInputData(inputData).addTag("ShareZipPackTAG").build()
        appWorkManager.enqueue(Collections.singletonList(zipPackRequest))
        workManager.getWorkInfoByIdLiveData(zipPackRequest.id)
            .observe(this, ShareWorkObserver(this))
    }

    /**
     * Writes the bytes to a new pack*.tmp file in the cache directory and returns it. An
     * IOException while writing, or a SecurityException, yields null. A failure to create the file
     * still throws.
     */
    @Throws(IOException::class)
    fun writeTempFile(contents: ByteArray): File? {
        val f: File = File.createTempFile("pack", null, cacheDir)
        return try {
            FileOutputStream(f).use { fos ->
                try {
                    fos.write(contents)
                } catch (e: IOException) {
                    return null
                }
                fos.close()
            }
            f
        } catch (ignore: SecurityException) {
            null
        }
    }

    companion object {
        /** Read by ShareWorkObserver; nothing sets it. */
        @JvmField
        val initialValue = 0

        /**
         * Reads a content URI fully into memory in 16 KiB chunks (1 shl 14 = 16384 bytes), and
         * throws IOException when the resolver gives no stream.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun readUriBytes(resolver: ContentResolver, uri: Uri): ByteArray {
            return resolver.openInputStream(uri).use { inputStream ->
                ByteArrayOutputStream().use { byteStream ->
                    if (inputStream == null) {
                        throw IOException("cannot read sticker asset:$uri")
                    }
                    val buf = ByteArray(1 shl 14)
                    var bytesRead: Int
                    // read returns -1 at end of stream; each write copies only bytesRead bytes, so
                    // a short final read adds no stale data.
                    while (inputStream.read(buf, 0, buf.size).also { bytesRead = it } != -1) {
                        byteStream.write(buf, 0, bytesRead)
                    }
                    byteStream.toByteArray()
                }
            }
        }
    }
}
