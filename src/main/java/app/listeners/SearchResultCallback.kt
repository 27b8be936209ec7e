/*
 * Handles a download result for the search screen by reading the pack and a success flag from the
 * bundle, then showing an error toast or launching the WhatsApp add flow.
 */
package app.listeners

import android.os.Bundle
import stickers.emojis.R
import stickers.emojis.data.StickerPack
import stickers.emojis.frg.SearchFragment

class SearchResultCallback(private val fragment: SearchFragment) : (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, data: Bundle) {
        // The cast throws if "PACK" is missing or holds another type.
        val pack = data.getSerializable("PACK") as StickerPack
        // A missing flag reads as false, so the result is treated as a failed download.
        val status = data.getBoolean("camera_result_key")
        // on a successful download add the pack, else report the download error
        if (!status) {
            fragment.showDownloadErrorToast(R.string.error_downloading_pack, 3500L)
        } else {
            SearchFragment.launchWhatsAppAdd(fragment, pack)
        }
    }
}
