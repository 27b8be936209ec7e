/*
 * A zero-argument Kotlin function that always returns Boolean.FALSE; FALSE_SUPPLIER is a shared
 * instance, so callers need not create new ones.
 */
package app.listeners;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AlwaysFalseSupplier2 extends Lambda implements Function0 {
    public static final AlwaysFalseSupplier2 FALSE_SUPPLIER = new AlwaysFalseSupplier2();

    public AlwaysFalseSupplier2() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Boolean.FALSE;
    }
}
