/*
 * Returns o() of whatever a0.e_2.a resolves from the held owner.
 */
package stickers.emojis.maker.frg

import androidx.lifecycle.m1_2
import androidx.lifecycle.n1_2
import if_.e_2

internal class ScreenStoreProvider(private val owner: e_2<n1_2>) : () -> m1_2 {
    override fun invoke(): m1_2 = a0.e_2.a(owner).o()
}
