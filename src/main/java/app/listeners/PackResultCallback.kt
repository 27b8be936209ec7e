/*
 * Receives a fragment result and reads the pack stored under "PACK". If "camera_result_key" is
 * true, the pack is added to WhatsApp; otherwise a download error dialog is shown.
 */
package app.listeners

import android.os.Bundle
import stickers.emojis.R
import stickers.emojis.data.StickerPack
import stickers.emojis.frg.PacksPagingFragment

class PackResultCallback(val fragment: PacksPagingFragment) : (String, Bundle) -> Unit {
    override fun invoke(p1: String, p2: Bundle) {
        val pack = p2.getSerializable("PACK") as StickerPack
        if (p2.getBoolean("camera_result_key")) {
            fragment.addToWhatsApp(pack, fragment)
        } else {
            fragment.showDownloadErrorDialog(R.string.error_downloading_pack, 3500)
        }
    }
}
