/*
 * Downloads a sticker pack and can write its descriptor file. startWork logs to Crashlytics, then
 * wraps fetchPack in a future whose completer goes to a DownloadPackCallback. fetchPack reads
 * PACK_URL and PACK_ID from the input data and queues an asynchronous GET with that callback.
 * buildPackFile reads a stored pack and its stickers through the lazily opened database, turns
 * them into a PackFile, and writes it with Gson as contents.json under
 * filesDir/stickerpacks/<identifier>/.
 */
package stickers.emojis.wrk

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.download.DownloadPackCallback
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.logging.HttpLoggingInterceptor
import stickers.emojis.data.Icon
import stickers.emojis.data.PackFile
import stickers.emojis.data.Sticker
import stickers.emojis.data.StickerPacks
import stickers.emojis.db.StickersAppDatabase
import java.io.File
import java.io.FileWriter
import java.util.Locale

class DownloadPackWorker(context: Context, params: WorkerParameters) : ListenableWorker(context, params) {

    /**
     * The database is opened on first use, and the work's application context is used to open it.
     */
    val database : StickersAppDatabase by lazy { StickersAppDatabase.getInstance(applicationContext) }
    val scope: CoroutineScope = CoroutineScope(Dispatchers.IO)

    /**
     * Writes the contents.json describing the stored pack into its stickerpacks folder.
     */
    suspend fun buildPackFile(packId : String) {
        // This throws if no pack has this identifier.
        val stickerPack = database.stickerDao().getPackByIdentifier(packId)!!
        val stickerList = database.stickerDao()!!.fetchPackInfo(stickerPack.identifier)
        // The DAO result must really be a java.util.ArrayList, or this cast throws.
        stickerPack.stickers = stickerList as java.util.ArrayList<Sticker>
        stickerPack.stickersCount = stickerList.size.toLong()

        val packFile = PackFile()
        // Locale.US makes the lowercasing the same on every device locale.
        packFile.android_play_store_link = stickerPack.androidPlayStoreLink.lowercase(Locale.US)
        packFile.ios_app_store_link = ""

        val stickerPacks  = StickerPacks()
        stickerPacks.identifier = stickerPack.identifier
        stickerPacks.name =  stickerPack.name
        stickerPacks.publisher =  stickerPack.publisher
        stickerPacks.tray_image_file =  stickerPack.trayImageFile
        stickerPacks.avoid_cache =  false
        stickerPacks.image_data_version =  stickerPack.imageDataVersion
        stickerPacks.animated_sticker_pack = stickerPack.isAnimated
        // This replaces the value set above with the stored version plus one, so "3" is written as
        // "4". A value that is not a whole number throws NumberFormatException.
        stickerPacks.image_data_version = (stickerPack.imageDataVersion.toInt() + 1).toString()
        stickerPacks.stickers = ArrayList<Icon>()

        for (sticker in stickerPack.stickers){
            val icon = Icon()
            icon.image_file = sticker.fileName
            // Stickers without emojis keep whatever emoji list a new Icon starts with.
            if (sticker.emojis != null) {
                icon.emojis.addAll(sticker.emojis)
            }
            stickerPacks.stickers.add(icon)
        }
        val stickerPackList = ArrayList<StickerPacks>()
        stickerPackList.add(stickerPacks)
        packFile.sticker_packs = stickerPackList

        // Gson uses the field names as JSON keys, so the output has keys such as tray_image_file
        // and sticker_packs.
        val jsonString = Gson().toJson(packFile,PackFile::class.java)

        val icons = stickerPacks.stickers
        if (icons != null) {
            // A pack with no stickers gets no folder and no contents.json.
            if(icons.size != 0){
                val identifier = stickerPack.identifier
                val path = applicationContext.filesDir.toString() + "/stickerpacks/$identifier" + "/"
                val fetchJson = File(path)
                fetchJson.mkdirs()
                val fileFetch = File(fetchJson, "contents.json")
                // FileWriter replaces any existing contents.json for this pack.
                val fw = FileWriter(fileFetch)
                fw.write(jsonString)
                fw.close()
            }
        }
    }

    fun fetchPack(callbackListener : DownloadPackCallback){
        var builder = OkHttpClient.Builder()
        val logging = HttpLoggingInterceptor()
        // Level.NONE makes the interceptor log nothing.
        logging.apply { level =  HttpLoggingInterceptor.Level.NONE}
        builder.addInterceptor(logging)
        val client = builder.build()

        // A missing PACK_URL or PACK_ID throws here. Inside getFuture, that exception fails the
        // future rather than leaving it pending.
        val packageUrl = inputData.getString("PACK_URL") as String
        val packId = inputData.getString("PACK_ID")!!
        // The Crashlytics call is wrapped so a logging failure cannot stop the download.
        try {
            FirebaseCrashlytics.getInstance().log("downloadPack : $packId")
        }catch (ex : Exception){
            ex.printStackTrace()
        }
        val requestBuilder = Request.Builder()
        requestBuilder.url(packageUrl)
        val request = requestBuilder.build()
        // enqueue returns at once, and the response or failure reaches callbackListener on an
        // OkHttp thread. The Firebase Performance wrapper also records the request.
        FirebasePerfOkHttpClient.enqueue(client.newCall(request),callbackListener)
    }
    override fun startWork(): ListenableFuture<Result> {
        try {
            FirebaseCrashlytics.getInstance().log("Start Worker")
        }catch (ex : Exception){ex.printStackTrace()}
        return CallbackToFutureAdapter.getFuture { completer -> fetchPack(DownloadPackCallback(completer, this)); "DownloadPackWorker" }
    }

}
