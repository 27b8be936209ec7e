/*
 * Wraps a Kotlin Function0 that returns a Boolean so it can be used as u1.a_2.a_3, and exposes the
 * function through FunctionAdapter. The stored mode picks a switch branch in b, equals and
 * hashCode. In each method, branch 0 and the default branch are identical, so every result depends
 * only on the function. As a result, two wrappers with different modes but equal functions compare
 * equal and have the same hash.
 */
package app.listeners;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ModeFunctionWrapper implements u1.a_2.a_3, FunctionAdapter {
    public final Function0 function;

    public ModeFunctionWrapper(Function0 function, int mode) {
        this.mode = mode;
        this.function = function;
    }

    @Override
    public final boolean b() {
        // Unboxes the function's result; a null or non-Boolean result throws.
        int mode = this.mode;
        Function0 function = this.function;
        switch (mode) {
            case 0: {
                return ((Boolean) function.invoke()).booleanValue();
            }
            default: {
                return ((Boolean) function.invoke()).booleanValue();
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        boolean same;
        int mode = this.mode;
        // Stays false when obj lacks either interface. Otherwise the two delegates are compared
        // with areEqual, which also treats two nulls as equal.
        boolean result = false;
        Function0 function = this.function;
        switch (mode) {
            case 0: {
                if (!(obj instanceof u1.a_2.a_3)) {
                    break;
                }
                if (!(obj instanceof FunctionAdapter)) {
                    break;
                }
                same = Intrinsics.areEqual(function, ((FunctionAdapter) obj).getFunctionDelegate());
                return same;
            }
            default: {
                if (!(obj instanceof u1.a_2.a_3)) {
                    break;
                }
                if (!(obj instanceof FunctionAdapter)) {
                    break;
                }
                same = Intrinsics.areEqual(function, ((FunctionAdapter) obj).getFunctionDelegate());
                return same;
            }
        }
        return result;
    }

    @Override
    public final Function0 getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final int hashCode() {
        int mode = this.mode;
        Function0 function = this.function;
        switch (mode) {
            case 0: {
                return function.hashCode();
            }
            default: {
                return function.hashCode();
            }
        }
    }

    /**
     * Read by b, equals and hashCode, yet it never changes what any of them returns.
     */
    public final int mode;
}
