/*
 * Offers to copy an own sticker into another pack: the candidate packs are queried on the IO
 * dispatcher, then the copy/move dialog opens with the COPY action.
 */
package handlers

import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import stickers.emojis.db.StickersAppDatabase
import stickers.emojis.frg.MyStickerDetailsFragment
import stickers.emojis.util.Actions

/** The own sticker screen's copy button (kind 3): offers the other own packs of the same kind (animated or not). */
class CopyClickListener(private val fragment: MyStickerDetailsFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val sticker = fragment.stickerDetails.sticker
        val dao = StickersAppDatabase.getInstance(fragment.requireContext()).stickerDao()
        // Runs in the fragment's lifecycle scope, so leaving the screen before the query ends
        // cancels it and no dialog appears.
        fragment.lifecycleScope.launch {
            val packs = withContext(Dispatchers.IO) {
                // Animated stickers use fetchPacksPage and still ones fetchPacksPageByCursor; both
                // are keyed by the sticker's current packId.
                if (sticker.animated) dao.fetchPacksPage(sticker.packId) else dao.fetchPacksPageByCursor(sticker.packId)
            }
            fragment.showCopyMoveDialog(Actions.COPY, packs)
        }
    }
}
