/*
 * Kotlin zero-argument function that returns Boolean.FALSE on every call; the shared INSTANCE
 * avoids allocating one per use.
 */
package app.listeners;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FalseSupplier extends Lambda implements Function0 {
    public static final FalseSupplier INSTANCE = new FalseSupplier();

    public FalseSupplier() {
        super(0);
    }

    @Override
    public final java.lang.Object invoke() {
        return Boolean.FALSE;
    }
}
