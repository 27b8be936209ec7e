/*
 * Hands back the held owner cast to p, failing with an exception when it is null or another type.
 */
package stickers.emojis.maker.frg

import androidx.fragment.app.p

internal class FragmentSelfProvider(private val owner: Any?) : () -> Any {
    override fun invoke(): Any {
        return owner as p
    }
}
