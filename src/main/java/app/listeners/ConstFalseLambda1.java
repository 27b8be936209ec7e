/*
 * Zero-argument lambda that always returns Boolean.FALSE; the shared INSTANCE lets callers reuse
 * one object.
 */
package app.listeners;

import functions.Function0;
import jvminternal.Lambda;

public final class ConstFalseLambda1 extends Lambda implements Function0 {
    public static final ConstFalseLambda1 INSTANCE = new ConstFalseLambda1();
    public ConstFalseLambda1() { super(0); }
    @Override public Object invoke() { return Boolean.FALSE; }
}
