package app.collections;

import hi.c_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;

import sh.i_2;

import uf.j_2;

public final class CollectionUtils {
    // Adds into collection1 in place when it already is a LinkedHashSet, otherwise into a new set.
    public static final <T> Collection<T> plus(Collection<? extends T> collection1, Collection<? extends T> collection) {
        j_2.f(collection, "collection");
        // An empty addition returns collection1 as it is, even when it is null.
        if (collection.isEmpty()) {
            return (Collection<T>) collection1;
        }
        // A null collection1 returns the argument itself, not a copy.
        if (collection1 == null) {
            return (Collection<T>) collection;
        }
        if (collection1 instanceof LinkedHashSet) {
            ((LinkedHashSet) collection1).addAll(collection);
            return (Collection<T>) collection1;
        }
        // The copy keeps first-seen order and drops repeats: [a, b] plus [b, c] gives [a, b, c].
        java.util.AbstractCollection collection2 = new LinkedHashSet<>(collection1);
        collection2.addAll(collection);
        return collection2;
    }

    // Keeps the entries that are neither null nor the shared empty instance.
    public static final c_2 filterValid(ArrayList list) {
        c_2 result = new c_2<>();
        for (Object o : list) {
            Object o1;
            Object o2 = o1 = o;
            // Every element is cast to i_2, so an element of any other type throws
            // ClassCastException.
            i_2 item = (i_2) o1;
            if ((item != null && item != i_2.b_2.b ? 1 : 0) != 0) {
                result.add(o2);
            }
        }
        return result;
    }
}
