/*
 * Shared singleton function that takes no arguments and returns Boolean.FALSE on every invoke
 * call.
 */
package app.listeners;

public final class ConstantFalseSupplierA extends uf.k_2 implements tf.a_2 {
    public static final ConstantFalseSupplierA INSTANCE = new ConstantFalseSupplierA();

    public ConstantFalseSupplierA() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Boolean.FALSE;
    }
}
