/*
 * Zero-argument lambda that always answers Boolean.FALSE; BooleanFunctionHolder accepts it through
 * INSTANCE or a new instance.
 */
package app.listeners;

import functions.Function0;
import jvminternal.Lambda;

public final class ConstFalseLambda4 extends Lambda implements Function0 {
    public static final ConstFalseLambda4 INSTANCE = new ConstFalseLambda4();
    public ConstFalseLambda4() { super(0); }
    @Override public Object invoke() { return Boolean.FALSE; }
}
