package app.listeners;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Stateless Function0 that always returns false. Reuse INSTANCE rather than new copies.
 */
public final class FalseValueSupplier extends Lambda<Boolean> implements Function0<Boolean> {
    public static final FalseValueSupplier INSTANCE = new FalseValueSupplier();

    public FalseValueSupplier() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        return false;
    }
}
