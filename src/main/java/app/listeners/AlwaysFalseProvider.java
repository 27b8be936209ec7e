/*
 * Zero-argument function object whose invoke always returns Boolean.FALSE; the single shared
 * INSTANCE can be reused wherever such a function is needed.
 */
package app.listeners;

public final class AlwaysFalseProvider extends uf.k_2 implements tf.a_2 {
    public static final AlwaysFalseProvider INSTANCE = new AlwaysFalseProvider();

    public AlwaysFalseProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Boolean.FALSE;
    }
}
