/*
 * Passes the owner, cast to p, with a text naming requireActivity().viewModelStore to d7.g_2.d.
 */
package stickers.emojis.maker.frg

import androidx.fragment.app.p
import androidx.lifecycle.m1_2

internal class TextStyleStoreProvider(private val owner: Any?) : () -> m1_2 {
    override fun invoke(): m1_2 {
        return d7.g_2.d(owner as p, "requireActivity().viewModelStore")
    }
}
