/*
 * Reads required navigation arguments out of a Bundle for the Args classes' fromBundle.
 * hasArgument, and its alias containsArgument, checks the bundle for null, sets the bundle's class
 * loader to the Args class's loader, then tests for the key. required calls hasArgument first,
 * rejects a missing key or a null value, then casts the value.
 */
package navargs;

import android.os.Bundle;

/**
 * The first step of every generated fromBundle: the bundle's class loader is set to the one of the
 * Args class before the argument's key is looked up.
 */
public class NavArgsChecker {
    public static boolean hasArgument(Bundle bundle, String name, Class<?> argsClass, String key) {
        // Throws NullPointerException naming the parameter when bundle is null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bundle, name);
        bundle.setClassLoader(argsClass.getClassLoader());
        return bundle.containsKey(key);
    }

    public static boolean containsArgument(Bundle bundle, String name, Class<?> argsClass, String key) {
        return hasArgument(bundle, name, argsClass, key);
    }

    /** A required argument: its key must be present and its value non-null. */
    @SuppressWarnings("unchecked")
    public static <T> T required(Bundle bundle, Class<?> argsClass, String key) {
        if (!hasArgument(bundle, "bundle", argsClass, key)) {
            throw new IllegalArgumentException("Required argument \"" + key + "\" is missing and does not have an android:defaultValue");
        }
        Object value = bundle.get(key);
        if (value == null) {
            throw new IllegalArgumentException("Argument \"" + key + "\" is marked as non-null but was passed a null value.");
        }
        return (T) value;
    }
}
