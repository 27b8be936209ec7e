/*
 * Marks the shown pack through the sticker DAO with updatePackFavorite, but only when PackUploader
 * still finds its identifier present.
 */
package app.listeners

import stickers.emojis.frg.MyPackDetailsFragment
import stickers.emojis.util2.PackUploader

/**
 * Returns true unless something throws, including when the fragment is detached or no pack is set.
 * Any Throwable gives false.
 */
suspend fun MyPackDetailsFragment.deletePack(): Boolean {
    return try {
        if (context != null) {
            viewModel.getPack().value?.let {
                val identifier = it.identifier
                if (PackUploader.isPackPresent(requireContext(), identifier)) {
                    database.value.stickerDao()!!
                        .updatePackFavorite(it.identifier)
                }
            }
            true
        } else true
    } catch (ex: Throwable) { false }
}
