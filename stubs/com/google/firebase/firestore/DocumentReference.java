// Stand-in for Cloud Firestore's DocumentReference (not served): one entry of a collection file,
// read and written for real.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.Map;
import stubs.StubData;

/**
 * The file is read or written at once and the returned Task is already complete, unlike Firestore,
 * whose tasks finish later.
 */
public class DocumentReference {
    private final FirebaseFirestore firestore;
    private final String collection;
    private final String id;

    DocumentReference(FirebaseFirestore firestore, String collection, String id) {
        this.firestore = firestore;
        this.collection = collection;
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public Task<DocumentSnapshot> get() {
        Object data = firestore.load(collection).get(id);
        return Tasks.forResult(new DocumentSnapshot(this, data == null ? null : Query.asMap(data)));
    }

    public Task<Void> set(Object data) {
        synchronized (FirebaseFirestore.class) {
            Map<String, Object> docs = firestore.load(collection);
            docs.put(id, StubData.toJava(StubData.toJson(data)));
            firestore.store(collection, docs);
        }
        return Tasks.forResult(null);
    }
}
