/*
 * Wraps a Function0 so it can serve as the interface that declares b(); b() invokes the function
 * and unboxes its Boolean result.
 */
package app.listeners;

import tf.Function0;
import uf.FunctionAdapter;
import uf.Intrinsics;

public final class FunctionWrapper4 implements u1.a_2.a_3, FunctionAdapter {
    public final Function0 function;

    public FunctionWrapper4(FalseValueSupplier falseValueSupplier) {
        this.function = falseValueSupplier;
    }

    @Override // uf.FunctionAdapter
    public final Function0 getFunctionDelegate() {
        return this.function;
    }

    @Override // u1.a_2.a_3
    public final boolean b() {
        return ((Boolean) this.function.invoke()).booleanValue();
    }

    public final boolean equals(Object other) {
        // Equal to any object that implements both interfaces and wraps an equal function;
        // hashCode uses the function's hash to stay consistent with this.
        if (!(other instanceof u1.a_2.a_3) || !(other instanceof FunctionAdapter)) {
            return false;
        }
        return Intrinsics.areEqual(this.function, ((FunctionAdapter) other).getFunctionDelegate());
    }

    public final int hashCode() {
        return this.function.hashCode();
    }
}
