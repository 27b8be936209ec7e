// Stand-in for Cloud Storage for Firebase's OnProgressListener (not served).
package com.google.firebase.storage;

public interface OnProgressListener<ProgressT> {
    void onProgress(ProgressT snapshot);
}
