// Stand-in for Cloud Storage for Firebase's FirebaseStorage (firebase-storage, not served): a bucket is the
// folder stubs.data/storage/<bucket>; objects are its files.
package com.google.firebase.storage;

import android.net.Uri;
import com.google.firebase.FirebaseApp;

/**
 * Each call builds a new instance and drops any path in the URL, unlike Firebase, which keeps one
 * instance per app and bucket and rejects a URL with a path.
 */
public class FirebaseStorage {
    private final String bucket;
    private long maxDownloadRetry = 600000, maxOperationRetry = 120000;

    private FirebaseStorage(String bucket) {
        this.bucket = bucket;
    }

    public static FirebaseStorage getInstance(FirebaseApp app) {
        String bucket = app.getOptions().getStorageBucket();
        return getInstance(app, bucket == null ? null : "gs://" + bucket);
    }

    public static FirebaseStorage getInstance(FirebaseApp app, String url) {
        Uri uri = url == null ? null : Uri.parse(url);
        if (uri == null || !"gs".equalsIgnoreCase(uri.getScheme()) || uri.getAuthority() == null) {
            throw new IllegalArgumentException("The storage Uri could not be parsed.");
        }
        return new FirebaseStorage(uri.getAuthority());
    }

    public StorageReference getReference() {
        return new StorageReference(this, "");
    }

    String getBucket() {
        return bucket;
    }

    public long getMaxDownloadRetryTimeMillis() {
        return maxDownloadRetry;
    }

    public void setMaxDownloadRetryTimeMillis(long maxTransferRetryMillis) {
        maxDownloadRetry = maxTransferRetryMillis;
    }

    public long getMaxOperationRetryTimeMillis() {
        return maxOperationRetry;
    }

    public void setMaxOperationRetryTimeMillis(long maxTransferRetryMillis) {
        maxOperationRetry = maxTransferRetryMillis;
    }
}
