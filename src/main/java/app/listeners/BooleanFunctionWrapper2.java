/*
 * Wraps a function object so it can be called as a boolean check: b invokes the function and
 * unboxes what it returns as a Boolean. Identity rests on the wrapped function alone, so equals
 * and hashCode ignore kind, and a() hands the function out for comparison.
 */
package app.listeners;

public final class BooleanFunctionWrapper2 implements u1.a_2.a_3, uf.f {
    public final int kind;
    public final tf.a_2 function;

    @Override
    public final boolean b() {
        int kind = this.kind;
        tf.a_2 function = this.function;
        // Every kind value takes the same path; a function that returns null or a non-Boolean
        // makes the cast or unboxing throw here.
        switch (kind) {
            case 0:
                return (Boolean) function.invoke();
            case 1:
                return (Boolean) function.invoke();
            default:
                return (Boolean) function.invoke();
        }
    }

    @Override
    public final boolean equals(Object obj) {
        tf.a_2 function = this.function;
        int kind = this.kind;
        boolean z = false;
        switch (kind) {
            case 0:
                // True only for objects that implement both interfaces and whose a() result passes
                // uf.j_2.a together with this function; any other object gives false.
                return obj instanceof u1.a_2.a_3 && obj instanceof uf.f ? uf.j_2.a(function, ((uf.f) obj).a()) : z;
            case 1:
                return obj instanceof u1.a_2.a_3 && obj instanceof uf.f ? uf.j_2.a(function, ((uf.f) obj).a()) : z;
            default:
                return obj instanceof u1.a_2.a_3 && obj instanceof uf.f ? uf.j_2.a(function, ((uf.f) obj).a()) : z;
        }
    }

    @Override
    public final int hashCode() {
        int kind = this.kind;
        tf.a_2 function = this.function;
        switch (kind) {
            case 0:
                return function.hashCode();
            case 1:
                return function.hashCode();
            default:
                return function.hashCode();
        }
    }

    public BooleanFunctionWrapper2(tf.a_2 function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final tf.a_2 a() {
        return this.function;
    }
}
