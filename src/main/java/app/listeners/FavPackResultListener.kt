/*
 * Handles a result Bundle: a false flag shows an error toast, and a true one passes the bundled
 * pack to the fragment's add flow.
 */
package app.listeners

import android.os.Bundle
import stickers.emojis.R
import stickers.emojis.data.StickerPack
import stickers.emojis.frg.FavPacksFragment

class FavPackResultListener(
    private val fragment: FavPacksFragment
)
    : Function2<String,Bundle,Unit>
{
    override fun invoke(requestKey: String, bundle: Bundle) {
        // Bundle.getBoolean returns false for a missing key, so an absent flag counts as failure.
        val added = bundle.getBoolean("camera_result_key")

        val pack = bundle.getSerializable("PACK") as StickerPack

        if (!added) {
            fragment.showErrorToast(R.string.error_downloading_pack, 3500)
        }else{
            fragment.launchAddToWhatsApp(fragment, pack)
        }
    }
}
