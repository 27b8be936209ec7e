/*
 * Zero-argument Kotlin function that always returns Boolean.FALSE; it holds no state, so callers
 * can share the INSTANCE singleton.
 */
package app.listeners;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FalseConstantLambda extends Lambda implements Function0 {
    public static final FalseConstantLambda INSTANCE = new FalseConstantLambda();

    public FalseConstantLambda() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return Boolean.FALSE;
    }
}
