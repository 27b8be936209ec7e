/*
 * Refreshes packs through the hosting HomeActivity, passing false for both finishIfEmpty and
 * doNotShowConfirmation; requireActivity throws if the fragment is detached.
 */
package app.listeners

import stickers.emojis.activities.HomeActivity
import stickers.emojis.frg.HomeFragment

class HomeOptionsItemCoroutine(private val fragment: HomeFragment) {

    suspend operator fun invoke() {
        (fragment.requireActivity() as HomeActivity).refreshPacks(
            finishIfEmpty = false,
            doNotShowConfirmation = false
        )
    }
}
