/*
 * Holds a kind code and two captured objects so one instance can act as a listener callback or as
 * a provider handler. As a callback it passes the first object, the second object and the listener
 * to one of two a_2 static methods chosen by kind. As a handler it forwards one provider to two
 * captured handlers in turn.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.ak_2;
import com.applovin.exoplayer2.m.o_2;

public final class n_2 implements com.applovin.exoplayer2.l.p.a_2, yc.a_2.a_3 {
    public final int c;
    public final Object d;
    public final Object e;

    public n_2(Object first, int kind, Object second) {
        c = kind;
        d = first;
        e = second;
    }

    @Override
    public final void invoke(Object listener) {
        // Kind 0 casts the second object to ak_2 and calls g0, and any other kind casts it to o_2
        // and calls v, so a kind that does not match the stored object fails with a
        // ClassCastException.
        switch (this.c) {
            case 0:
                a_2.g0((b_2.a_2) this.d, (ak_2) this.e, (b_2) listener);
                return;
            default:
                a_2.v((b_2.a_2) this.d, (o_2) this.e, (b_2) listener);
                return;
        }
    }

    @Override
    public final void b(yc.b_2 provider) {
        yc.a_2.a_3 firstHandler = (yc.a_2.a_3) this.d;
        yc.a_2.a_3 secondHandler = (yc.a_2.a_3) this.e;
        // The first handler always sees the provider before the second.
        firstHandler.b(provider);
        secondHandler.b(provider);
    }
}
