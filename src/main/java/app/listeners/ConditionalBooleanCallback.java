/*
 * Adapts a Kotlin Function0 that returns a Boolean to the u1.a_2.a_3 interface: b() invokes the
 * function and unboxes the result. equals and hashCode go through the wrapped function, so two
 * adapters over the same function are equal. The kind field selects a switch branch in each
 * method, but every branch does the same work.
 */
package app.listeners;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ConditionalBooleanCallback implements u1.a_2.a_3, FunctionAdapter {
    /**
     * Any value other than 0 goes to the default branches, which behave exactly like case 0.
     */
    public final int kind;
    public final Function0 function;

    public ConditionalBooleanCallback(Function0 function0, int i) {
        this.kind = i;
        this.function = function0;
    }

    @Override // kotlin.jvm.internal.FunctionAdapter
    public final Function0 getFunctionDelegate() {
        return this.function;
    }

    @Override // u1.a_2.a_3
    public final boolean b() {
        int i = this.kind;
        Function0 function0 = this.function;
        switch (i) {
            case 0:
                // A non-Boolean result throws ClassCastException, and a null result throws when it
                // is unboxed.
                return ((Boolean) function0.invoke()).booleanValue();
            default:
                return ((Boolean) function0.invoke()).booleanValue();
        }
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z;
        int i = this.kind;
        Function0 function02 = this.function;
        switch (i) {
            case 0:
                // Matches any object that is both a u1.a_2.a_3 and a FunctionAdapter,
                // FunctionBooleanCallback included, by comparing the wrapped delegates.
                if ((obj instanceof u1.a_2.a_3) && (obj instanceof FunctionAdapter)) {
                    z = Intrinsics.areEqual(function02, ((FunctionAdapter) obj).getFunctionDelegate());
                } else {
                    z = false;
                }
                return z;
            default:
                if ((obj instanceof u1.a_2.a_3) && (obj instanceof FunctionAdapter)) {
                    z = Intrinsics.areEqual(function02, ((FunctionAdapter) obj).getFunctionDelegate());
                } else {
                    z = false;
                }
                return z;
        }
    }

    @Override
    public final int hashCode() {
        int i = this.kind;
        Function0 function0 = this.function;
        switch (i) {
            case 0:
                return function0.hashCode();
            default:
                return function0.hashCode();
        }
    }
}
