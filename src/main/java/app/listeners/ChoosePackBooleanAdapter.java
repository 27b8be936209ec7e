/*
 * Wraps a ChoosePackFragment.FalseSupplier function: b() unboxes the Boolean it returns, and a()
 * hands back the wrapped function.
 */
package app.listeners;

import stickers.emojis.frg.ChoosePackFragment;

public final class ChoosePackBooleanAdapter implements u1.a_2.a_3, uf.f {
    public final tf.a_2 function;

    public ChoosePackBooleanAdapter(ChoosePackFragment.FalseSupplier falseSupplier) {
        this.function = falseSupplier;
    }

    @Override
    public final tf.a_2 a() {
        return this.function;
    }

    @Override
    public final boolean b() {
        return ((Boolean) this.function.invoke()).booleanValue();
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z;
        // Equal only when the other object implements both interfaces and its a() result matches
        // this function under uf.j_2.a; hashCode uses the same function, so equal adapters hash
        // alike.
        if (obj instanceof u1.a_2.a_3 && obj instanceof uf.f) {
            z = uf.j_2.a(this.function, ((uf.f) obj).a());
        } else {
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
