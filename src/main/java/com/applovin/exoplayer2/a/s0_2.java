/*
 * Holds an event time and a kind, and invoking it with a listener calls a_2.h for kind 0 or a_2.c0
 * for any other kind, both with the stored event time.
 */
package com.applovin.exoplayer2.a;

public final class s0_2 implements com.applovin.exoplayer2.l.p.a_2 {
    public final int c;
    public final b_2.a_2 d;

    public s0_2(b_2.a_2 eventTime, int kind) {
        c = kind;
        d = eventTime;
    }

    @Override
    public final void invoke(Object listener) {
        int kind = this.c;
        b_2.a_2 eventTime = this.d;
        switch (kind) {
            case 0:
                a_2.h(eventTime, (b_2) listener);
                return;
            default:
                a_2.c0(eventTime, (b_2) listener);
                return;
        }
    }
}
