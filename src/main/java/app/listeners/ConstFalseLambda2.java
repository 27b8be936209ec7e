/*
 * Zero-argument lambda returning Boolean.FALSE on every call, with a single shared INSTANCE for
 * reuse.
 */
package app.listeners;

import functions.Function0;
import jvminternal.Lambda;

public final class ConstFalseLambda2 extends Lambda implements Function0 {
    public static final ConstFalseLambda2 INSTANCE = new ConstFalseLambda2();
    public ConstFalseLambda2() { super(0); }
    @Override public Object invoke() { return Boolean.FALSE; }
}
