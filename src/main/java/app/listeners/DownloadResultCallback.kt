/*
 * Handles a download result from the fragment result API by reading the pack and a success flag
 * from the bundle, then either showing an error toast or adding the pack to WhatsApp.
 */
package app.listeners

import android.os.Bundle
import stickers.emojis.R
import stickers.emojis.data.StickerPack
import stickers.emojis.frg.NewPacksFragment

class DownloadResultCallback(val fragment: NewPacksFragment) : (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, data: Bundle) {
        // The cast throws if the bundle has no StickerPack under "PACK".
        val pack = data.getSerializable("PACK") as StickerPack
        // getBoolean returns false when the key is missing, so a result with no status counts as a
        // failed download.
        val status = data.getBoolean("camera_result_key")
        // on a successful download add the pack, else report the download error
        if (!status) {
            fragment.showToast(R.string.error_downloading_pack, 3500L)
        } else {
            NewPacksFragment.addToWhatsApp(fragment, pack)
        }
    }
}
