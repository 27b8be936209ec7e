/*
 * Shared singleton function that takes no arguments and returns Boolean.FALSE whenever it is
 * invoked.
 */
package app.listeners;

public final class ConstantFalseSupplierF extends uf.k_2 implements tf.a_2 {
    public static final ConstantFalseSupplierF INSTANCE = new ConstantFalseSupplierF();

    public ConstantFalseSupplierF() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Boolean.FALSE;
    }
}
