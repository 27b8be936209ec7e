/*
 * Shared singleton function that takes no arguments and gives Boolean.FALSE each time it is
 * invoked.
 */
package app.listeners;

public final class ConstantFalseSupplierB extends uf.k_2 implements tf.a_2 {
    public static final ConstantFalseSupplierB INSTANCE = new ConstantFalseSupplierB();

    public ConstantFalseSupplierB() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Boolean.FALSE;
    }
}
