/*
 * Resolves ownerLazy through a0.e_2.a; a u_2 result supplies h(), and when it is not one, or its
 * h() is null, h() of thisRef cast to p is used.
 */
package stickers.emojis.maker.frg

import androidx.fragment.app.p
import androidx.lifecycle.k1_2
import androidx.lifecycle.n1_2
import androidx.lifecycle.u_2
import if_.e_2

internal class ScreenFactoryProvider(private val thisRef: Any?, private val ownerLazy: e_2<n1_2>) :
    () -> k1_2.b_2 {
    override fun invoke(): k1_2.b_2 {
        val owner = a0.e_2.a(ownerLazy)
        return (if (owner is u_2)
            owner.h()
        else null) ?: (thisRef as p).h()
    }
}
