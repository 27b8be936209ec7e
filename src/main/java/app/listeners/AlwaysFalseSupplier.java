/*
 * Kotlin no-argument function object whose shared INSTANCE always returns false when invoked, so
 * callers can reuse one copy.
 */
package app.listeners;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AlwaysFalseSupplier extends Lambda<Boolean> implements Function0<Boolean> {
    public static final AlwaysFalseSupplier INSTANCE = new AlwaysFalseSupplier();

    public AlwaysFalseSupplier() {
        // Arity zero matches Function0.
        super(0);
    }

    @Override
    public final Boolean invoke() {
        return false;
    }
}
