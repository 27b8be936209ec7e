/*
 * Starts reading a pack by id in the fragment's lifecycle scope, so the read ends with that
 * lifecycle.
 */
package app.listeners

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import stickers.emojis.frg.PackDetailsLinkFragment

fun PackFetchCoroutine(packId: String, fragment: PackDetailsLinkFragment) {
    fragment.lifecycleScope.launch {
        fragment.readPackData(
            packId
        )
    }
}
