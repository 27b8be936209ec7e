/*
 * Adapts a Kotlin Function0 that returns a Boolean to u1.a_2.a_3, and exposes the wrapped function
 * through FunctionAdapter. b calls the function and unboxes its result. Two objects are equal when
 * the other one implements both interfaces and holds an equal function, and the hash comes from
 * the function, so the two agree.
 */
package app.listeners;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionWrapper implements u1.a_2.a_3, FunctionAdapter {
    public final Function0 function;

    public FunctionWrapper(ConditionSupplier supplier) {
        this.function = supplier;
    }

    @Override
    public final Function0 getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final boolean b() {
        // Throws ClassCastException if the function returns anything other than a Boolean, and
        // NullPointerException if it returns null.
        return ((Boolean) this.function.invoke()).booleanValue();
    }

    @Override
    public final boolean equals(Object obj) {
        boolean same;
        if (obj instanceof u1.a_2.a_3 && obj instanceof FunctionAdapter) {
            Function0 other = (Function0) ((FunctionAdapter) obj).getFunctionDelegate();
            same = Intrinsics.areEqual(this.function, other);
        } else {
            same = false;
        }
        return same;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
