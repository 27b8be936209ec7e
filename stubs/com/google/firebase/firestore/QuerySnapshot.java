// Stand-in for Cloud Firestore's QuerySnapshot (not served): the documents a Query found.
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class QuerySnapshot implements Iterable<QueryDocumentSnapshot> {
    private final List<QueryDocumentSnapshot> documents;

    QuerySnapshot(List<QueryDocumentSnapshot> documents) {
        this.documents = documents;
    }

    public List<DocumentSnapshot> getDocuments() {
        return new ArrayList<>(documents);
    }

    public int size() {
        return documents.size();
    }

    public boolean isEmpty() {
        return documents.isEmpty();
    }

    @Override
    public Iterator<QueryDocumentSnapshot> iterator() {
        return new DocumentIterator(documents.iterator());
    }

    public static class DocumentIterator implements Iterator<QueryDocumentSnapshot> {
        private final Iterator<QueryDocumentSnapshot> it;

        DocumentIterator(Iterator<QueryDocumentSnapshot> it) {
            this.it = it;
        }

        @Override
        public boolean hasNext() {
            return it.hasNext();
        }

        @Override
        public QueryDocumentSnapshot next() {
            return it.next();
        }
    }
}
