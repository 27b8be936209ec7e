/*
 * Both methods pass the same pairs to androidx.core's bundleOf and differ only in name. Each call
 * builds a new Bundle with one entry per pair, and a later duplicate key replaces an earlier one.
 */
package bundles;

import android.os.Bundle;

import androidx.core.os.BundleKt;

import kotlin.Pair;

/** Builds a result Bundle from key/value pairs (androidx.core's bundleOf) under the names the listeners call. */
public final class BundleBuilder {
    @SafeVarargs
    public static Bundle build(Pair<String, ?>... pairs) {
        return BundleKt.bundleOf(pairs);
    }

    @SafeVarargs
    public static Bundle bundleOf(Pair<String, ?>... pairs) {
        return BundleKt.bundleOf(pairs);
    }
}
