/*
 * Keeps three values as Object and casts them according to which callback runs: d() reads them as
 * h7.b_2, c7.t_2 and o_2 and returns null, while invoke() passes them with its argument to a_2.F.
 */
package com.applovin.exoplayer2.a;

import c7.o_2;

import com.applovin.exoplayer2.c.h_2;

public final class c0_2 implements com.applovin.exoplayer2.l.p.a_2, k7.b_2.a_2 {

    public final Object c;

    public final Object d;

    public final Object e;

    public c0_2(Object obj, Object obj2, Object obj3) {
        this.c = obj;
        this.d = obj2;
        this.e = obj3;
    }

    @Override
    public final Object d() {
        h7.b_2 session = (h7.b_2) this.c;
        c7.t_2 event = (c7.t_2) this.d;
        o_2 meta = (o_2) this.e;

        // Runs before the call on field a, which receives the same second value and the constant
        // 1.
        session.d.o0(event, meta);
        session.a.b(event, 1);
        return null;
    }

    @Override
    public final void invoke(Object obj) {
        a_2.F((b_2.a_2) this.c, (com.applovin.exoplayer2.v_2) this.d, (h_2) this.e, (b_2) obj);
    }
}
