/*
 * Adapts a zero-argument function that returns a Boolean to NavigateUpConfig.BooleanProvider,
 * unboxing the result on each getValue call. Equality and hash code follow the wrapped function.
 */
package app.listeners;

import functions.Function0;
import jvminternal.FunctionBase;
import jvminternal.Intrinsics;
import navui.NavigateUpConfig;

public final class BooleanFunctionHolder implements NavigateUpConfig.BooleanProvider, FunctionBase {
    public final Function0 function;
    public BooleanFunctionHolder(ConstFalseLambda4 function) { this.function = function; }

    @Override
    public final Function0 getFunction() { return function; }

    @Override
    public final boolean getValue() { return ((Boolean) function.invoke()).booleanValue(); }
    @Override
    public final boolean equals(Object other) {

        // Any object that is both a BooleanProvider and a FunctionBase with an equal function
        // counts as equal, not only another BooleanFunctionHolder.
        return other instanceof NavigateUpConfig.BooleanProvider &&
                other instanceof FunctionBase &&
                Intrinsics.areEqual(function, ((FunctionBase) other).getFunction());
    }
    @Override
    public final int hashCode() { return function.hashCode(); }
}
