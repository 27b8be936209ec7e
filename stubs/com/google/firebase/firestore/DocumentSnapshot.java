// Stand-in for Cloud Firestore's DocumentSnapshot (not served): the fields of one document as read
// from the data folder (numbers as Long/Double, dates as Date).
package com.google.firebase.firestore;

import java.util.Date;
import java.util.Map;
import stubs.StubData;

/**
 * toObject goes through Gson, which sets fields directly and ignores setters and PropertyName
 * annotations, unlike Firestore's mapper, which honours them.
 */
public class DocumentSnapshot {
    private final DocumentReference reference;
    final Map<String, Object> data;

    DocumentSnapshot(DocumentReference reference, Map<String, Object> data) {
        this.reference = reference;
        this.data = data;
    }

    public String getId() {
        return reference.getId();
    }

    public boolean exists() {
        return data != null;
    }

    public Map<String, Object> getData() {
        return data;
    }

    public boolean contains(String field) {
        return get(field) != null || (data != null && data.containsKey(field));
    }

    /** A dotted field path reads into nested maps. */
    public Object get(String field) {
        Object value = data;
        for (String part : field.split("\\.")) {
            if (!(value instanceof Map)) return null;
            value = ((Map<?, ?>) value).get(part);
        }
        return value;
    }

    public <T> T get(String field, Class<T> valueType) {
        return valueType.cast(get(field));
    }

    public String getString(String field) {
        return (String) get(field);
    }

    public Long getLong(String field) {
        Number n = (Number) get(field);
        return n == null ? null : n.longValue();
    }

    public Boolean getBoolean(String field) {
        return (Boolean) get(field);
    }

    public Date getDate(String field) {
        return (Date) get(field);
    }

    /** Maps the fields onto a class by its field names, as Firestore's mapper does for POJOs. */
    public <T> T toObject(Class<T> valueClass) {
        return data == null ? null : StubData.GSON.fromJson(StubData.GSON.toJsonTree(data), valueClass);
    }
}
