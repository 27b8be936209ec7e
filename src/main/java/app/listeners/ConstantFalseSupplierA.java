package app.listeners;

/**
 * Shared no-argument function that always returns false; use INSTANCE.
 */
public final class ConstantFalseSupplierA extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final ConstantFalseSupplierA INSTANCE = new ConstantFalseSupplierA();

    public ConstantFalseSupplierA() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Boolean.FALSE;
    }
}
