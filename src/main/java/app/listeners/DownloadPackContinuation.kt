package app.listeners

import android.content.Context
import android.net.Uri
import android.util.Log
import datastore.dataStore
import stickers.emojis.data.StickersPreferencesRepository
import v4.log
import java.io.File
import java.io.UnsupportedEncodingException

/**
 * Downloads zip/<identifier>/pack.zip from the stored bucket into a temp file. The task is kept on
 * the fragment and reports through the four listeners.
 */
suspend fun downloadPack(context: Context, fragment: DownloadPackFragment) {
    val dataStore = context.dataStore
    val preferencesRepository = StickersPreferencesRepository(dataStore)
    val preferences = preferencesRepository.fetchInitialPreferences()
    val storageUrl = preferences.storageBucket
    // Throws if the fragment has no pack set.
    val pack = fragment.pack!!
    val result = pack.identifier
    log("downloadPack Bucket", result)
    val bucket = storageUrl
    log("Bucket", bucket)
    val firebaseStorage = db.f.d()
    // The scheme check ignores case. Any other URL fails with IllegalArgumentException before any
    // reference is built.
    require(storageUrl.toLowerCase().startsWith("gs://")) { "Please use a gs:// URL for your Firebase Storage bucket." }
    val storageReference = try {
        xd.c_2.a(firebaseStorage, yd.e_2.c(storageUrl))
    } catch (e: UnsupportedEncodingException) {
        Log.e("FirebaseStorage", "Unable to parse url:$storageUrl", e)
        throw IllegalArgumentException("The storage Uri could not be parsed.")
    }
    storageReference.e = 60000L
    storageReference.f = 60000L
    val fileReference = storageReference.b().a("zip/${pack.identifier}/pack.zip")
    // A null suffix gives ".tmp", and a null directory means the default temp directory.
    val file = File.createTempFile("pack",null, null)
    val localUri = Uri.fromFile(file)
    val downloadTask = xd.b_2(fileReference, localUri)
    // queue the task once it can move to the queued state
    if (downloadTask.l(2)) {
        xd.s_2.b.execute(z1.f0_2(downloadTask, 3))
    }
    fragment.downloadTask = downloadTask
    // download success listener:
    val successListener = DownloadSuccessListener(fragment, file)
    downloadTask.b.a(null, null, successListener)
    // download progress listener:
    val progressListener = DownloadProgressListener2(fragment)
    downloadTask.f.a(null, null, progressListener)
    // download failure listener:
    val failureListener = DownloadPackFailureListener(fragment)
    downloadTask.c.a(null, null, failureListener)
    // download complete listener:
    val completeListener = DownloadCompleteListener()
    downloadTask.d.a(null, null, completeListener)
}
