package app.listeners

import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import stickers.emojis.R
import stickers.emojis.data.StickerPack
import stickers.emojis.frg.ChooseBottomPackFragment

@Suppress("NOTHING_TO_INLINE")
internal suspend inline fun createNewPackContinuation3(fragment: ChooseBottomPackFragment, pack: StickerPack) {
    // count the existing packs to
    // determine the name of this one
    val packs = fragment.database.packDao()!!.observeAllPackLists().first()
    // With no stored packs the pack keeps its current name; otherwise it is numbered one past the
    // count, so 2 existing packs give number 3.
    if (packs.isNotEmpty()) {
        pack.name = fragment.getString(R.string.default_pack_name, packs.size + 1)
    }
    // store the new pack in the database
    fragment.database.packDao()!!.cachePack(pack)
    // hand the pack to the previous screen and close
    withContext(Dispatchers.Main) {
        // Navigation and dismissal must run on the main thread, after the pack is cached.
        fragment.findNavController().previousBackStackEntry?.savedStateHandle?.set("pack", pack)
        fragment.dismiss()
    }
}
