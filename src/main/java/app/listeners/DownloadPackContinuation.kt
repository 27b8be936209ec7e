/*
 * Downloads a pack's zip file from Firebase Storage into a temporary file and hands the running
 * task to the fragment. The bucket URL comes from the stored preferences, and the storage path
 * comes from the pack's identifier. Success, progress, failure and completion are each handled by
 * a separate listener. The success listener gets the temporary file, and the others get the
 * fragment, so the fragment must already hold a non-null pack before this is called.
 */
package app.listeners

import android.content.Context
import android.net.Uri
import android.util.Log
import stickers.emojis.util2.dataStore
import com.google.firebase.FirebaseApp
import com.google.firebase.storage.FirebaseStorage
import stickers.emojis.data.StickersPreferencesRepository
import java.io.File
import java.io.UnsupportedEncodingException

suspend fun downloadPack(context: Context, fragment: DownloadPackFragment) {
    val dataStore = context.dataStore
    val preferencesRepository = StickersPreferencesRepository(dataStore)
    val preferences = preferencesRepository.fetchInitialPreferences()
    val storageUrl = preferences.storageBucket
    val pack = fragment.pack!!
    val result = pack.identifier
    Log.d("downloadPack Bucket", result)
    val bucket = storageUrl
    Log.d("Bucket", bucket)
    val firebaseStorage = FirebaseApp.getInstance()
    require(storageUrl.lowercase().startsWith("gs://")) { "Please use a gs:// URL for your Firebase Storage bucket." }
    val storageReference = try {
        FirebaseStorage.getInstance(firebaseStorage, storageUrl)
    } catch (e: UnsupportedEncodingException) {
        Log.e("FirebaseStorage", "Unable to parse url:$storageUrl", e)
        throw IllegalArgumentException("The storage Uri could not be parsed.")
    }
    // Both retry limits are 60000 ms, which is 60 seconds.
    storageReference.maxDownloadRetryTimeMillis = 60000L
    storageReference.maxOperationRetryTimeMillis = 60000L
    val fileReference = storageReference.reference.child("zip/${pack.identifier}/pack.zip")
    // A null suffix gives the default ".tmp" ending, and a null directory puts the file in the
    // system temp directory.
    val file = File.createTempFile("pack",null, null)
    val localUri = Uri.fromFile(file)
    val downloadTask = fileReference.getFile(localUri)
    // The task is stored on the fragment before any listeners are attached.
    fragment.downloadTask = downloadTask
    // download success listener:
    val successListener = DownloadSuccessListener(fragment, file)
    downloadTask.addOnSuccessListener(successListener)
    // download progress listener:
    val progressListener = DownloadProgressListener2(fragment)
    downloadTask.addOnProgressListener(progressListener)
    // download failure listener:
    val failureListener = DownloadPackFailureListener(fragment)
    downloadTask.addOnFailureListener(failureListener)
    // download complete listener:
    val completeListener = DownloadCompleteListener()
    downloadTask.addOnCompleteListener { completeListener.onComplete(it) }
}
