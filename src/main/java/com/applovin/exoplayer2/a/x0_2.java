/*
 * Groups static methods that each take a listener and, in all but one, an event time plus
 * event-specific values, and every body is empty. Calling any of them has no effect: no argument
 * is read, so null arguments never throw, and each returns normally. The methods are told apart
 * only by short names, not by overloading, and several share identical parameter lists. Those
 * marked @Deprecated draw compiler warnings at call sites but behave the same as the rest.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.ab_2;
import com.applovin.exoplayer2.ac_2;
import com.applovin.exoplayer2.ak_2;
import com.applovin.exoplayer2.am;
import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.c.e_2;
import com.applovin.exoplayer2.c.h_2;
import com.applovin.exoplayer2.h.ad_2;
import com.applovin.exoplayer2.h.j_2;
import com.applovin.exoplayer2.h.m_2;
import com.applovin.exoplayer2.m.o_2;

import java.io.IOException;

public final class x0_2 {
   /**
    * Has the same parameter list as Q, and both discard the format and evaluation, so calling one
    * in place of the other changes nothing observable.
    */
   public static void A(final b_2 listener, final b_2.a_2 eventTime, final com.applovin.exoplayer2.v_2 format, final h_2 evaluation) {
   }

   /**
    * The exception is neither logged nor rethrown; B, R, b0 and g0 share this signature and this
    * behaviour.
    */
   public static void B(final b_2 listener, final b_2.a_2 eventTime, final Exception error) {
   }

   /**
    * Neither the output object nor the time is used, and no reference to output is kept after the
    * call.
    */
   public static void C(final b_2 listener, final b_2.a_2 eventTime, final Object output, final long time) {
   }

   public static void D(final b_2 listener, final b_2.a_2 eventTime, final String name) {
   }

   /**
    * F takes the same values plus a second long and is equally empty, so moving callers from E to
    * F keeps their behaviour.
    */
   @Deprecated
   public static void E(final b_2 listener, final b_2.a_2 eventTime, final String name, final long time) {
   }

   public static void F(final b_2 listener, final b_2.a_2 eventTime, final String name, final long time, final long otherTime) {
   }

   /**
    * The flag is ignored, so true and false give the same result; V, c0 and k0 take the same
    * arguments.
    */
   public static void G(final b_2 listener, final b_2.a_2 eventTime, final boolean flag) {
   }

   @Deprecated
   public static void H(final b_2 listener, final b_2.a_2 eventTime, final boolean flag, final int value) {
   }

   /**
    * The only method here without an event time; the player and the events set are left untouched.
    */
   public static void I(final b_2 listener, final an player, final b_2.b_3 events) {
   }

   @Deprecated
   public static void J(final b_2 listener, final b_2.a_2 eventTime) {
   }

   /**
    * The int is dropped; K, Y, c, j0 and m0 share this parameter list.
    */
   public static void K(final b_2 listener, final b_2.a_2 eventTime, final int value) {
   }

   public static void L(final b_2 listener, final b_2.a_2 eventTime, final int value, final long time, final long otherTime) {
   }

   /**
    * N takes the counters without the int and is equally empty.
    */
   @Deprecated
   public static void M(final b_2 listener, final b_2.a_2 eventTime, final int value, final e_2 counters) {
   }

   public static void N(final b_2 listener, final b_2.a_2 eventTime, final e_2 counters) {
   }

   /**
    * Load info and load data are ignored; a0 and v share this list, and w adds an IOException and
    * a flag.
    */
   public static void O(final b_2 listener, final b_2.a_2 eventTime, final j_2 loadInfo, final m_2 loadData) {
   }

   @Deprecated
   public static void P(final b_2 listener, final b_2.a_2 eventTime, final com.applovin.exoplayer2.v_2 format) {
   }

   public static void Q(final b_2 listener, final b_2.a_2 eventTime, final com.applovin.exoplayer2.v_2 format, final h_2 evaluation) {
   }

   public static void R(final b_2 listener, final b_2.a_2 eventTime, final Exception error) {
   }

   public static void S(final b_2 listener, final b_2.a_2 eventTime, final String name) {
   }

   @Deprecated
   public static void T(final b_2 listener, final b_2.a_2 eventTime, final String name, final long time) {
   }

   public static void U(final b_2 listener, final b_2.a_2 eventTime, final String name, final long time, final long otherTime) {
   }

   public static void V(final b_2 listener, final b_2.a_2 eventTime, final boolean flag) {
   }

   public static void W(final b_2 listener, final b_2.a_2 eventTime, final boolean flag, final int value) {
   }

   @Deprecated
   public static void X(final b_2 listener, final b_2.a_2 eventTime) {
   }

   public static void Y(final b_2 listener, final b_2.a_2 eventTime, final int value) {
   }

   public static void Z(final b_2 listener, final b_2.a_2 eventTime, final e_2 counters) {
   }

   @Deprecated
   public static void a(final b_2 listener, final b_2.a_2 eventTime) {
   }

   public static void a0(final b_2 listener, final b_2.a_2 eventTime, final j_2 loadInfo, final m_2 loadData) {
   }

   /**
    * The float is never read, so NaN or infinite values cause no failure.
    */
   public static void b(final b_2 listener, final b_2.a_2 eventTime, final float value) {
   }

   public static void b0(final b_2 listener, final b_2.a_2 eventTime, final Exception error) {
   }

   public static void c(final b_2 listener, final b_2.a_2 eventTime, final int value) {
   }

   public static void c0(final b_2 listener, final b_2.a_2 eventTime, final boolean flag) {
   }

   /**
    * Neither int is read, so no range applies to first or second.
    */
   public static void d(final b_2 listener, final b_2.a_2 eventTime, final int first, final int second) {
   }

   /**
    * Takes only the listener and event time; i0, l0, n0 and o0 have the same list and also do
    * nothing.
    */
   public static void d0(final b_2 listener, final b_2.a_2 eventTime) {
   }

   /**
    * The three ints and the ratio are all discarded, so even a zero ratio is harmless here.
    */
   @Deprecated
   public static void e(final b_2 listener, final b_2.a_2 eventTime, final int first, final int second, final int third, final float ratio) {
   }

   @Deprecated
   public static void e0(final b_2 listener, final b_2.a_2 eventTime, final int value) {
   }

   public static void f(final b_2 listener, final b_2.a_2 eventTime, final int value, final long time) {
   }

   public static void f0(final b_2 listener, final b_2.a_2 eventTime, final e_2 counters) {
   }

   public static void g(final b_2 listener, final b_2.a_2 eventTime, final int value, final long time, final long otherTime) {
   }

   public static void g0(final b_2 listener, final b_2.a_2 eventTime, final Exception error) {
   }

   @Deprecated
   public static void h(final b_2 listener, final b_2.a_2 eventTime, final int value, final e_2 counters) {
   }

   @Deprecated
   public static void h0(final b_2 listener, final b_2.a_2 eventTime, final boolean flag) {
   }

   @Deprecated
   public static void i(final b_2 listener, final b_2.a_2 eventTime, final int value, final com.applovin.exoplayer2.v_2 format) {
   }

   public static void i0(final b_2 listener, final b_2.a_2 eventTime) {
   }

   @Deprecated
   public static void j(final b_2 listener, final b_2.a_2 eventTime, final int value, final String name, final long time) {
   }

   public static void j0(final b_2 listener, final b_2.a_2 eventTime, final int value) {
   }

   public static void k(final b_2 listener, final b_2.a_2 eventTime, final long time) {
   }

   public static void k0(final b_2 listener, final b_2.a_2 eventTime, final boolean flag) {
   }

   public static void l(final b_2 listener, final b_2.a_2 eventTime, final long time, final int value) {
   }

   public static void l0(final b_2 listener, final b_2.a_2 eventTime) {
   }

   /**
    * Both the media item and the int are ignored, so a null media item is accepted.
    */
   public static void m(final b_2 listener, final b_2.a_2 eventTime, final ab_2 mediaItem, final int value) {
   }

   public static void m0(final b_2 listener, final b_2.a_2 eventTime, final int value) {
   }

   public static void n(final b_2 listener, final b_2.a_2 eventTime, final ac_2 mediaMetadata) {
   }

   public static void n0(final b_2 listener, final b_2.a_2 eventTime) {
   }

   /**
    * The error is neither thrown nor stored, and the call completes even when it is null.
    */
   public static void o(final b_2 listener, final b_2.a_2 eventTime, final ak_2 error) {
   }

   public static void o0(final b_2 listener, final b_2.a_2 eventTime) {
   }

   public static void p(final b_2 listener, final b_2.a_2 eventTime, final am parameters) {
   }

   public static void q(final b_2 listener, final b_2.a_2 eventTime, final an.a_2 commands) {
   }

   /**
    * Previous and current are never compared, so passing the same object for both makes no
    * difference.
    */
   public static void r(final b_2 listener, final b_2.a_2 eventTime, final an.e_2 previous, final an.e_2 current, final int value) {
   }

   public static void s(final b_2 listener, final b_2.a_2 eventTime, final e_2 counters) {
   }

   public static void t(final b_2 listener, final b_2.a_2 eventTime, final com.applovin.exoplayer2.g.a_2 metadata) {
   }

   /**
    * The track groups and selections are not read or kept.
    */
   public static void u(final b_2 listener, final b_2.a_2 eventTime, final ad_2 trackGroups, final com.applovin.exoplayer2.j.h_2 selections) {
   }

   public static void v(final b_2 listener, final b_2.a_2 eventTime, final j_2 loadInfo, final m_2 loadData) {
   }

   /**
    * The IOException is not rethrown and no throws clause is declared, so callers need no try
    * block; the flag has no effect.
    */
   public static void w(final b_2 listener, final b_2.a_2 eventTime, final j_2 loadInfo, final m_2 loadData, final IOException error, final boolean flag) {
   }

   public static void x(final b_2 listener, final b_2.a_2 eventTime, final m_2 loadData) {
   }

   public static void y(final b_2 listener, final b_2.a_2 eventTime, final o_2 videoSize) {
   }

   /**
    * P takes the same arguments and is equally empty.
    */
   @Deprecated
   public static void z(final b_2 listener, final b_2.a_2 eventTime, final com.applovin.exoplayer2.v_2 format) {
   }
}
