/*
 * No-argument Kotlin function whose invoke always yields false; INSTANCE is the one shared object
 * callers can pass around.
 */
package app.listeners;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ConstantFalseSupplier extends Lambda<Boolean> implements Function0<Boolean> {
    public static final ConstantFalseSupplier INSTANCE = new ConstantFalseSupplier();

    public ConstantFalseSupplier() {
        // Zero is the arity.
        super(0);
    }

    @Override
    public final Boolean invoke() {
        return false;
    }
}
