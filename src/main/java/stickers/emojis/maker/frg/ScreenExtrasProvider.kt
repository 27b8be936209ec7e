/*
 * Resolves the owner through a0.e_2.a and returns its i() when that is a u_2, otherwise
 * n1.a_2.a_3.b.
 */
package stickers.emojis.maker.frg

import androidx.lifecycle.n1_2
import androidx.lifecycle.u_2
import if_.e_2

internal class ScreenExtrasProvider(private val owner: e_2<n1_2>) : () -> n1.a_2 {
    override fun invoke(): n1.a_2 {
        val storeOwner = a0.e_2.a(owner)
        return (if (storeOwner is u_2)
            storeOwner.i()
        else null) ?: n1.a_2.a_3.b

    }
}
