/*
 * Wraps a NavigateUpFallback as a u1.a_2.a_3 whose b() runs the function and unboxes the Boolean
 * result. equals and hashCode follow the wrapped function, as in ConditionalBooleanCallback but
 * without a kind switch.
 */
package app.listeners;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionBooleanCallback implements u1.a_2.a_3, FunctionAdapter {
    public final Function0 function;

    /**
     * Because the parameter type is NavigateUpFallback, the stored Function0 is always that type
     * here.
     */
    public FunctionBooleanCallback(NavigateUpFallback function) {
        this.function = function;
    }

    @Override // kotlin.jvm.internal.FunctionAdapter
    public final Function0 getFunctionDelegate() {
        return this.function;
    }

    @Override // u1.a_2.a_3
    public final boolean b() {
        return ((Boolean) this.function.invoke()).booleanValue();
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z;
        if ((obj instanceof u1.a_2.a_3) && (obj instanceof FunctionAdapter)) {
            z = Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
        } else {
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
