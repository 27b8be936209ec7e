/*
 * Zero-argument lambda that yields Boolean.FALSE on each invoke; INSTANCE is the shared reusable
 * object.
 */
package app.listeners;

import functions.Function0;
import jvminternal.Lambda;

public final class ConstFalseLambda3 extends Lambda implements Function0 {
    public static final ConstFalseLambda3 INSTANCE = new ConstFalseLambda3();
    public ConstFalseLambda3() { super(0); }
    @Override public Object invoke() { return Boolean.FALSE; }
}
