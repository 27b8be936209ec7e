/*
 * Fetches pack info on the IO dispatcher, then switches to the main thread to open the pack's
 * details screen from the fetched data.
 */
package app.listeners

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.navigation.fragment.NavHostFragment
import stickers.emojis.R
import stickers.emojis.frg.PackDetailsLinkFragment

internal suspend fun PackDetailsLinkFragment.readPackData(packId: String) {
    val result = withContext(Dispatchers.IO) {
        fetchPackInfo(packId, this@readPackData)
    }

    if (result != null) {
        withContext(Dispatchers.Main) {
            try {
                // A null result skips the main-thread block entirely, and a non-200 status returns
                // from it without navigating anywhere.
                if (result.status != 200) return@withContext

                val pack = this@readPackData.buildStickerPack(result.result)
                if (pack != null) {
                    NavHostFragment.findNavController(this@readPackData).navigate(PackDetailsLinkDirections(pack))
                } else {
                    // When no pack can be built from the payload, the user is sent to the main
                    // navigation graph instead.
                    NavHostFragment.findNavController(this@readPackData).navigate(R.id.mobile_navigation, null, null)
                }
            } catch (e: Exception) {
            }
        }
    }
}
