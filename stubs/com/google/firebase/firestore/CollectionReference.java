// Stand-in for Cloud Firestore's CollectionReference (not served): one collection file of the data folder.
package com.google.firebase.firestore;

import java.util.UUID;

/**
 * Automatic IDs use only hex digits, unlike Firestore's alphanumeric ones.
 */
public class CollectionReference extends Query {
    CollectionReference(FirebaseFirestore firestore, String path) {
        super(firestore, path);
    }

    public DocumentReference document() {
        return document(UUID.randomUUID().toString().replace("-", "").substring(0, 20));
    }

    public DocumentReference document(String documentPath) {
        return new DocumentReference(firestore, path, documentPath);
    }
}
