/*
 * Shared singleton function that takes no arguments; every invoke call returns Boolean.FALSE.
 */
package app.listeners;

public final class ConstantFalseSupplierE extends uf.k_2 implements tf.a_2 {
    public static final ConstantFalseSupplierE INSTANCE = new ConstantFalseSupplierE();

    public ConstantFalseSupplierE() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Boolean.FALSE;
    }
}
