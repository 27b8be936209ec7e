/*
 * Returns the h value of the owner cast to p, or throws IllegalStateException naming the fragment
 * when that value is null.
 */
package stickers.emojis.maker.frg

import android.os.Bundle
import androidx.fragment.app.p

internal class FragmentArgumentsProvider(private val owner: Any?) : () -> Bundle {
    override fun invoke(): Bundle {
        val fragment = owner as p
        val arguments = fragment.h
        if (arguments != null) {
            return arguments
        }
        val message = """Fragment """.plus(fragment).plus(" has null arguments")
        throw IllegalStateException(message)
    }
}
