// Stand-in for Firebase's FirebaseOptions (firebase-common): only the storage bucket is read.
package com.google.firebase;

public class FirebaseOptions {
    private final String storageBucket;

    FirebaseOptions(String storageBucket) {
        this.storageBucket = storageBucket;
    }

    public String getStorageBucket() {
        return storageBucket;
    }
}
