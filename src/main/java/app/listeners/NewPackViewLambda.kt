/*
 * Sets the new-pack name hint to the next default number: the pack list is read once on IO, then
 * the hint is set on Main.
 */
package app.listeners

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import stickers.emojis.R
import stickers.emojis.frg.NewPackFragment

internal suspend fun newPackViewLambda(frag: NewPackFragment) {
    withContext(Dispatchers.IO) {
        val packs = frag.database.value.stickerDao()!!.observeAllPackLists().first()

        // Switch to main thread for UI work
        withContext(Dispatchers.Main) {
            with( frag.binding) {
                // With 3 stored packs the hint gets 4, and with none it gets 1, so both branches
                // give packs.size + 1.
                if (packs.isNotEmpty()) {
                    nameInput.hint = frag.getString(
                        R.string.default_pack_name,
                        packs.size + 1
                    )
                } else {
                    nameInput.hint =
                        frag.getString(R.string.default_pack_name, 1)
                }
            }
        }
    }
}
