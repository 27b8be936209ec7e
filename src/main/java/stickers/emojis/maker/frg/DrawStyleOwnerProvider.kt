/*
 * Returns i() of b0() called on the owner cast to p.
 */
package stickers.emojis.maker.frg

import androidx.fragment.app.p

internal class DrawStyleOwnerProvider(private val owner: Any?) : () -> n1.a_2 {
    override fun invoke(): n1.a_2 {
        return (owner as p).b0().i()
    }
}
