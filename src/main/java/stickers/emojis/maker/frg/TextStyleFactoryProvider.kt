/*
 * Supplies a k1_2.b_2 on demand by passing the owner, cast to p, to ag.o_2.c.
 */
package stickers.emojis.maker.frg

import androidx.fragment.app.p
import androidx.lifecycle.k1_2

internal class TextStyleFactoryProvider(private val owner: Any?) : () -> k1_2.b_2 {
    override fun invoke(): k1_2.b_2 {
        return ag.o_2.c(owner as p, "requireActivity().defaultViewModelProviderFactory")
    }
}
