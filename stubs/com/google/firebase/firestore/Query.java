// Stand-in for Cloud Firestore's Query (not served): filters, orders and limits the documents of
// one collection file of the data folder; get() answers with a completed Task.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Values of different types, and lists, are ordered by comparing their strings, unlike Firestore,
 * which ranks values by type (null, booleans, numbers, dates, strings and so on) and compares
 * arrays element by element. Array filters match by equals, so an Integer 1 misses a stored Long
 * 1, which Firestore treats as equal.
 */
public class Query {
    public enum Direction { ASCENDING, DESCENDING }

    final FirebaseFirestore firestore;
    final String path;
    private final List<Predicate<DocumentSnapshot>> filters = new ArrayList<>();
    private Comparator<DocumentSnapshot> order;
    private final List<String> orderFields = new ArrayList<>();
    private long limit = Long.MAX_VALUE;

    Query(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    private Query copy() {
        Query q = new Query(firestore, path);
        q.filters.addAll(filters);
        q.order = order;
        q.orderFields.addAll(orderFields);
        q.limit = limit;
        return q;
    }

    private Query where(Predicate<DocumentSnapshot> filter) {
        Query q = copy();
        q.filters.add(filter);
        return q;
    }

    public Query whereArrayContains(String field, Object value) {
        return where(d -> d.get(field) instanceof List && ((List<?>) d.get(field)).contains(value));
    }

    public Query whereArrayContainsAny(String field, List<?> values) {
        return where(d -> d.get(field) instanceof List && values.stream().anyMatch(((List<?>) d.get(field))::contains));
    }

    public Query orderBy(String field) {
        return orderBy(field, Direction.ASCENDING);
    }

    public Query orderBy(String field, Direction direction) {
        Comparator<DocumentSnapshot> c = (a, b) -> compare(a.get(field), b.get(field));
        if (direction == Direction.DESCENDING) c = c.reversed();
        Query q = copy();
        q.order = order == null ? c : order.thenComparing(c);
        q.orderFields.add(field);
        return q;
    }

    public Query limit(long limit) {
        Query q = copy();
        q.limit = limit;
        return q;
    }

    public Task<QuerySnapshot> get() {
        List<QueryDocumentSnapshot> docs = new ArrayList<>();
        try {
            for (Map.Entry<String, Object> e : firestore.load(path).entrySet()) {
                QueryDocumentSnapshot d = new QueryDocumentSnapshot(new DocumentReference(firestore, path, e.getKey()), asMap(e.getValue()));
                // as in Firestore, a document without an ordered field is left out
                if (orderFields.stream().allMatch(d::contains) && filters.stream().allMatch(f -> f.test(d))) docs.add(d);
            }
        } catch (RuntimeException e) {
            return Tasks.forException(new FirebaseFirestoreException(e.getMessage(), FirebaseFirestoreException.Code.UNKNOWN, e));
        }
        if (order != null) docs.sort(order);
        return Tasks.forResult(new QuerySnapshot(docs.subList(0, (int) Math.min(limit, docs.size()))));
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> asMap(Object o) {
        return (Map<String, Object>) o;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static int compare(Object a, Object b) {
        if (a == null || b == null) return a == b ? 0 : a == null ? -1 : 1;
        if (a instanceof Number && b instanceof Number) return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        if (a instanceof Comparable && a.getClass() == b.getClass() && !(a instanceof Collection)) return ((Comparable) a).compareTo(b);
        return a.equals(b) ? 0 : a.toString().compareTo(b.toString());
    }
}
