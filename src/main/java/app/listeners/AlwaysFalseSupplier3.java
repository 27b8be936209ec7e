/*
 * Single shared instance whose invoke always returns Boolean.FALSE, taking no arguments and
 * keeping no state.
 */
package app.listeners;

public final class AlwaysFalseSupplier3 extends uf.k_2 implements tf.a_2 {
    public static final AlwaysFalseSupplier3 INSTANCE = new AlwaysFalseSupplier3();

    public AlwaysFalseSupplier3() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Boolean.FALSE;
    }
}
