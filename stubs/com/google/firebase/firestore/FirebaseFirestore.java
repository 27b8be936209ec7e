// Stand-in for Cloud Firestore's FirebaseFirestore (com.google.firebase:firebase-firestore, not served):
// each collection is one JSON file stubs.data/firestore/<collection>.json, {documentId: {field: value}}.
package com.google.firebase.firestore;

import java.util.Map;
import stubs.StubData;

public class FirebaseFirestore {
    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();

    public static FirebaseFirestore getInstance() {
        return INSTANCE;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, collectionPath);
    }

    Map<String, Object> load(String collection) {
        return StubData.readMap("firestore/" + collection + ".json");
    }

    void store(String collection, Map<String, Object> documents) {
        StubData.write("firestore/" + collection + ".json", documents);
    }
}
