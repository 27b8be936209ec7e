/*
 * Calls the wrapped function on each invoke and casts its result to n1_2.
 */
package stickers.emojis.maker.frg

import androidx.lifecycle.n1_2

internal class StoreOwnerWrapper(private val owner: () -> Any) : () -> n1_2 {
    override fun invoke() = owner() as n1_2
}
