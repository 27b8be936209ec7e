package app.listeners;

/**
 * Shared no-argument function that always returns false; use INSTANCE.
 */
public final class ConstantFalseSupplierE extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final ConstantFalseSupplierE INSTANCE = new ConstantFalseSupplierE();

    public ConstantFalseSupplierE() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Boolean.FALSE;
    }
}
