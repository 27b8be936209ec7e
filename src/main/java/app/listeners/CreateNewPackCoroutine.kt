/*
 * Saves a new sticker pack and then opens the pack action screen for the sticker being viewed.
 * Database work runs on the IO dispatcher, and the code switches back to Main only for navigation,
 * because the nav controller must be used on the main thread.
 */
package app.listeners

import androidx.navigation.fragment.NavHostFragment
import app.navigation.PackActionDirections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import stickers.emojis.R
import stickers.emojis.data.StickerPack
import stickers.emojis.frg.MyStickerDetailsFragment
import stickers.emojis.util.Actions

suspend fun createNewPack(fragment: MyStickerDetailsFragment, pack: StickerPack, actions: Actions) {
    withContext(Dispatchers.IO) {
        val packList =
            fragment.database.stickerDao()!!.observeOwnPacks().first()
        // With no own packs yet, the pack keeps the name it came with; otherwise it is numbered
        // one past the count, so three existing packs give number 4.
        if (packList.isNotEmpty()) {
            val packNumber = packList.size + 1
            pack.name =
                fragment.getString(R.string.default_pack_name, packNumber)
        }
        fragment.database.stickerDao()!!.cacheStickerPack(pack)
        withContext(Dispatchers.Main) {
            fragment.stickerDetails.sticker.apply {
                val action = PackActionDirections(actions, pack, this, null, null)
                val navController =
                    NavHostFragment.findNavController(fragment)
                navController.navigate(action)
            }
        }
    }
}
