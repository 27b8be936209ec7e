/*
 * Swaps the progress bar for the try-again panel, but only while the fragment is added and its
 * binding exists.
 */
package app.listeners

import android.view.View
import stickers.emojis.frg.PacksFragment

fun PacksFragment.ShowErrorCoroutine() {
    if (this.isAdded) {
        if (binding != null) {
            binding!!.progressBar4.visibility = View.GONE
            binding!!.packsTryAgainPanel.visibility = View.VISIBLE
        }
    }
}
