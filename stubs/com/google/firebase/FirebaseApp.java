// Stand-in for Firebase's FirebaseApp (firebase-common): the real one is initialised from google-services
// values by a ContentProvider that Robolectric never creates, so the stand-ins use this one.
package com.google.firebase;

import stubs.StubData;

public class FirebaseApp {
    private static final FirebaseApp INSTANCE = new FirebaseApp();

    public static FirebaseApp getInstance() {
        return INSTANCE;
    }

    /** Options from stubs.data/firebase.json. */
    public FirebaseOptions getOptions() {
        return new FirebaseOptions((String) StubData.readMap("firebase.json").get("storage_bucket"));
    }
}
