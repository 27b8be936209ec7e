/*
 * Wraps a function object and exposes it through two interfaces: a() hands back the wrapped
 * function, and b() invokes it and unboxes the result as a boolean. equals and hashCode are based
 * on the wrapped function alone, so two wrappers around the same function compare equal whatever
 * their kind. Every kind value runs the same code in each method.
 */
package app.listeners;

public final class FunctionWrapper2 implements u1.a_2.a_3, uf.f {
    public final int kind;
    public final tf.a_2 function;

    public FunctionWrapper2(tf.a_2 function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final tf.a_2 a() {
        return this.function;
    }

    @Override // u1.a_2.a_3
    public final boolean b() {
        switch (this.kind) {
            case 0:
                // The function must return a Boolean; any other type fails the cast, and null
                // fails the unboxing.
                return ((Boolean) this.function.invoke()).booleanValue();
            case 1:
                return ((Boolean) this.function.invoke()).booleanValue();
            default:
                return ((Boolean) this.function.invoke()).booleanValue();
        }
    }

    @Override
    public final boolean equals(Object obj) {
        switch (this.kind) {
            case 0:
                // Another object counts as equal only if it implements both interfaces and
                // uf.j_2.a accepts its a() result against this function.
                if ((obj instanceof u1.a_2.a_3) && (obj instanceof uf.f)) {
                    return uf.j_2.a(this.function, ((uf.f) obj).a());
                }
                return false;
            case 1:
                if ((obj instanceof u1.a_2.a_3) && (obj instanceof uf.f)) {
                    return uf.j_2.a(this.function, ((uf.f) obj).a());
                }
                return false;
            default:
                if ((obj instanceof u1.a_2.a_3) && (obj instanceof uf.f)) {
                    return uf.j_2.a(this.function, ((uf.f) obj).a());
                }
                return false;
        }
    }

    @Override
    public final int hashCode() {
        switch (this.kind) {
            case 0:
                return this.function.hashCode();
            case 1:
                return this.function.hashCode();
            default:
                return this.function.hashCode();
        }
    }
}
