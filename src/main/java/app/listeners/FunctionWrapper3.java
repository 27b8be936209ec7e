/*
 * Adapts a Kotlin Function0 that returns a Boolean into a Conditions.Condition. Two wrappers
 * compare equal and hash alike when they wrap the same function. The branches on type are
 * identical, so the result depends only on the function.
 */
package app.listeners;

import conditions.Conditions;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionWrapper3 implements Conditions.Condition, FunctionAdapter {
    public final int type;
    public final Function0 function;

    public FunctionWrapper3(Function0 function, int type) {
        this.type = type;
        this.function = function;
    }

    @Override
    public final boolean test() {
        int type = this.type;
        Function0 function = this.function;
        switch (type) {
            case 0:
                // The function must return a Boolean: a null result throws a NullPointerException
                // when unboxed, and any other type throws a ClassCastException.
                return ((Boolean) function.invoke()).booleanValue();
            default:
                return ((Boolean) function.invoke()).booleanValue();
        }
    }

    @Override
    public final Function0 getFunctionDelegate() {
        return this.function;
    }

    // Two wrappers are equal when they wrap the same function.
    @Override
    public final boolean equals(Object obj) {
        switch (this.type) {
            case 0:
                // The other object must be both a Condition and a FunctionAdapter;
                // Intrinsics.areEqual compares the two delegates and also accepts nulls.
                return (obj instanceof Conditions.Condition) && (obj instanceof FunctionAdapter) && Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
            default:
                return (obj instanceof Conditions.Condition) && (obj instanceof FunctionAdapter) && Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
        }
    }

    @Override
    public final int hashCode() {
        switch (this.type) {
            case 0:
                // Hashes the function alone, which keeps it consistent with equals.
                return this.function.hashCode();
            default:
                return this.function.hashCode();
        }
    }
}
